package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.playlists.domain.models.ChapterId

/**
 * Where an append landed: the end of a chapter, or the end of the playlist.
 */
sealed interface AppendTarget {
    /**
     * As a data class, targets naming the same chapter compare equal.
     */
    data class EndOfChapter(val chapterId: ChapterId) : AppendTarget

    data object EndOfPlaylist : AppendTarget
}
