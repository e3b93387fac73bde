/*
 * Four private composable lambdas each build one fixed PlayerUIAmbienceEffect and render it in
 * AmbiencePlaybackControl at 380 by 88 dp, with no-op play and level callbacks. They share no
 * state and differ only in level, isActive, isLocked and isPlaying, so together they show the
 * control in several of its states.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.presentation.models.PlayerUIAmbienceEffect

/**
 * Shows the OFF level while inactive and locked; isPlaying is not passed, so the control's own
 * default value applies.
 */
private val AlarmOffPreview: @Composable () -> Unit = {
    val effect = PlayerUIAmbienceEffect(
        ambienceId = AmbienceId("1"),
        name = "Alarm",
        level = AmbiencePlaybackLevel.OFF,
        icon = "https://assets.example/common/sfx/Alarm/Alarm-icon.svg",
        isActive = false
    )

    AmbiencePlaybackControl(
        modifier = Modifier.size(width = 380.dp, height = 88.dp),
        ambienceEffect = effect,
        isLocked = true,
        onPlayClicked = {},
        onLevelSelected = {}
    )
}

/**
 * Shows LEVEL_2 while locked and inactive; as in the OFF sample, isPlaying is left at the
 * control's default.
 */
private val BigFireLevel2Preview: @Composable () -> Unit = {
    val effect = PlayerUIAmbienceEffect(
        ambienceId = AmbienceId("1"),
        name = "Big Fire",
        level = AmbiencePlaybackLevel.LEVEL_2,
        icon = "https://assets.example/common/sfx/Alarm/Alarm-icon.svg",
        isActive = false
    )

    AmbiencePlaybackControl(
        modifier = Modifier.size(width = 380.dp, height = 88.dp),
        ambienceEffect = effect,
        isLocked = true,
        onPlayClicked = {},
        onLevelSelected = {}
    )
}

/**
 * Shows LEVEL_3 while locked and inactive, and sets isPlaying to false explicitly rather than
 * relying on the default.
 */
private val AlarmLevel3Preview: @Composable () -> Unit = {
    val effect = PlayerUIAmbienceEffect(
        ambienceId = AmbienceId("1"),
        name = "Alarm",
        level = AmbiencePlaybackLevel.LEVEL_3,
        icon = "https://assets.example/common/sfx/Alarm/Alarm-icon.svg",
        isActive = false
    )

    AmbiencePlaybackControl(
        modifier = Modifier.size(width = 380.dp, height = 88.dp),
        ambienceEffect = effect,
        isLocked = true,
        onPlayClicked = {},
        onLevelSelected = {},
        isPlaying = false
    )
}

/**
 * Uses the same effect data as the LEVEL_3 sample but is the only one that is active, unlocked and
 * playing, so the two can be compared directly.
 */
private val ActiveAlarmLevel3Preview: @Composable () -> Unit = {
    val effect = PlayerUIAmbienceEffect(
        ambienceId = AmbienceId("1"),
        name = "Alarm",
        level = AmbiencePlaybackLevel.LEVEL_3,
        icon = "https://assets.example/common/sfx/Alarm/Alarm-icon.svg",
        isActive = true
    )

    AmbiencePlaybackControl(
        modifier = Modifier.size(width = 380.dp, height = 88.dp),
        ambienceEffect = effect,
        isLocked = false,
        onPlayClicked = {},
        onLevelSelected = {},
        isPlaying = true
    )
}
