/*
 * Serializable announcement record; description and navigation default to null, so input may omit
 * them, but the other fields are required.
 */
package com.evnovel.evnovel.announcements.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataAnnouncement(
    val id: String,
    val title: String,
    val imageUrl: String,
    val tag: String,
    val cardSize: String,
    val description: String? = null,
    val publishAt: String,
    val navigation: DataAnnouncementNavigation? = null,
)
