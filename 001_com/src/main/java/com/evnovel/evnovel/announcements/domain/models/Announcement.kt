/*
 * Holds one announcement for the domain layer, with its read flag and an optional description and
 * navigation target.
 */
package com.evnovel.evnovel.announcements.domain.models

import kotlin.time.Instant

data class Announcement(
    val id: AnnouncementId,
    val title: String,
    val imageUrl: String,
    val tag: String,
    val cardSize: AnnouncementCardSize,
    val description: String?,
    val publishAt: Instant,
    val navigation: AnnouncementNavigation?,
    val isRead: Boolean,
)
