/*
 * Holds five sample renderings of MusicPlaybackControls, each a private composable lambda that
 * passes fixed state, no-op callbacks and 16.dp padding. The lambdas share no state and need no
 * call order. Together they cover the EXPLORE, OFF and COMBAT pillar states plus two VICTORY
 * cases, and they vary the play flag, progress value and theme-availability flags between samples.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.VictoryProgress

/**
 * EXPLORE sample: playing, with both next and previous theme flags true.
 */
private val previewExplore: @Composable () -> Unit =
    {
        MusicPlaybackControls(
            isPlaying = true,
            progressFraction = 75f,
            pillarState = MusicPillarState.EXPLORE,
            victoryProgress = VictoryProgress.None,
            onPlayPauseClick = {},
            onNextClick = {},
            onPreviousClick = {},
            onNextPillarClick = {},
            onPreviousPillarClick = {},
            isNextThemeAvailable = true,
            isPreviousThemeAvailable = true,
            onExploreEntranceRequest = {},
            modifier = Modifier.padding(16.dp),
        )
    }

/**
 * OFF sample: paused, with only the next theme available, so the two theme flags disagree here.
 */
private val previewOff: @Composable () -> Unit =
    {
        MusicPlaybackControls(
            isPlaying = false,
            progressFraction = 50f,
            pillarState = MusicPillarState.OFF,
            victoryProgress = VictoryProgress.None,
            onPlayPauseClick = {},
            onNextClick = {},
            onPreviousClick = {},
            onNextPillarClick = {},
            onPreviousPillarClick = {},
            isNextThemeAvailable = true,
            isPreviousThemeAvailable = false,
            onExploreEntranceRequest = {},
            modifier = Modifier.padding(16.dp),
        )
    }

/**
 * COMBAT sample: both theme flags are false, and progressFraction is 100f, the largest value among
 * these samples.
 */
private val previewCombat: @Composable () -> Unit =
    {
        MusicPlaybackControls(
            isPlaying = true,
            progressFraction = 100f,
            pillarState = MusicPillarState.COMBAT,
            victoryProgress = VictoryProgress.None,
            onPlayPauseClick = {},
            onNextClick = {},
            onPreviousClick = {},
            onNextPillarClick = {},
            onPreviousPillarClick = {},
            isNextThemeAvailable = false,
            isPreviousThemeAvailable = false,
            onExploreEntranceRequest = {},
            modifier = Modifier.padding(16.dp),
        )
    }

/**
 * VICTORY with VictoryProgress.Queued. Apart from victoryProgress, every argument matches the next
 * sample, so comparing the two shows only the effect of that one parameter.
 */
private val previewVictoryQueued: @Composable () -> Unit =
    {
        MusicPlaybackControls(
            isPlaying = true,
            progressFraction = 90f,
            pillarState = MusicPillarState.VICTORY,
            victoryProgress = VictoryProgress.Queued,
            onPlayPauseClick = {},
            onNextClick = {},
            onPreviousClick = {},
            onNextPillarClick = {},
            onPreviousPillarClick = {},
            isNextThemeAvailable = true,
            isPreviousThemeAvailable = true,
            onExploreEntranceRequest = {},
            modifier = Modifier.padding(16.dp),
        )
    }

/**
 * Playing carries elapsed 7500L against total 18000L, which is under half of the total.
 */
private val previewVictoryPlaying: @Composable () -> Unit =
    {
        MusicPlaybackControls(
            isPlaying = true,
            progressFraction = 90f,
            pillarState = MusicPillarState.VICTORY,
            victoryProgress = VictoryProgress.Playing(elapsed = 7500L, total = 18000L),
            onPlayPauseClick = {},
            onNextClick = {},
            onPreviousClick = {},
            onNextPillarClick = {},
            onPreviousPillarClick = {},
            isNextThemeAvailable = true,
            isPreviousThemeAvailable = true,
            onExploreEntranceRequest = {},
            modifier = Modifier.padding(16.dp),
        )
    }
