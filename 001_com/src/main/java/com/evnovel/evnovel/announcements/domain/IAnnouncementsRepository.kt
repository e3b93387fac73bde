/*
 * Declares the data operations for announcements. Two suspend reload calls and the read-marking
 * calls return Result values carrying a DataError. The announcement list and the unread count are
 * exposed as Flows for continuous observation.
 */
package com.evnovel.evnovel.announcements.domain

import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface IAnnouncementsRepository {
    suspend fun refresh(): Result<Unit, DataError>

    suspend fun refetch(): Result<Unit, DataError>

    fun observeAnnouncements(): Flow<Result<List<Announcement>, DataError>>
    fun observeUnreadCount(): Flow<Int>

    suspend fun markAsRead(id: AnnouncementId): Result<Unit, DataError>

    suspend fun markAllAsRead(): Result<Unit, DataError>
}
