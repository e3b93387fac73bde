/*
 * Pairs a navigation kind with the content id string it targets.
 */
package com.evnovel.evnovel.announcements.domain.models

data class AnnouncementNavigation(
    val type: AnnouncementNavigationType,
    val contentId: String,
)
