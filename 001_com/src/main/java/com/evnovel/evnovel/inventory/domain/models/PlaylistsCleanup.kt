package com.evnovel.evnovel.inventory.domain.models

/**
 * Playlists changed by a content removal: [updated] were rewritten, [skipped] could not be.
 */
data class PlaylistsCleanup(
    val updated: Int,
    val skipped: Int,
) {
    companion object {
        /** No playlist was touched. */
        val None = PlaylistsCleanup(updated = 0, skipped = 0)
    }
}
