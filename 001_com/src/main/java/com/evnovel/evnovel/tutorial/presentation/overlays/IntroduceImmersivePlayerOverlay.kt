/*
 * Shows one tutorial step: a text card with an animated mascot inside BaseOverlay, whose buttons
 * send "continue" to onNext and the exit request to onExit. The overlay keeps no state of its own.
 * Any exit confirmation is left to whoever handles onExit.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.ExitAndContinueButtons
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_lionel_dede
import tortenix.composeapp.generated.resources.tutorial_title_lets_set_up_the_scene

/**
 * Mascot for this step is a fixed 140 dp idle-animated image. zIndex 1 draws it above siblings in
 * the same parent wherever they overlap.
 */
@Composable
private fun IntroduceImmersivePlayerMascot() {
    val painter = painterResource(Res.drawable.mascot_lionel_dede)

    IdleAnimationImage(
        painter, null, modifier = Modifier
            .size(140.dp)
            .zIndex(1f)
    )
}

/** Introduces the immersive player: the whole screen is dimmed under a card with the mascot. */
@Composable
fun IntroduceImmersivePlayerOverlay(
    onNext: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to BaseOverlay, not the card. Align with a two-dimensional
    // Alignment only compiles inside a Box-style scope, so the content lambda must supply one.
    BaseOverlay(cutoutTags = emptyList(), modifier = modifier) {
        OverlayCard(
            body = stringResource(Res.string.tutorial_title_lets_set_up_the_scene),
            modifier = Modifier.align(Alignment.Center),
            mascot = { IntroduceImmersivePlayerMascot() },
        ) {
            // onNext is wired straight to continue, and onExit only to the request that shows the
            // exit dialog.
            ExitAndContinueButtons(onContinue = onNext, onShowTutorialExitDialog = onExit)
        }
    }
}
