/*
 * Serializable navigation target; both type and contentId lack defaults, so decoding needs them.
 */
package com.evnovel.evnovel.announcements.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataAnnouncementNavigation(
    val type: String,
    val contentId: String,
)
