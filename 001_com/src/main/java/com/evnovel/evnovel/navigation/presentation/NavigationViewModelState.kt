/*
 * Holds navigation flags; the tutorial step defaults to the INACTIVE ordinal.
 */
package com.evnovel.evnovel.navigation.presentation

import com.evnovel.evnovel.tutorial.domain.TutorialStep

data class NavigationViewModelState(
    val skipTutorial: Boolean = false,
    val currentTutorialStep: Int = TutorialStep.INACTIVE.ordinal,
    val isPlaylistsEnabled: Boolean = false
)
