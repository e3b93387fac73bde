/*
 * Lists the two card layouts that an announcement can be shown in.
 */
package com.evnovel.evnovel.announcements.domain.models

enum class AnnouncementCardSize {
    LARGE,
    COMPACT,
}
