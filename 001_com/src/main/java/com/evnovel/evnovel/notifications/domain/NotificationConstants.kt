/*
 * Holds the identifier, display name and description strings for a single announcements
 * notification channel.
 */
package com.evnovel.evnovel.notifications.domain

object NotificationConstants {
    const val NOTIFICATION_CHANNEL_ID = "announcements"
    
    const val NOTIFICATION_CHANNEL_NAME = "Announcements"
    const val NOTIFICATION_CHANNEL_DESCRIPTION = "App feature and content updates"
}
