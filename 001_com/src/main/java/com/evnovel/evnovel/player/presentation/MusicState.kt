/*
 * Immutable snapshot of the music controls for the player UI. The defaults are the OFF pillar
 * state, zero intensity, vocals off and no victory progress.
 */
package com.evnovel.evnovel.player.presentation

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.VictoryProgress

@Immutable
data class MusicState(
    val pillarState: MusicPillarState = MusicPillarState.OFF,
    val intensity: Float = 0f,
    val isVocalsOn: Boolean = false,
    val victoryProgress: VictoryProgress = VictoryProgress.None,
)
