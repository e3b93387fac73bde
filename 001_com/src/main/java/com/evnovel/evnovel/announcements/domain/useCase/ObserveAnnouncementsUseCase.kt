/*
 * Hands on the repository's announcement stream unchanged: each emission is a Result holding
 * either the list or a DataError.
 */
package com.evnovel.evnovel.announcements.domain.useCase

import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

class ObserveAnnouncementsUseCase(
    private val announcementsRepository: IAnnouncementsRepository
) {
    /**
     * Not suspending; it only returns the Flow for the caller to collect.
     */
    operator fun invoke(): Flow<Result<List<Announcement>, DataError>> =
        announcementsRepository.observeAnnouncements()
}
