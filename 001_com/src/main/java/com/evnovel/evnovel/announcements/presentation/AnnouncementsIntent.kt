package com.evnovel.evnovel.announcements.presentation

import com.evnovel.evnovel.announcements.domain.models.Announcement

/**
 * Sealed, so handleIntent's when must cover every case without else.
 */
sealed interface AnnouncementsIntent {
    data class OnAnnouncementClick(val announcement: Announcement) : AnnouncementsIntent
    data object OnMarkAllAsReadClick : AnnouncementsIntent
}
