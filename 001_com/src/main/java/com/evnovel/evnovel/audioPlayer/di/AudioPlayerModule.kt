/*
 * Registers the audio preview pieces with Koin. It creates one dedicated coroutine scope and one
 * PreviewWwiseService built on that scope and on the player's playback and scene use cases. The
 * preview use cases are factories, so each injection builds a new object.
 */
package com.evnovel.evnovel.audioPlayer.di

import com.evnovel.evnovel.audioPlayer.domain.PreviewWwiseService
import com.evnovel.evnovel.audioPlayer.domain.useCase.GetActivePreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObserveActivePreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewLoadFailuresUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.core.domain.util.appScopeExceptionHandler
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveIsContinuousAudioActiveUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlaybackStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.SetPlaybackStateUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

val audioPlayerModule = module {
    // The scope is named so only lookups using this qualifier receive it. SupervisorJob keeps one
    // failed child from cancelling its siblings, and the handler logs uncaught errors under
    // "AudioPlayer". When Koin closes, the scope is cancelled.
    single(named("audioPlayerScope")) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main + appScopeExceptionHandler("AudioPlayer", get<ILogger>()))
    } onClose { it?.cancel() }

    // As a single, every resolution returns this same service instance for the life of the Koin
    // container.
    single {
        PreviewWwiseService(
            get<CoroutineScope>(named("audioPlayerScope")),
            get<ObservePlaybackStateUseCase>(),
            get<SetPlaybackStateUseCase>(),
            get<ObserveSelectedSceneUseCase>(),
            get<ObserveIsContinuousAudioActiveUseCase>(),
        )
    }

    // factoryOf calls the constructor on each injection and resolves its parameters from the
    // container.
    factoryOf(::PreviewSceneUseCase)
    factoryOf(::StopPreviewUseCase)
    factoryOf(::StopPreviewWithFadeOutUseCase)
    factoryOf(::ObservePreviewPlaybackStateUseCase)
    factoryOf(::ObservePreviewLoadFailuresUseCase)
    factoryOf(::ObserveActivePreviewUseCase)
    factoryOf(::GetActivePreviewUseCase)
}
