/*
 * Summarises one playlist for selection: name, counts, full and update flags, and a quilt of
 * scenes that defaults to empty.
 */
package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.playlists.domain.QuiltScene

data class PlaylistChoice(
    val id: PlaylistId,
    val name: String,
    val entryCount: Int,
    val sceneOccurrences: Int,
    val isFull: Boolean,
    val needsAppUpdate: Boolean,
    val quilt: List<QuiltScene> = emptyList(),
)
