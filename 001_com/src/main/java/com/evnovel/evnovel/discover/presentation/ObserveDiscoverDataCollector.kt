/*
 * Turns each DiscoverData emission into a new DiscoverViewModel state. Scenes, ambiences and
 * one-shots each have a shared Ref.IntRef that holds the last hash seen. When the emitted hash
 * differs, the new hash is stored and the current filters are re-synced with the new items.
 * Otherwise the filtered list is rebuilt from the ids already in state. The three results then go
 * into one state copy, together with connectivity, update, subscription and download fields.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.filters.FilterUpdateResult
import com.evnovel.evnovel.core.domain.filters.syncItemsWithFilters
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverData
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The IntRefs live outside any single emission, so the hash comparison only skips work if the same
 * instances are kept across emits; their starting values decide whether the first emission
 * re-syncs.
 */
class ObserveDiscoverDataCollector(
    private val previousScenesHash: Ref.IntRef,
    private val viewModel: DiscoverViewModel,
    private val previousAmbiencesHash: Ref.IntRef,
    private val previousOneShotsHash: Ref.IntRef
) : FlowCollector<DiscoverData> {
    override suspend fun emit(value: DiscoverData) {
        val discoverData = value
        // Filters are re-synced only when the content hash changed; otherwise the current selection is reused.
        val scenesFilterResult =
            if (this.previousScenesHash.element != discoverData.scenesHash) {
                // The hash is stored before syncing, so a later emission with the same scenesHash
                // takes the else branch.
                this.previousScenesHash.element = discoverData.scenesHash
                val sceneFilters = this.viewModel.state.sceneFilters
                val scenes = discoverData.scenes
                val freeFilter = this.viewModel.freeFilter()
                // Tags are resolved with an empty fallback and empty entries are dropped, so empty
                // strings never reach the filter sync; the free filter is passed as the last
                // argument.
                syncItemsWithFilters(sceneFilters, scenes, fun(it: DiscoverScene): List<String> {
                    return resolveLocalized(it.tags, "").filter{ str ->
                        str.isNotEmpty()
                    }
                }, listOf(freeFilter))
            } else {
                val sceneFilters = this.viewModel.state.sceneFilters
                // This filters the previous state list, not discoverData.scenes: with scenes A, B,
                // C and filteredSceneIds {A, C}, it yields [A, C] in their original order.
                val filteredScenes =  this.viewModel.state.scenes.filter{ scene ->
                    this.viewModel.state.filteredSceneIds.contains(scene.id)
                }
                FilterUpdateResult(sceneFilters, filteredScenes)
            }
        val ambiencesFilterResult: FilterUpdateResult<DiscoverAmbienceSoundEffect> =
            if (this.previousAmbiencesHash.element != discoverData.ambienceEffectsHash) {
                this.previousAmbiencesHash.element  = discoverData.ambienceEffectsHash
                val ambienceFilters = this.viewModel.state.ambienceFilters
                val ambienceEffects = discoverData.ambienceEffects
                val freeFilter = this.viewModel.freeFilter()
                syncItemsWithFilters(ambienceFilters, ambienceEffects, fun(it: DiscoverAmbienceSoundEffect): List<String> {
                    return resolveLocalized(it.tags, "").filter{ str ->
                        str.isNotEmpty()
                    }
                }, listOf(freeFilter))
            } else {
                val ambienceFilters = this.viewModel.state.ambienceFilters
                val filteredAmbiences =  this.viewModel.state.ambiences.filter{ ambienceEffect ->
                    this.viewModel.state.filteredAmbienceIds.contains(ambienceEffect.id)
                }
                FilterUpdateResult(ambienceFilters, filteredAmbiences)
            }
        val oneShotsFilterResult =
            if (this.previousOneShotsHash.element != discoverData.oneShotsHash) {
                this.previousOneShotsHash.element = discoverData.oneShotsHash
                val oneShotFilters = this.viewModel.state.oneShotFilters
                val oneShots = discoverData.oneShots
                val freeFilter = this.viewModel.freeFilter()
                syncItemsWithFilters(oneShotFilters, oneShots, fun(it: DiscoverOneShotSoundEffect): List<String> {
                    return resolveLocalized(it.tags, "").filter{ str ->
                        str.isNotEmpty()
                    }
                }, listOf(freeFilter))
            } else {
                val oneShotFilters = this.viewModel.state.oneShotFilters
                val filteredOneShots = this.viewModel.state.oneShots.filter{
                    this.viewModel.state.filteredOneShotIds.contains(it.id)
                }
                FilterUpdateResult(oneShotFilters, filteredOneShots)
            }

        // All fields change in a single assignment. Filtered id sets come from each result's
        // filteredItems, while the full lists always come from the new emission.
        this.viewModel.state =  this.viewModel.state.copy(
            isLoading = false,
            isConnected = discoverData.connectivityStatus == ConnectivityStatus.Connected,
            isUpdateAvailable = discoverData.isUpdateAvailable,
            isUpdateDialogDismissed = discoverData.isUpdateDialogDismissed,
            isDownloadingUpdate = discoverData.isDownloadingUpdate,
            filteredSceneIds = scenesFilterResult.filteredItems.mapTo(mutableSetOf()){ scene ->
                scene.id
            },
            sceneFilters = scenesFilterResult.updatedFilters,
            scenes = discoverData.scenes,
            groupedScenes = this.viewModel.groupScenes(scenesFilterResult.filteredItems),
            filteredAmbienceIds = ambiencesFilterResult.filteredItems.mapTo(mutableSetOf()){ ambienceEffect ->
                ambienceEffect.id
            },
            ambienceFilters = ambiencesFilterResult.updatedFilters,
            ambiences = discoverData.ambienceEffects,
            groupedAmbiences = this.viewModel.groupAmbiences(ambiencesFilterResult.filteredItems),
            filteredOneShotIds = oneShotsFilterResult.filteredItems.mapTo(mutableSetOf()){ sound ->
                sound.id
            },
            oneShotFilters = oneShotsFilterResult.updatedFilters,
            oneShots = discoverData.oneShots,
            groupedOneShots = this.viewModel.groupOneShots(oneShotsFilterResult.filteredItems),
            featuredItems = this.viewModel.contentUseCases.getFeaturedItems(
                discoverData.hasValidSubscription,
                discoverData.scenes
            ),
            hasValidSubscription = discoverData.hasValidSubscription,
            hasTownScene = discoverData.hasTownScene,
            queuedDownloads = discoverData.queuedDownloads,
            totalProgress = discoverData.totalProgress
        )

    }

}
