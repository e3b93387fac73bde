/*
 * Pairs an amount with its unit for an announcement's relative publish time.
 */
package com.evnovel.evnovel.announcements.presentation.components

internal data class RelativeAnnouncementPublishTime(
    val value: Int,
    val unit: RelativeAnnouncementPublishUnit
)
