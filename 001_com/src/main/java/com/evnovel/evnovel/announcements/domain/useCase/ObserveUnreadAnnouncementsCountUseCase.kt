/*
 * Passes on the repository's unread-announcement count as a Flow of plain Int, with no Result or
 * DataError wrapper.
 */
package com.evnovel.evnovel.announcements.domain.useCase

import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import kotlinx.coroutines.flow.Flow

class ObserveUnreadAnnouncementsCountUseCase(
    private val announcementsRepository: IAnnouncementsRepository
) {
    operator fun invoke(): Flow<Int> = announcementsRepository.observeUnreadCount()
}
