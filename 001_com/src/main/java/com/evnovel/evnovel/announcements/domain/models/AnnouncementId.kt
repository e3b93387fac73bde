/*
 * Wraps an announcement's string id; toString returns the raw string.
 */
package com.evnovel.evnovel.announcements.domain.models

@JvmInline
value class AnnouncementId(
    val value: String,
) {
    override fun toString(): String = value
}
