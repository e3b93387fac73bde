package com.evnovel.evnovel.appDatabase.data.playlists

import com.evnovel.evnovel.appDatabase.data.playlists.dao.PlaylistDao
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.data.codec.PlaylistBodyCodec
import com.evnovel.evnovel.playlists.data.codec.PlaylistBodyError
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import kotlin.time.Clock

/**
 * Edits a playlist row by id: look the row up; return [PlaylistError.NotFound]
 * when it is gone; otherwise decode the body, hand the entity and its content to
 * the change, and write what the change returns - unless that is the stored row
 * unchanged.
 *
 * The change returns a `Result` rather than a bare value, so a caller that must
 * refuse an edit gets its refusal reported as is instead of as
 * [PlaylistError.NotFound]. Callers with nothing to refuse compose a
 * `Result.Success(...)`.
 *
 * The caller mutates; the editor persists.
 */
class PlaylistRowEditor(
    private val dao: PlaylistDao,
    private val clock: Clock,
    private val logger: ILogger,
) {
    /** Convenience for edits that touch only the decoded body. */
    suspend fun editContent(
        id: PlaylistId,
        edit: (PlaylistContent) -> Result<PlaylistContent, PlaylistError>,
    ): Result<PlaylistRowEdit, PlaylistError> = editRow(id) { entity, content ->
        when (val edited = edit(content)) {
            is Result.Error -> edited
            is Result.Success -> Result.Success(entity.withContent(content, edited.data, clock))
        }
    }

    /** Edits [id]: decodes, hands [change] the entity AND its content, and writes the result unless unchanged. */
    suspend fun editRow(
        id: PlaylistId,
        change: (PlaylistEntity, PlaylistContent) -> Result<PlaylistEntity, PlaylistError>,
    ): Result<PlaylistRowEdit, PlaylistError> {
        // A missing row is the only source of NotFound here; decode and change failures report
        // their own errors.
        val entity = dao.getById(id.value) ?: return Result.Error(PlaylistError.NotFound)
        val content = when (val decoded = decode(entity)) {
            is Result.Error -> return decoded
            is Result.Success -> decoded.data
        }
        // The change's own error is passed through, so a caller's refusal reaches its caller as
        // given.
        val changed = when (val edited = change(entity, content)) {
            is Result.Error -> return Result.Error(edited.error)
            is Result.Success -> edited.data
        }
        // Whole-row equality: a change that returns the stored entity, or an equal copy, skips the
        // write and leaves lastModifiedAt as it was.
        val edit = if (changed == entity) {
            PlaylistRowEdit.Unchanged
        } else {
            dao.update(changed)
            PlaylistRowEdit.Written
        }
        return Result.Success(edit)
    }

    /**
     * Decode failures surface as the body error's playlistError.
     */
    fun decode(entity: PlaylistEntity): Result<PlaylistContent, PlaylistError> =
        when (val decoded = PlaylistBodyCodec.decode(entity.body, entity.bodyVersion)) {
            is Result.Success -> decoded
            is Result.Error -> {
                val decodeError = decoded.error
                // Only unreadable bodies are logged. Other decode errors are mapped without a log
                // line.
                if (decodeError is PlaylistBodyError.Unreadable) {
                    logger.w(TAG, "Playlist ${entity.id} is unreadable: ${decodeError.reason}")
                }
                Result.Error(decodeError.playlistError)
            }
        }

    private companion object {
        const val TAG = "PlaylistRowEditor"
    }
}
