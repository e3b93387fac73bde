package com.evnovel.evnovel.playlists.domain.models

/**
 * Per-device state kept apart from [PlaylistContent]: which entry was last played and which
 * chapters are folded. Both reference playlist items that may no longer exist; [prunedTo]
 * drops such references against the current content.
 */
data class PlaylistDeviceState(
    val lastPlayedEntryId: EntryId?,
    val foldedChapterIds: Set<ChapterId>,
) {
    /**
     * Drops references to items that no longer exist in [content]. `lastPlayedEntryId`
     * survives only if its entry id is still present anywhere.
     */
    fun prunedTo(content: PlaylistContent): PlaylistDeviceState {
        // Only chapters can be folded, so folded ids are matched against chapter items alone;
        // loose entries never count.
        val chapterIds = content.items.filterIsInstance<PlaylistItem.Chapter>().mapTo(HashSet()) { it.id }
        val entryIds = content.entries().mapTo(HashSet()) { it.id }
        return PlaylistDeviceState(
            lastPlayedEntryId = lastPlayedEntryId?.takeIf { it in entryIds },
            foldedChapterIds = foldedChapterIds.filterTo(HashSet()) { it in chapterIds },
        )
    }

    companion object {
        /**
         * Nothing played and nothing folded.
         */
        val Empty = PlaylistDeviceState(lastPlayedEntryId = null, foldedChapterIds = emptySet())
    }
}
