/*
 * Derives play/pause availability from PlayerState by passing the music pillar state and every
 * ambience effect level to the domain's continuous-audio check.
 */
@file:JvmName("PlayerStateKt")

package com.evnovel.evnovel.player.presentation

import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.isContinuousAudioActive

fun PlayerState.isAnyContinuousAudioPlaying(): Boolean {
    return isContinuousAudioActive(
        pillarState = this.music.pillarState,
        ambienceLevels = this.ambience.ambienceEffects.map { it.level }
    )
}

fun PlayerState.isPlayPauseEnabled(): Boolean {
    // While paused, the control stays enabled even with no continuous audio active.
    return this.isAnyContinuousAudioPlaying() || general.playbackState == PlaybackState.PAUSE
}
