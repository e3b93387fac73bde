package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd
import com.evnovel.evnovel.playlists.domain.removeEntries
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Backs out an add that the user undid.
 *
 * A create-and-add deletes the playlist it made, but only while it's unchanged since the add.
 * If it has changed, it stays and only the add's entries are dropped instead.
 * An add to a playlist that already existed never deletes it.
 */
class UndoAddUseCase(
    private val repository: IPlaylistRepository,
    private val holder: UndoableAddHolder,
    private val analytics: IAnalytics,
) {
    suspend operator fun invoke(add: UndoableAdd): Result<Unit, PlaylistError> {
        // No longer held: nothing left to undo.
        if (!holder.clear(add)) return Result.Success(Unit)

        // The add has already left the holder, so no retry can reach it. Running this
        // non-cancellably lets a cancelled caller still finish the undo rather than leave it half
        // done.
        return withContext(NonCancellable) {
            when (val undone = undo(add)) {
                is Result.Success -> {
                    analytics.logEvent(
                        AnalyticsEvent.PlaylistEntriesAddUndone(
                            playlistId = add.playlistId.value,
                            count = add.count,
                            surface = add.surface,
                            deletedPlaylist = undone.data,
                        )
                    )
                    Result.Success(Unit)
                }
                // Anything can have deleted it since. Either way nothing is left to undo here.
                is Result.Error ->
                    if (undone.error == PlaylistError.NotFound) Result.Success(Unit) else undone
            }
        }
    }

    /**
     * `true` when the playlist went, `false` when only the entries did.
     */
    private suspend fun undo(add: UndoableAdd): Result<Boolean, PlaylistError> {
        // No fingerprint means the playlist existed before the add, so only its entries go.
        val fingerprint = add.createdContent ?: return removeItsEntries(add)
        // A `false` here means the playlist changed since it was created. It is kept, and the
        // fallback drops only this add's entries.
        return when (val deleted = repository.deleteIfUnchanged(add.playlistId, fingerprint)) {
            is Result.Error -> deleted
            is Result.Success -> if (deleted.data) deleted else removeItsEntries(add)
        }
    }

    /**
     * Success maps to `false` because the playlist is kept. Errors, including NotFound, pass
     * through unchanged.
     */
    private suspend fun removeItsEntries(add: UndoableAdd): Result<Boolean, PlaylistError> =
        when (val removed = repository.update(add.playlistId) { Result.Success(removeEntries(it, add.entryIds)) }) {
            is Result.Error -> Result.Error(removed.error)
            is Result.Success -> Result.Success(false)
        }
}
