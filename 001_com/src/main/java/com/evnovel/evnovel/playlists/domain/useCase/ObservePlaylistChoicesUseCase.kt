package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.playlists.domain.PlaylistOrdering
import com.evnovel.evnovel.playlists.domain.models.PlaylistChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistLimits
import com.evnovel.evnovel.playlists.domain.quiltScenes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Lists every saved playlist for the add-to-playlist picker, most recent
 * first, each with how many times it already holds [sceneId], combined with
 * the live inventory scene index (keyed by [SceneId]) so each row's quilt
 * can be built from the scenes on the device.
 */
class ObservePlaylistChoicesUseCase(
    private val repository: IPlaylistRepository,
    private val observeInventoryScenes: ObserveInventoryScenesUseCase,
) {
    /**
     * Emits again whenever the summaries or the inventory change. Equal inventory indexes are
     * skipped before combining, so they don't rebuild the rows. The outer distinctUntilChanged
     * drops any list equal to the last one.
     */
    operator fun invoke(sceneId: SceneId): Flow<List<PlaylistChoice>> =
        combine(
            repository.observeSummaries(),
            observeInventoryScenes()
                .map { scenes -> scenes.associateBy { SceneId(it.id) } }
                .distinctUntilChanged(),
        ) { summaries, scenesOnDevice ->
            val ordered = PlaylistOrdering.sorted(summaries, PlaylistOrder.RECENT, null)
            // The fourth field counts repeats, since a playlist may hold a scene more than once.
            // For example, sceneIds [a, b, a] with sceneId a gives a size of 3 and a count of 2.
            ordered.map { summary ->
                PlaylistChoice(
                    summary.id,
                    summary.name,
                    summary.sceneIds.size,
                    summary.sceneIds.count { it == sceneId },
                    PlaylistLimits.isEntriesFull(summary.sceneIds.size),
                    summary.needsAppUpdate,
                    // The picker's quilt background, built from the playlist's
                    // scenes in their playlist order.
                    quiltScenes(summary.sceneIds, scenesOnDevice),
                )
            }
        }.distinctUntilChanged()
}
