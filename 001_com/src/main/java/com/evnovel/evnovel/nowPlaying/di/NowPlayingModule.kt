package com.evnovel.evnovel.nowPlaying.di

import com.evnovel.evnovel.audioPlayer.domain.useCase.ObserveActivePreviewUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogSceneByIdUseCase
import com.evnovel.evnovel.nowPlaying.domain.useCase.ObservePreviewSceneInfoUseCase
import org.koin.dsl.module

/**
 * Shared Koin module for the now-playing feature.
 * Includes [platformNowPlayingModule] and provides the shared use cases.
 */
val nowPlayingModule =
    module {
        // Pulls in each target's platform bindings next to the shared ones.
        includes(platformNowPlayingModule)

        // A factory builds a new use case on every injection, so nothing is shared between
        // callers.
        factory {
            ObservePreviewSceneInfoUseCase(
                observeActivePreviewUseCase = get<ObserveActivePreviewUseCase>(),
                observeCatalogSceneByIdUseCase = get<ObserveCatalogSceneByIdUseCase>(),
            )
        }
    }
