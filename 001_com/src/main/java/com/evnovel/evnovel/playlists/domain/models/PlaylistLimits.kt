/*
 * Fixed caps on playlists, entries, chapters and name length, with checks that report full once a
 * count reaches its cap.
 */
package com.evnovel.evnovel.playlists.domain.models

object PlaylistLimits {
    const val MAX_PLAYLISTS_PER_DEVICE = 100
    const val MAX_ENTRIES_PER_PLAYLIST = 200
    const val MAX_CHAPTERS_PER_PLAYLIST = 50
    const val MAX_NAME_LENGTH = 40

    fun isDeviceFull(playlistCount: Int): Boolean = playlistCount >= MAX_PLAYLISTS_PER_DEVICE
    fun isEntriesFull(entryCount: Int): Boolean = entryCount >= MAX_ENTRIES_PER_PLAYLIST
    /**
     * Never negative: 150 entries leaves 50, while 205 leaves 0.
     */
    fun remainingEntrySlots(entryCount: Int): Int =
        (MAX_ENTRIES_PER_PLAYLIST - entryCount).coerceAtLeast(0)

    fun isChaptersFull(chapterCount: Int): Boolean = chapterCount >= MAX_CHAPTERS_PER_PLAYLIST
}
