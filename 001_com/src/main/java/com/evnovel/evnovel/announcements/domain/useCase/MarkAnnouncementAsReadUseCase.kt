/*
 * Marks one announcement, chosen by AnnouncementId, as read by delegating to the repository and
 * returning its Result, success or DataError, as is.
 */
package com.evnovel.evnovel.announcements.domain.useCase

import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class MarkAnnouncementAsReadUseCase(
    private val announcementsRepository: IAnnouncementsRepository
) {
    suspend operator fun invoke(id: AnnouncementId): Result<Unit, DataError> =
        announcementsRepository.markAsRead(id)
}
