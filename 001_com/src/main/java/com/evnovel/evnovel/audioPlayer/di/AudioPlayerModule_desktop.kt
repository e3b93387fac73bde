/*
 * Binds the desktop IAudioPlayer in Koin to one shared AudioPlayerImpl.
 */
package com.evnovel.evnovel.audioPlayer.di

import com.evnovel.evnovel.audioPlayer.AudioPlayerImpl
import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer
import com.evnovel.evnovel.audioPlayer.domain.PreviewWwiseService
import com.evnovel.evnovel.logging.ILogger

import kotlinx.coroutines.CoroutineScope

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val platformAudioPlayerModule: Module = module {
    single<IAudioPlayer> {
        // The scope is looked up under the name "audioPlayerScope", so a CoroutineScope must be
        // bound with that qualifier or creating the player fails.
        AudioPlayerImpl(
            get<CoroutineScope>(named("audioPlayerScope")),
            get<PreviewWwiseService>(),
            get<ILogger>(),
        )
    }
}
