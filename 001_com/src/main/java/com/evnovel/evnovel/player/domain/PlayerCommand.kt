/*
 * Defines the closed set of player commands, each a value object carrying only the data its action
 * needs. Because the interface is sealed, a `when` over PlayerCommand can cover every variant
 * without an else branch, so adding a variant makes each exhaustive `when` fail to compile until
 * it handles the new one.
 */
package com.evnovel.evnovel.player.domain

import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.domain.models.PlaybackState

sealed interface PlayerCommand {
    data class SetPlaybackStateCommand(val state: PlaybackState) : PlayerCommand
    data class SetMixPresetCommand(val mixPreset: MixPreset) : PlayerCommand
    data class SetMixValueCommand(val mixParameter: MixParameter, val value: Float) : PlayerCommand
    /**
     * The only variant with no payload, so it is one shared instance that always compares equal to
     * itself.
     */
    data object ResetMixValuesCommand: PlayerCommand
    data class SetPartyEqCommand(val enabled: Boolean) : PlayerCommand
    data class SetPillarStateCommand(val state: MusicPillarState) : PlayerCommand
    data class SetIntensityCommand(val intensity: Float) : PlayerCommand
    data class SetIntensityTouchStateCommand(val isTouching: Boolean) : PlayerCommand
    /**
     * Carries a whole-number level, unlike the Float intensity above; the type alone does not
     * limit its range.
     */
    data class CommitIntensitySnapCommand(val snappedLevel: Int) : PlayerCommand
    data class SetVocalsStateCommand(val enabled: Boolean) : PlayerCommand
    data class SetAmbienceVariationCommand(val ambienceVariationId: AmbienceVariationId) : PlayerCommand
    data class SetAmbienceLevelCommand(val ambienceId: AmbienceId, val level: AmbiencePlaybackLevel) : PlayerCommand
    data class TapOneShotCommand(val oneShotId: OneShotId) : PlayerCommand
}
