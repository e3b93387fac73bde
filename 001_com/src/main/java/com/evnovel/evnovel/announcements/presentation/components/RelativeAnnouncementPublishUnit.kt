/*
 * Units a relative publish time can be counted in, from hours to weeks.
 */
package com.evnovel.evnovel.announcements.presentation.components

internal enum class RelativeAnnouncementPublishUnit {
    HOURS,
    DAYS,
    WEEKS
}
