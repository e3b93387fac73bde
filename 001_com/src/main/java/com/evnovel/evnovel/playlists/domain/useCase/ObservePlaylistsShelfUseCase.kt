package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.playlists.domain.PlaylistOrdering
import com.evnovel.evnovel.playlists.domain.models.PlaylistsShelfContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The playlists shelf: the most-recent [maxPlaylists] playlists, the total count, the fold/unfold state and the
 * device-ownership map ([com.evnovel.evnovel.playlists.domain.models.PlaylistsShelfContent.scenesOnDevice]).
 *
 * The playlists are presented in most-recent order. We reuse [PlaylistOrdering] rather than reimplementing the sort.
 */
class ObservePlaylistsShelfUseCase(
    private val repository: IPlaylistRepository,
    private val preferences: IPlaylistsPreferencesRepository,
    private val observeInventoryScenes: ObserveInventoryScenesUseCase,
) {
    operator fun invoke(maxPlaylists: Int): Flow<PlaylistsShelfContent> {
        val summaries = repository.observeSummaries()
        // Keyed by SceneId for lookup; if two scenes share an id, associateBy keeps the last.
        // Equal maps are not re-emitted, so inventory updates that change nothing skip a rebuild.
        val inventoryIndex = observeInventoryScenes().map { it.associateBy { scene -> SceneId(scene.id) } }.distinctUntilChanged()
        val foldState = preferences.observeShelfFolded().distinctUntilChanged()

        // Emits only after all three flows have produced a value. The count uses the full list, so
        // 40 playlists with maxPlaylists 10 gives 10 entries and a count of 40. A negative
        // maxPlaylists makes take throw.
        return combine(summaries, inventoryIndex, foldState) { all, inventory, folded ->
            PlaylistsShelfContent(
                PlaylistOrdering.sorted(all, PlaylistOrder.RECENT, null).take(maxPlaylists),
                all.size,
                inventory, // keyed by SceneId
                folded,
            )
        }.distinctUntilChanged()
    }
}
