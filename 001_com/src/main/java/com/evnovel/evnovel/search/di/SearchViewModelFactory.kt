/*
 * Builds the SearchViewModel for Koin. It resolves 21 dependencies from the given Scope one at a
 * time, in the same order as the ViewModel's constructor, then passes them in positionally. The
 * dependencies cover the trigram index and search use cases, the inventory observers and the
 * add-effect commands. The rest are download queueing, content removal, scene selection, audio
 * preview control, the playlist checks and a logger. Nothing is cached here, so each invocation
 * makes a new SearchViewModel. Whether the dependencies inside it are shared depends on how each
 * one is bound in Koin.
 */
package com.evnovel.evnovel.search.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveSfxSceneMembershipUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistSearchResultsUseCase
import com.evnovel.evnovel.search.domain.useCase.ObserveSearchStateDataUseCase
import com.evnovel.evnovel.search.domain.useCase.SearchUseCase
import com.evnovel.evnovel.search.domain.useCase.UpdateTrigramIndexUseCase
import com.evnovel.evnovel.search.presentation.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the Koin definition shape Scope.(ParametersHolder) -> ViewModel as a plain class, so
 * it can be registered wherever Koin expects a ViewModel definition lambda.
 */
class SearchViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * All resolution goes through the Scope argument, and the ParametersHolder is ignored. If any
     * lookup throws because a binding is missing, construction stops at that line. The
     * dependencies already resolved are dropped, and no ViewModel is returned.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): ViewModel {
        // Every lookup passes qualifier = null and parameters = null. Each one therefore takes the
        // default, unnamed binding for its class and sends no runtime arguments to that binding's
        // own definition.
        val updateTrigramIndexUseCase: UpdateTrigramIndexUseCase = viewModel.get(clazz = UpdateTrigramIndexUseCase::class, qualifier = null, parameters = null)
        val searchUseCase: SearchUseCase = viewModel.get(clazz = SearchUseCase::class, qualifier = null, parameters = null)
        // This is the same class that SearchStateDataFactory builds, so the search screen's
        // combined state stream comes from whatever binding provides
        // ObserveSearchStateDataUseCase.
        val observeSearchStateDataUseCase: ObserveSearchStateDataUseCase = viewModel.get(clazz = ObserveSearchStateDataUseCase::class, qualifier = null, parameters = null)
        val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase = viewModel.get(clazz = ObserveInventoryScenesUseCase::class, qualifier = null, parameters = null)
        val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase = viewModel.get(clazz = ObserveInventoryAmbienceEffectsUseCase::class, qualifier = null, parameters = null)
        val observeInventoryOneShotsUseCase: ObserveInventoryOneShotsUseCase = viewModel.get(clazz = ObserveInventoryOneShotsUseCase::class, qualifier = null, parameters = null)
        val observeSfxSceneMembershipUseCase: ObserveSfxSceneMembershipUseCase = viewModel.get(clazz = ObserveSfxSceneMembershipUseCase::class, qualifier = null, parameters = null)
        val addAmbienceEffectToAllScenesUseCase: AddAmbienceEffectToAllScenesUseCase = viewModel.get(clazz = AddAmbienceEffectToAllScenesUseCase::class, qualifier = null, parameters = null)
        val addAmbienceEffectToCurrentSceneUseCase: AddAmbienceEffectToCurrentSceneUseCase = viewModel.get(clazz = AddAmbienceEffectToCurrentSceneUseCase::class, qualifier = null, parameters = null)
        val addOneShotEffectToAllScenesUseCase: AddOneShotEffectToAllScenesUseCase = viewModel.get(clazz = AddOneShotEffectToAllScenesUseCase::class, qualifier = null, parameters = null)
        val addOneShotEffectToCurrentSceneUseCase: AddOneShotEffectToCurrentSceneUseCase = viewModel.get(clazz = AddOneShotEffectToCurrentSceneUseCase::class, qualifier = null, parameters = null)
        val queueContentForDownloadUseCase: QueueContentForDownloadUseCase = viewModel.get(clazz = QueueContentForDownloadUseCase::class, qualifier = null, parameters = null)
        // ContentRemoval comes from the core presentation package rather than a domain use case.
        // It is still resolved by its class, with no qualifier.
        val contentRemoval: ContentRemoval = viewModel.get(clazz = ContentRemoval::class, qualifier = null, parameters = null)
        val selectSceneUseCase: SelectSceneUseCase = viewModel.get(clazz = SelectSceneUseCase::class, qualifier = null, parameters = null)
        val previewSceneUseCase: PreviewSceneUseCase = viewModel.get(clazz = PreviewSceneUseCase::class, qualifier = null, parameters = null)
        val stopPreviewUseCase: StopPreviewUseCase = viewModel.get(clazz = StopPreviewUseCase::class, qualifier = null, parameters = null)
        val stopPreviewWithFadeOutUseCase: StopPreviewWithFadeOutUseCase = viewModel.get(clazz = StopPreviewWithFadeOutUseCase::class, qualifier = null, parameters = null)
        val observePreviewPlaybackStateUseCase: ObservePreviewPlaybackStateUseCase = viewModel.get(clazz = ObservePreviewPlaybackStateUseCase::class, qualifier = null, parameters = null)
        val isPlaylistsEnabledUseCase: IsPlaylistsEnabledUseCase = viewModel.get(clazz = IsPlaylistsEnabledUseCase::class, qualifier = null, parameters = null)
        val observePlaylistSearchResultsUseCase: ObservePlaylistSearchResultsUseCase = viewModel.get(clazz = ObservePlaylistSearchResultsUseCase::class, qualifier = null, parameters = null)
        // The lookup is by the ILogger interface, so the ViewModel gets whatever implementation
        // the container binds to that interface.
        val logger: ILogger = viewModel.get(clazz = ILogger::class, qualifier = null, parameters = null)
        // The constructor call is positional, with 21 arguments in the order of the lookups above.
        // Every argument has a distinct type, so a swapped pair fails to compile instead of wiring
        // the wrong use case. A constructor parameter that is added or reordered needs a matching
        // lookup and argument here.
        return SearchViewModel(
            updateTrigramIndexUseCase,
            searchUseCase,
            observeSearchStateDataUseCase,
            observeInventoryScenesUseCase,
            observeInventoryAmbienceEffectsUseCase,
            observeInventoryOneShotsUseCase,
            observeSfxSceneMembershipUseCase,
            addAmbienceEffectToAllScenesUseCase,
            addAmbienceEffectToCurrentSceneUseCase,
            addOneShotEffectToAllScenesUseCase,
            addOneShotEffectToCurrentSceneUseCase,
            queueContentForDownloadUseCase,
            contentRemoval,
            selectSceneUseCase,
            previewSceneUseCase,
            stopPreviewUseCase,
            stopPreviewWithFadeOutUseCase,
            observePreviewPlaybackStateUseCase,
            isPlaylistsEnabledUseCase,
            observePlaylistSearchResultsUseCase,
            logger,
        )
    }
}
