/*
 * Gathers the player screen's state into one immutable value with UI visibility, general, music,
 * ambience, one-shots and tutorial sections, each defaulting to its own default instance.
 */
package com.evnovel.evnovel.player.presentation

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState

@Immutable
data class PlayerState(
    val ui: UiVisibilityState = UiVisibilityState(),
    val general: PlayerGeneralState = PlayerGeneralState(),
    val music: MusicState = MusicState(),
    val ambience: AmbienceState = AmbienceState(),
    val oneShots: OneShotsState = OneShotsState(),
    val tutorialState: TutorialServiceState = TutorialServiceState()
)
