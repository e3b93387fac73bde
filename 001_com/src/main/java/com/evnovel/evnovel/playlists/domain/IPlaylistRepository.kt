package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.models.ChapterId
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage

import kotlinx.coroutines.flow.Flow

/**
 * Failures come back as a PlaylistError inside Result. save and deleteIfUnchanged take a base
 * content, so the caller states which stored version its change was made from. update instead
 * hands its edit the current stored content, and the edit can return a failure of its own.
 */
interface IPlaylistRepository {

    /** Summaries of every saved playlist. */
    fun observeSummaries(): Flow<List<PlaylistSummary>>

    /** Observes one playlist. */
    fun observePlaylist(id: PlaylistId): Flow<Result<Playlist, PlaylistError>>

    /** Persists [content] as a new playlist and returns its id. */
    suspend fun create(content: PlaylistContent, sourceId: PlaylistId? = null): Result<PlaylistId, PlaylistError>

    /** Read-modify-write: applies [edit] to the stored content of playlist [id] and persists the result. */
    suspend fun update(
        id: PlaylistId,
        edit: (PlaylistContent) -> Result<PlaylistContent, PlaylistError>,
    ): Result<Unit, PlaylistError>

    /** Persists [draft], an edited copy of [base], for playlist [id]. */
    suspend fun save(id: PlaylistId, base: PlaylistContent, draft: PlaylistContent): Result<Unit, PlaylistError>

    /** Removes playlist [id]. */
    suspend fun delete(id: PlaylistId): Result<Unit, PlaylistError>

    /**
     * Deletes playlist [id] only if its stored content is still [base]. [Result.Success] holds whether
     * it was deleted.
     */
    suspend fun deleteIfUnchanged(id: PlaylistId, base: PlaylistContent): Result<Boolean, PlaylistError>

    /** Records that entry [entryId] of playlist [id] was played. */
    suspend fun recordPlayed(id: PlaylistId, entryId: EntryId): Result<Unit, PlaylistError>

    /** Records that playlist [id] is no longer being played. */
    suspend fun recordLeftPlaylistMode(id: PlaylistId): Result<Unit, PlaylistError>

    /** Collapses or expands chapter [chapterId] of playlist [id]. */
    suspend fun setChapterFolded(id: PlaylistId, chapterId: ChapterId, folded: Boolean): Result<Unit, PlaylistError>

    /** Counts how saved playlists use scene [sceneId] or effect [effectId]. */
    suspend fun countSceneUses(sceneId: SceneId): Result<PlaylistUsage, PlaylistError>
    /**
     * The effect is named by a plain String, while scenes use SceneId. The doc comment above
     * covers both counts.
     */
    suspend fun countEffectUses(effectId: String): Result<PlaylistUsage, PlaylistError>
}
