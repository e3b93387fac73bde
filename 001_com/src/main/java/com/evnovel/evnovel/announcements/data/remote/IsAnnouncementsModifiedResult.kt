/*
 * Pairs a modified flag with the ETag string reported by the remote source.
 */
package com.evnovel.evnovel.announcements.data.remote

data class IsAnnouncementsModifiedResult(
    val isModified: Boolean,
    val remoteETag: String
)
