/*
 * Holds four stored composable lambdas, each drawing one AmbiencePlaybackControl with fixed sample
 * ambience data, a 380 by 88 dp size and empty click handlers. The entries differ only in name,
 * playback level, the missing flag, enablement and highlighting, so each one shows a single state
 * of the control.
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
 * Being an object, each lambda is built once and reused on every read; internal limits access to
 * this module.
 */
internal object ComposableSingletonsAmbiencePlaybackControl {
    /**
     * Uses the OFF level and leaves isHighlighted at the control's own default.
     */
    val previewAlarmOff: @Composable (() -> Unit) = {
        AmbiencePlaybackControl(
            ambience = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Alarm",
                isMissing = false,
                imageUrl = "https://cdn.example/common/sfx/Alarm/Alarm-icon.svg",
                level = AmbiencePlaybackLevel.OFF
            ),
            modifier = Modifier
                .size(380.dp, 88.dp),
            onClickSetPlayOff = {},
            onClickLevelUp = {},
            isEnabled = true
        )
    }
    /**
     * Same data as the OFF entry except LEVEL_3, with isHighlighted passed explicitly as false.
     */
    val previewAlarmLevel3: @Composable (() -> Unit) = {
        AmbiencePlaybackControl(
            ambience = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Alarm",
                isMissing = false,
                imageUrl = "https://cdn.example/common/sfx/Alarm/Alarm-icon.svg",
                level = AmbiencePlaybackLevel.LEVEL_3
            ),
            modifier = Modifier
                .size(380.dp, 88.dp),
            onClickSetPlayOff = {},
            onClickLevelUp = {},
            isEnabled = true,
            isHighlighted = false
        )
    }
    /**
     * Only the name and LEVEL_2 differ; it keeps the Alarm id and icon URL.
     */
    val previewBigFire: @Composable (() -> Unit) = {
        AmbiencePlaybackControl(
            ambience = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Big Fire",
                isMissing = false,
                imageUrl = "https://cdn.example/common/sfx/Alarm/Alarm-icon.svg",
                level = AmbiencePlaybackLevel.LEVEL_2
            ),
            modifier = Modifier
                .size(380.dp, 88.dp),
            onClickSetPlayOff = {},
            onClickLevelUp = {},
            isEnabled = true
        )
    }
    /**
     * The only entry with isMissing true and isEnabled false, and it also sets isHighlighted true,
     * so disabled and highlighted styling show together.
     */
    val previewAlarmInactive: @Composable (() -> Unit) = {
        AmbiencePlaybackControl(
            ambience = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Alarm",
                isMissing = true,
                imageUrl = "https://cdn.example/common/sfx/Alarm/Alarm-icon.svg",
                level = AmbiencePlaybackLevel.LEVEL_3
            ),
            modifier = Modifier
                .size(380.dp, 88.dp),
            onClickSetPlayOff = {},
            onClickLevelUp = {},
            isEnabled = false,
            isHighlighted = true
        )
    }
}
