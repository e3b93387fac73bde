package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistAddTarget
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.IdGenerator
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.map
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.AppendTarget
import com.evnovel.evnovel.playlists.domain.AppendedEntries
import com.evnovel.evnovel.playlists.domain.entryFromScene
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.appendEntries
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Appends the given scenes to a playlist — or, via [AppendTarget.EndOfChapter], to the end of a
 * chapter — in one edit, arming undo after a successful add.
 *
 * Drops ids that are no longer in the inventory, mints one [EntryId] per remaining scene, appends
 * them in a single [IPlaylistRepository.update], and stores an [UndoableAdd] in the holder. A
 * failure short-circuits — no undo armed, no event logged.
 */
class AddScenesToPlaylistUseCase(
    private val repository: IPlaylistRepository,
    private val observeInventoryScenes: ObserveInventoryScenesUseCase,
    private val idGenerator: IdGenerator,
    private val holder: UndoableAddHolder,
    private val analytics: IAnalytics,
) {
    suspend operator fun invoke(
        playlistId: PlaylistId,
        sceneIds: List<SceneId>,
        target: AppendTarget,
        surface: PlaylistAddSurface,
    ): Result<AddedEntries, PlaylistError> {
        // Only scenes still in the inventory are added; none left means nothing to write.
        val scenes = scenesStillInLibrary(sceneIds)
        // An empty sceneIds list also ends here, with nothing written.
        if (scenes.isEmpty()) return Result.Error(PlaylistError.SceneNotFound)

        // Ids are minted once, before the write, so the returned ids, the undo record and the
        // stored entries share them. A scene listed twice gets two entries.
        val entries = scenes.map { scene ->
            entryFromScene(EntryId(idGenerator.newId()), scene)
        }

        // NonCancellable: once started, the write, undo arming and analytics run to completion.
        return withContext(NonCancellable) {
            // Assigned inside the edit lambda; if the edit runs more than once, only the last
            // run's value is kept.
            var appended: AppendedEntries? = null
            when (
                val updated =
                    repository.update(playlistId) { current ->
                        appendEntries(current, entries, target).map { result ->
                            appended = result // capture whichever target actually landed
                            result.content
                        }
                    }) {
                is Result.Error -> Result.Error(updated.error)
                is Result.Success -> {
                    // A Success whose edit never ran is treated as an invariant break and throws
                    // IllegalStateException.
                    val written = appended
                        ?: error("update succeeded without running its edit")
                    // Uses the target the edit reported as landed, not the requested one, so undo
                    // and analytics match the write.
                    val added = AddedEntries(entries.map { it.id }, written.landedAt)
                    // 1 scene → its resolved name, N scenes or a blank name → null.
                    val sceneName = scenes.singleOrNull()
                        ?.let { resolveLocalized(it.name) }
                        ?.takeUnless { it.isBlank() }
                    holder.set(
                        UndoableAdd(
                            playlistId = playlistId,
                            entryIds = added.entryIds.toSet(),
                            playlistName = written.content.name,
                            sceneName = sceneName,
                            surface = surface,
                        )
                    )
                    // Only successful adds are logged — Error paths return above.
                    val eventTarget = when (added.landedAt) {
                        // No else branch, so a new AppendTarget subtype fails to compile here
                        // until it is mapped.
                        AppendTarget.EndOfPlaylist -> PlaylistAddTarget.END
                        is AppendTarget.EndOfChapter -> PlaylistAddTarget.CHAPTER
                    }
                    analytics.logEvent(
                        AnalyticsEvent.PlaylistEntriesAdded(
                            playlistId = playlistId.value,
                            count = added.entryIds.size,
                            surface = surface,
                            target = eventTarget,
                            createdPlaylist = false,
                        ),
                    )
                    Result.Success(added)
                }
            }
        }
    }

    /** Keeps each id aligned with its installed scene — ids with no installed match drop out. */
    private suspend fun scenesStillInLibrary(sceneIds: List<SceneId>): List<InventoryScene> {
        // Takes one snapshot of the inventory rather than observing further changes.
        val inventoryScenes = observeInventoryScenes().first()
        // If two inventory scenes share an id, the later one wins.
        val inLibrary = inventoryScenes.associateBy { it.id }
        // Keeps the caller's order and duplicates; ids missing from the inventory are dropped
        // without error.
        return sceneIds.mapNotNull { inLibrary[it.value] }
    }
}
