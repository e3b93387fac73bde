package com.evnovel.evnovel.playlists.domain.models

/**
 * A top-level playlist item: either a loose entry or a named chapter holding entries.
 */
sealed interface PlaylistItem {
    data class LooseEntry(val entry: Entry) : PlaylistItem

    /**
     * Data-class equality also compares name and the whole entry list, not just id.
     */
    data class Chapter(
        val id: ChapterId,
        val name: String,
        /** May be empty. */
        val entries: List<Entry>,
    ) : PlaylistItem
}
