/*
 * Marks all announcements as read by delegating to the repository and returning its Result,
 * including any DataError, unchanged.
 */
package com.evnovel.evnovel.announcements.domain.useCase

import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class MarkAllAnnouncementsAsReadUseCase(
    private val announcementsRepository: IAnnouncementsRepository
) {
    suspend operator fun invoke(): Result<Unit, DataError> = announcementsRepository.markAllAsRead()
}
