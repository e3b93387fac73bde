package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistAddTarget
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.core.domain.IdGenerator
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.entryFromScene
import com.evnovel.evnovel.playlists.domain.models.Entry
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.FirstScene
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.PlaylistItem
import com.evnovel.evnovel.playlists.domain.models.PlaylistLimits
import com.evnovel.evnovel.playlists.domain.models.PlaylistName
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

// Creating a playlist names it up front, with an optional first song.
// It fails - rather than truncating - when the device-wide playlist cap is reached,
// and offers the just-created playlist as an undoable add when seeded with a song.
class CreatePlaylistUseCase(
    private val repository: IPlaylistRepository,
    private val observeInventorySceneById: ObserveInventorySceneByIdUseCase,
    private val idGenerator: IdGenerator,
    private val holder: UndoableAddHolder,
    private val analytics: IAnalytics
) {
    /**
     * An invalid name is returned as-is, before the repository, inventory or analytics are
     * touched.
     */
    suspend operator fun invoke(
        name: String,
        source: PlaylistCreatedSource,
        firstScene: FirstScene? = null
    ): Result<PlaylistId, PlaylistError> =
        when (val validated = PlaylistName.validate(name)) {
            is Result.Error -> validated
            is Result.Success -> createIfRoom(validated.data, source, firstScene)
        }

    // A full device can't host a new playlist at all. Checked up front so a
    // first scene isn't resolved - or an entry built - just to fail.
    private suspend fun createIfRoom(
        name: String,
        source: PlaylistCreatedSource,
        firstScene: FirstScene?
    ): Result<PlaylistId, PlaylistError> {
        // Only the size of the current summaries snapshot matters here. The flow's first emission
        // is taken, not observed further.
        val existing = repository.observeSummaries().first()
        if (PlaylistLimits.isDeviceFull(existing.size)) {
            return Result.Error(PlaylistError.PlaylistLimitReached)
        }
        val first = firstEntry(firstScene)
        return when (first) {
            is Result.Error -> first
            // Not cancellable, so creation, analytics and the undo offer finish together.
            is Result.Success -> withContext(NonCancellable) {
                // The first song goes in as a loose entry. Without one, the entry list is empty
                // rather than holding a null.
                val content = PlaylistContent(name, items = listOfNotNull(first.data?.let { PlaylistItem.LooseEntry(it.entry) }))
                val id = repository.create(content)
                // A failed create returns before analytics or the undo offer, so neither is
                // recorded for a playlist that doesn't exist.
                if (id is Result.Error) return@withContext id
                // Only Success reaches this point, since Error returned just above.
                val playlistId = (id as Result.Success).data
                analytics.logEvent(AnalyticsEvent.PlaylistCreated(source))
                // The undo offer is made only when a first song was given. An empty playlist has
                // nothing to undo.
                first.data?.let { added -> offerUndo(playlistId, content, added) }
                id
            }
        }
    }

    // The song that starts the playlist, when one was named at creation. Null is the
    // empty playlist - there is nothing to hold or undo in that case.
    private class FirstEntry(
        val entry: Entry,
        val sceneName: String,
        val surface: PlaylistAddSurface
    )

    // Empty resolves to null (the empty playlist); a named song that has vanished
    // refuses to create rather than silently minting an empty playlist.
    private suspend fun firstEntry(firstScene: FirstScene?): Result<FirstEntry?, PlaylistError> {
        if (firstScene == null) return Result.Success(null)
        /**
         * Reads the scene's current value once. Null means the named scene is no longer in the
         * inventory.
         */
        val scene = observeInventorySceneById(firstScene.sceneId.value).first()
            ?: return Result.Error(PlaylistError.SceneNotFound)
        /**
         * A fresh entry id is generated each time, so the undo offer can name this exact entry.
         */
        return Result.Success(
            FirstEntry(
                entry = entryFromScene(EntryId(idGenerator.newId()), scene),
                sceneName = resolveLocalized(scene.name),
                surface = firstScene.surface
            )
        )
    }

    // Names the song that started the new playlist, so it is offered as an undoable
    // add. Analytics counts it as a one-song end-of-playlist add.
    private suspend fun offerUndo(playlistId: PlaylistId, content: PlaylistContent, added: FirstEntry) {
        holder.set(
            UndoableAdd(
                playlistId = playlistId,
                entryIds = setOf(added.entry.id),
                playlistName = content.name,
                sceneName = added.sceneName,
                surface = added.surface,
                createdContent = content
            )
        )
        // The seeding song is always exactly one entry, added at the end of an otherwise empty
        // playlist.
        analytics.logEvent(
            AnalyticsEvent.PlaylistEntriesAdded(
                playlistId = playlistId.value,
                count = 1,
                surface = added.surface,
                target = PlaylistAddTarget.END,
                createdPlaylist = true
            )
        )
    }
}
