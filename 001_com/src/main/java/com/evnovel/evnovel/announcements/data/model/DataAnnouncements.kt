/*
 * Serializable top-level wrapper whose announcements field holds every DataAnnouncement entry.
 */
package com.evnovel.evnovel.announcements.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataAnnouncements(
    val announcements: List<DataAnnouncement>,
)
