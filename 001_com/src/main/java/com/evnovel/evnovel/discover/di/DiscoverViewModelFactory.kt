/*
 * Builds the DiscoverViewModel for Koin by resolving fourteen dependencies from the scope and
 * passing them positionally to its constructor. Four of them are bundles of use cases, such as the
 * DiscoverContentUseCases object that DiscoverContentUseCasesFactory assembles; the rest are
 * single use cases and services. Every get call runs before the constructor, so a missing
 * definition fails resolution before any view model exists. The ParametersHolder is never read.
 */
package com.evnovel.evnovel.discover.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.discover.domain.DiscoverContentUseCases
import com.evnovel.evnovel.discover.domain.DiscoverDownloadUseCases
import com.evnovel.evnovel.discover.domain.DiscoverSceneUseCases
import com.evnovel.evnovel.discover.domain.DiscoverTutorialUseCases
import com.evnovel.evnovel.discover.presentation.DiscoverViewModel
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsTotalSizeUseCase
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryVersionUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its Function2<Scope, ParametersHolder, ViewModel> shape matches Koin's definition type
 * Scope.(ParametersHolder) -> T, so an instance can be handed to Koin as the definition lambda.
 */
class DiscoverViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Whether this is the same instance other consumers receive depends on how the bundle is
        // registered, single or factory, not on this code.
        val discoverContentUseCases: DiscoverContentUseCases = scope.get()
        val discoverSceneUseCases: DiscoverSceneUseCases = scope.get()
        val discoverDownloadUseCases: DiscoverDownloadUseCases = scope.get()
        val discoverTutorialUseCases: DiscoverTutorialUseCases = scope.get()
        val spotlightService: ISpotlightService = scope.get()
        val previewSceneUseCase: PreviewSceneUseCase = scope.get()
        val stopPreviewUseCase: StopPreviewUseCase = scope.get()
        // Both preview-stop variants are passed separately, each as its own type, so swapping them
        // in the argument list would not compile.
        val stopPreviewWithFadeOutUseCase: StopPreviewWithFadeOutUseCase = scope.get()
        val observePreviewPlaybackStateUseCase: ObservePreviewPlaybackStateUseCase = scope.get()
        val logger: ILogger = scope.get()
        val calculateDownloadSizeUseCase: CalculateDownloadSizeUseCase = scope.get()
        val observeInventoryVersionUseCase: ObserveInventoryVersionUseCase = scope.get()
        val observeQueuedDownloadsTotalSizeUseCase: ObserveQueuedDownloadsTotalSizeUseCase = scope.get()
        val contentRemoval: ContentRemoval = scope.get()

        return DiscoverViewModel(
            discoverContentUseCases,
            discoverSceneUseCases,
            discoverDownloadUseCases,
            discoverTutorialUseCases,
            spotlightService,
            previewSceneUseCase,
            stopPreviewUseCase,
            stopPreviewWithFadeOutUseCase,
            observePreviewPlaybackStateUseCase,
            logger,
            calculateDownloadSizeUseCase,
            observeInventoryVersionUseCase,
            observeQueuedDownloadsTotalSizeUseCase,
            contentRemoval,
        )
    }
}
