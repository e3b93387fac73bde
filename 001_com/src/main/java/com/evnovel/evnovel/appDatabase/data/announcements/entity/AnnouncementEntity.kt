/*
 * Room row for one announcement that stores card size and navigation as plain strings and the
 * publish time as epoch milliseconds.
 */
package com.evnovel.evnovel.appDatabase.data.announcements.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AnnouncementEntity(
    @PrimaryKey val id: String,
    val title: String,
    val imageUrl: String,
    val tag: String,
    val cardSize: String, // "large" or "compact"
    val description: String?,
    val publishAt: Long,
    val navigationType: String?,
    val navigationContentId: String?,
    val isRead: Boolean,
)
