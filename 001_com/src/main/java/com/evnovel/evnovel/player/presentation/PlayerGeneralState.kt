package com.evnovel.evnovel.player.presentation

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MixValues
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerScene

/**
 * Defaults start in PLAY with no scene selected, every volume at its MixParameter default, party
 * EQ off, the DEFAULT preset, and tab index 0.
 */
@Immutable
data class PlayerGeneralState(
    val playbackState: PlaybackState = PlaybackState.PLAY,
    val selectedScene: PlayerScene? = null,
    val mixValues: MixValues = MixValues(
        musicVolume = MixParameter.MusicVolume.defaultValue,
        ambienceVolume = MixParameter.AmbienceVolume.defaultValue,
        oneShotsVolume = MixParameter.OneShotsVolume.defaultValue,
        masterVolume = MixParameter.MasterVolume.defaultValue,
        partyEqEnabled = false,
        mixPreset = MixPreset.DEFAULT
    ),
    val selectedTab: Int = 0
)
