/*
 * Builds a CollectionPageViewModel for Koin by resolving each collaborator from the given scope,
 * so the view model gets its use cases for the collection page, downloads, scene selection,
 * previews and logging without constructing them itself.
 */
package com.evnovel.evnovel.discover.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.discover.domain.useCase.ObserveCollectionPageUseCase
import com.evnovel.evnovel.discover.presentation.collectionPage.CollectionPageViewModel
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type directly, so an instance can stand in wherever a view
 * model definition lambda is expected.
 */
class CollectionPageViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Arguments are passed by position and each is looked up by type, so their order must
        // match the constructor's. The parameters holder is never read, so no caller-supplied
        // values reach the view model.
        return CollectionPageViewModel(
            scope.get<ObserveCollectionPageUseCase>(),
            scope.get<QueueContentForDownloadUseCase>(),
            scope.get<CalculateDownloadSizeUseCase>(),
            scope.get<SelectSceneUseCase>(),
            scope.get<ContentRemoval>(),
            scope.get<PreviewSceneUseCase>(),
            scope.get<StopPreviewUseCase>(),
            scope.get<StopPreviewWithFadeOutUseCase>(),
            scope.get<ObservePreviewPlaybackStateUseCase>(),
            scope.get<ILogger>()
        )
    }
}
