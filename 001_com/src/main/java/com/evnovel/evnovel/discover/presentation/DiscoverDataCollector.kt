/*
 * Turns each pair of discover data and language tag into a new view model state, rebuilding tag
 * filters for scenes, ambiences and one-shots. The caller passes in the Ref holders, which keep
 * the last language tag and each section's last content hash across emissions. A section is
 * refiltered only when its hash differs from the stored one or the language changed. Otherwise its
 * current filters and filtered ids are reused from state, and all results are written back in one
 * state copy.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.filters.FilterUpdateResult
import com.evnovel.evnovel.core.domain.filters.syncItemsWithFilters
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.discover.domain.models.DiscoverData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Коллектор для синхронизации и фильтрации данных, которые приходят из [DiscoverData]-потока,
 * в [DiscoverState.sceneFilters], [DiscoverViewModel.state], и т.д.
 */
class DiscoverDataCollector(
    private val previousLanguageTag: Ref.ObjectRef<String?>,
    private val previousScenesHash: Ref.IntRef,
    private val viewModel: DiscoverViewModel,
    private val previousAmbiencesHash: Ref.IntRef,
    private val previousOneShotsHash: Ref.IntRef,
) : FlowCollector<Pair<DiscoverData, String>> {

    override suspend fun emit(value: Pair<DiscoverData, String>) {
        val (discoverData, languageTag) = value
        // A change is detected only once a tag has been seen: on the first emission the stored tag
        // is null, so null then "en" gives false, while "en" then "de" gives true.
        val isLanguageChanged = previousLanguageTag.element != null
                && previousLanguageTag.element != languageTag

        // Обновляем предыдущий languageTag
        previousLanguageTag.element = languageTag

        // Фильтры с учётом смены языка; если ни язык, ни данные не изменились, используется текущее состояние
        val scenesFilterResult = if (!isLanguageChanged && previousScenesHash.element == discoverData.scenesHash) {
            // Reuse path: the filters stay as they are, and the filtered items are rebuilt from
            // the current state list by keeping those whose id is in the stored filtered set, so
            // no refiltering runs.
            FilterUpdateResult(
                viewModel.state.sceneFilters,
                viewModel.state.scenes.filter { viewModel.state.filteredSceneIds.contains(it.id) },
            )
        } else {
            // The hash is stored only on this path, so the next emission with the same hash and
            // language takes the reuse path.
            previousScenesHash.element = discoverData.scenesHash
            // After a language change the old filters, whose tags were resolved for the previous
            // language, are passed as empty; tags are resolved for the new tag and empty results
            // are dropped.
            syncItemsWithFilters(
                filters = if (isLanguageChanged) emptyList() else viewModel.state.sceneFilters,
                items = discoverData.scenes,
                tagsExtractor = { it.tags.resolveLocalized("", languageTag).filter { tag -> tag.isNotEmpty() } },
                fixedFilters = listOf(viewModel.freeFilter()),
            )
        }

        // Ambiences follow the same reuse-or-refilter rule with their own stored hash, so a change
        // in one section does not refilter the others.
        val ambiencesFilterResult = if (!isLanguageChanged && previousAmbiencesHash.element == discoverData.ambienceEffectsHash) {
            FilterUpdateResult(
                viewModel.state.ambienceFilters,
                viewModel.state.ambiences.filter { viewModel.state.filteredAmbienceIds.contains(it.id) },
            )
        } else {
            previousAmbiencesHash.element = discoverData.ambienceEffectsHash
            syncItemsWithFilters(
                filters = if (isLanguageChanged) emptyList() else viewModel.state.ambienceFilters,
                items = discoverData.ambienceEffects,
                tagsExtractor = { it.tags.resolveLocalized("", languageTag).filter { tag -> tag.isNotEmpty() } },
                fixedFilters = listOf(viewModel.freeFilter()),
            )
        }

        // One-shots repeat the same rule with their own hash.
        val oneShotsFilterResult = if (!isLanguageChanged && previousOneShotsHash.element == discoverData.oneShotsHash) {
            FilterUpdateResult(
                viewModel.state.oneShotFilters,
                viewModel.state.oneShots.filter { viewModel.state.filteredOneShotIds.contains(it.id) },
            )
        } else {
            previousOneShotsHash.element = discoverData.oneShotsHash
            syncItemsWithFilters(
                filters = if (isLanguageChanged) emptyList() else viewModel.state.oneShotFilters,
                items = discoverData.oneShots,
                tagsExtractor = { it.tags.resolveLocalized("", languageTag).filter { tag -> tag.isNotEmpty() } },
                fixedFilters = listOf(viewModel.freeFilter()),
            )
        }

        // All fields change in one assignment. Full lists are stored as received, while grouping
        // and id sets use only the filtered items. Network counts as connected only for the
        // Connected status, and initial loading is cleared on every emission.
        viewModel.state = viewModel.state.copy(
            scenes = discoverData.scenes,
            groupedScenes = viewModel.groupScenes(scenesFilterResult.filteredItems),
            sceneFilters = scenesFilterResult.updatedFilters,
            filteredSceneIds = scenesFilterResult.filteredItems.map { it.id }.toSet(),

            ambiences = discoverData.ambienceEffects,
            groupedAmbiences = viewModel.groupAmbiences(ambiencesFilterResult.filteredItems),
            ambienceFilters = ambiencesFilterResult.updatedFilters,
            filteredAmbienceIds = ambiencesFilterResult.filteredItems.map { it.id }.toSet(),

            oneShots = discoverData.oneShots,
            groupedOneShots = viewModel.groupOneShots(oneShotsFilterResult.filteredItems),
            oneShotFilters = oneShotsFilterResult.updatedFilters,
            filteredOneShotIds = oneShotsFilterResult.filteredItems.map { it.id }.toSet(),

            featuredItems = viewModel.contentUseCases.getFeaturedItems(
                hasValidSubscription = discoverData.hasValidSubscription,
                allScenes = discoverData.scenes,
            ),
            isInitialLoading = false,
            isNetworkConnected = discoverData.connectivityStatus == ConnectivityStatus.Connected,
            hasActiveSubscriptionEntitlement = discoverData.hasValidSubscription,
            isInventoryUpdateAvailable = discoverData.isUpdateAvailable,
            isUpdateDialogDismissed = discoverData.isUpdateDialogDismissed,
            isDownloadingUpdate = discoverData.isDownloadingUpdate,
            isUpdateDownloadFailed = discoverData.isUpdateDownloadFailed,
            queuedDownloadItems = discoverData.queuedDownloads,
            hasTownScene = discoverData.hasTownScene,
            overallProgress = discoverData.totalProgress,
            showcaseCollectionIds = discoverData.showcaseCollectionIds,
        )
    }
}
