/*
 * Builds the closing tutorial step from the same pieces as the profile-navigation step: a scrim
 * that swallows taps, a Dialog that cannot be dismissed, and a centered OverlayCard. There is no
 * exit dialog here and no state. The card's only button calls onCompleteTutorial directly. Because
 * the Dialog ignores back presses and outside taps, the overlay stays on screen until the caller
 * stops composing it.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard

import com.evnovel.evnovel.core.presentation.IdleAnimationImage

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_pb_gang
import tortenix.composeapp.generated.resources.tutorial_button_finish_tutorial
import tortenix.composeapp.generated.resources.tutorial_message_you_can_access_tutorial_from_profile

/**
 * Larger 260 dp mascot for the final card. zIndex 1 draws it over overlapping siblings in the same
 * parent.
 */
@Composable
private fun ProfileAndTutorialCompletionMascot() {
    val painter = painterResource(Res.drawable.mascot_pb_gang)

    IdleAnimationImage(
        painter, null, modifier = Modifier
            .size(260.dp)
            .zIndex(1f)
    )
}

/**
 * The RowScope receiver lets this run only inside Row content such as the Button's. The body does
 * not use it.
 */
@Composable
private fun RowScope.ProfileAndTutorialCompletionLabel() {
    Text(
        stringResource(Res.string.tutorial_button_finish_tutorial),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The last tutorial step, shown over the profile: a dimmed scrim and a card that cannot be
 * dismissed; its one button finishes the tutorial.
 */
@Composable
fun ProfileAndTutorialCompletionOverlay(
    onCompleteTutorial: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Swallows taps so nothing under the overlay reacts.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .pointerInput(Unit) { detectTapGestures { } }
    )

    // The empty onDismissRequest and both flags set to false block back presses and outside taps.
    // The caller must remove this overlay from composition when onCompleteTutorial fires, or the
    // dialog window remains.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // Fills the dialog window's bounds and centers the card both vertically and horizontally.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card has no title, and mascotSize matches the 260 dp image. The caller's
            // modifier is not passed here, so it affects only the scrim.
            OverlayCard(
                body = stringResource(Res.string.tutorial_message_you_can_access_tutorial_from_profile),
                mascotPlacement = MascotPlacement.TopCenter,
                mascotSize = 260.dp,
                mascot = { ProfileAndTutorialCompletionMascot() },
                buttons = {
                    Button(onClick = onCompleteTutorial) { ProfileAndTutorialCompletionLabel() }
                }
            )
        }
    }
}
