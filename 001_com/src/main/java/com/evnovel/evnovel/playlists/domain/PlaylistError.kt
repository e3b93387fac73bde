package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent

/**
 * Failures of playlist operations. Conflict is the only case that carries data.
 */
sealed interface PlaylistError : Error {
    data object NotFound : PlaylistError

    /** Stored by a newer schema version. */
    data object NewerVersion : PlaylistError

    /** Stored content could not be read. */
    data object Unreadable : PlaylistError
    /**
     * appendEntries returns this when a batch exceeds the remaining entry slots.
     */
    data object EntryLimitReached : PlaylistError
    data object ChapterLimitReached : PlaylistError
    data object PlaylistLimitReached : PlaylistError
    data object SceneNotFound : PlaylistError
    data object NameBlank : PlaylistError
    data object NameTooLong : PlaylistError

    /** Carries the currently stored content. */
    data class Conflict(val stored: PlaylistContent) : PlaylistError

    data object Storage : PlaylistError
    data object Unknown : PlaylistError
}
