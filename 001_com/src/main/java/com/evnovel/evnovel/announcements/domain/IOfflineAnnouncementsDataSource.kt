/*
 * Defines the local store contract for announcements. Callers observe the list and the unread
 * count as flows, push fetched lists in through syncAnnouncements, and change read state through
 * the mark calls, each reporting success or a DataError.
 */
package com.evnovel.evnovel.announcements.domain

import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface IOfflineAnnouncementsDataSource {
    fun observeAnnouncements(): Flow<Result<List<Announcement>, DataError>>
    /**
     * Emits a bare Int, so unlike observeAnnouncements it has no error channel.
     */
    fun observeUnreadCount(): Flow<Int>
    suspend fun syncAnnouncements(announcements: List<Announcement>): Result<Unit, DataError>
    suspend fun markAsRead(id: AnnouncementId): Result<Unit, DataError>
    suspend fun markAllAsRead(): Result<Unit, DataError>
}
