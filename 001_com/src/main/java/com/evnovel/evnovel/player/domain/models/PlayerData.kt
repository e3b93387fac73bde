/*
 * Bundles one immutable snapshot of player state: mix, playback, selected scene, music, ambience
 * levels and one-shots.
 */
package com.evnovel.evnovel.player.domain.models

/**
 * Eleven constructor values trip the long-parameter-list lint, so it is suppressed.
 */
@Suppress("LongParameterList")
data class PlayerData(
    val mixValues: MixValues,
    val enableMixControls: Boolean,
    val playbackState: PlaybackState,
    val selectedScene: PlayerScene?,
    val musicIntensity: Float,
    val isTouchingIntensity: Boolean,
    val isVocalsOn: Boolean,
    val pillarState: MusicPillarState,
    val currentAmbienceVariation: AmbienceVariationId?,
    val ambienceStates: Map<PlayerAmbience, AmbiencePlaybackLevel>,
    val oneShots: Set<PlayerOneShot>,
)
