package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.tutorial.presentation.overlays.FindOneShotsOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ImmersiveIntensitySliderOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ImmersivePlayAmbienceOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ImmersivePlayExploreOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.NavigateToProfileOverlay

// Tutorial overlays of the immersive player screen, each wired to the view model's
// "next step" and "show exit dialog" intents.
@Composable
private fun AmbienceOverlay(playerViewModel: PlayerViewModel) {
    // Keyed on the view model, so the same lambda instance is reused across recompositions and is
    // rebuilt only when the view model changes.
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    // Passing true only opens the exit confirmation dialog; this lambda does not end the tutorial
    // itself.
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    // Both arguments share the type () -> Unit, so swapping next and exit would compile unnoticed.
    ImmersivePlayAmbienceOverlay(
        next,
        exit,
    )
}

@Composable
private fun ExploreOverlay(
    playerViewModel: PlayerViewModel,
) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    ImmersivePlayExploreOverlay(
        next,
        exit,
    )
}

@Composable
private fun IntensitySliderOverlay(playerViewModel: PlayerViewModel) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    ImmersiveIntensitySliderOverlay(
        next,
        exit,
    )
}

@Composable
private fun OneShotsOverlay(playerViewModel: PlayerViewModel) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    FindOneShotsOverlay(
        next,
        exit,
    )
}

@Composable
private fun ProfileOverlay(
    playerViewModel: PlayerViewModel,
    onTutorialNavigateToProfile: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    // Keyed on the caller's callback, so a new wrapper is built only when a different callback
    // instance is passed in.
    val onTutorialProfile: () -> Unit = remember(onTutorialNavigateToProfile) {
        { onTutorialNavigateToProfile() }
    }
    val onBack: () -> Unit = remember(onNavigateBack) {
        { onNavigateBack() }
    }
    // Arguments are positional and all four are () -> Unit, so a reordering still compiles but
    // silently swaps the buttons' actions.
    NavigateToProfileOverlay(
        next,
        exit,
        onTutorialProfile,
        onBack,
    )
}
