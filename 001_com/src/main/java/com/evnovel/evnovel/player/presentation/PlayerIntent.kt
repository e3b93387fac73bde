/*
 * Lists every action the player screen can send, as subtypes of one sealed class, so the compiler
 * can check a when over an intent for exhaustiveness. Actions that carry no data are singleton
 * data objects, and actions that carry values are data classes compared by their fields. The
 * actions fall into music pillar, ambience pillar and tutorial groups.
 */
package com.evnovel.evnovel.player.presentation

import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerAmbienceVariation

sealed class PlayerIntent{
//    Music Pillars
    data object OnSettingsClick: PlayerIntent()
    data object OnLockedContentClick: PlayerIntent()
    data object OnDismissOpenWorldsAlertDialog: PlayerIntent()
    data class OnMixPresetSelect(
        val mixPreset: MixPreset
    ): PlayerIntent()
    /**
     * Carries which mix parameter changed together with its new value; no range is enforced on the
     * value here.
     */
    data class OnMixChange(
        val mixParameter: MixParameter,
        val value: Float
    ): PlayerIntent()
    data object OnMixReset: PlayerIntent()
    data class OnPartyEqSwitch(
        val newState: Boolean
    ): PlayerIntent()
    data object OnCloseSettingsClick: PlayerIntent()
    data object OnMinimizeImmersiveModeClick: PlayerIntent()
    data class OnPillarStateChange(
        val newState: MusicPillarState
    ): PlayerIntent()
    data class OnSliderValueChange(
        val value: Float,
    ): PlayerIntent()
    data object OnSliderTouchStart: PlayerIntent()
    data object OnSliderTouchEnd: PlayerIntent()
    data class OnIntensitySnapFinish(
        val snappedValue: Float
    ): PlayerIntent()
    /**
     * Carries the target playback state itself rather than a toggle flag.
     */
    data class OnPlayPauseClick(
        val newState: PlaybackState
    ): PlayerIntent()
    data class OnVocalsToggleClick(
        val enabled: Boolean
    ): PlayerIntent()

//    Ambience Pillar

    data class OnAmbienceVariationClick(
        val ambienceVariation: PlayerAmbienceVariation
    ) : PlayerIntent()
    /**
     * Keyed by AmbienceId, so each ambience's level is changed on its own.
     */
    data class OnAmbienceLevelChange(
        val ambienceId: AmbienceId,
        val newLevel: AmbiencePlaybackLevel
    ) : PlayerIntent()
    data class OnPlayOneShotClick(
        val oneShotId: OneShotId
    ) : PlayerIntent()

//    Tutorial
    data class OnSelectedTabChange(
        val newIndex: Int
    ) : PlayerIntent()
    data object OnNextTutorialStep : PlayerIntent()
    data class OnSetTutorialExitDialog(
        val showDialog: Boolean
    ) : PlayerIntent()
    data object OnExitTutorial : PlayerIntent()

}
