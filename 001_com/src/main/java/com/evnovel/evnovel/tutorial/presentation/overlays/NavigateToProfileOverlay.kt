/*
 * Shows the tutorial step that sends the user to the profile. A tap-swallowing scrim is drawn in
 * the caller's layout, and a card sits in a separate Dialog window that ignores back presses and
 * outside taps. The card's button runs three caller callbacks in a fixed order. The exit button
 * only raises a request. The caller owns the showExitDialog flag, and ExitTutorialDialog is
 * composed only while that flag is true.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.components.ExitButton
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_lionel_dede
import tortenix.composeapp.generated.resources.tutorial_body_nearly_done
import tortenix.composeapp.generated.resources.tutorial_button_go_to_profile
import tortenix.composeapp.generated.resources.tutorial_title_nearly_done

/**
 * Holds no state of its own. Everything happens through the callbacks. ExitButton calls
 * onShowExitDialog, and the caller must then pass showExitDialog = true for the confirmation to
 * appear. The dialog stays composed until the caller sets the flag back to false, typically from
 * onDismissDialog or onExitTutorial.
 */
@Composable
fun NavigateToProfileOverlay(
    showExitDialog: Boolean,
    onNextTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    onDismissDialog: () -> Unit,
    onExitTutorial: () -> Unit,
    navigateToProfile: () -> Unit,
    onMinimizeImmersiveModeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box and the Dialog are emitted side by side into the caller's layout. The caller's
    // modifier reaches only this scrim, and the Dialog opens in its own window above it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            // Перехватываем нажатия, чтобы они не доходили до экрана под оверлеем
            .pointerInput(Unit) {
                detectTapGestures {
                    // Ничего не делаем при нажатии
                }
            }
    )

    // The empty onDismissRequest and both dismiss flags set to false mean back presses and outside
    // taps do nothing. The only ways forward are the two buttons in the card.
    Dialog(
        onDismissRequest = { /* Закрытие диалога отключено */ },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Inside a Dialog, fillMaxSize fills the dialog window's bounds, which can be narrower
        // than the screen because of the platform default width. The Column then centers the card
        // within that area.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // mascotSize of 140 dp matches the size NavigateToProfileMascot draws at, so the card
            // reserves exactly the space the image uses.
            OverlayCard(
                title = stringResource(Res.string.tutorial_title_nearly_done),
                body = stringResource(Res.string.tutorial_body_nearly_done),
                mascotPlacement = MascotPlacement.TopCenter,
                mascotSize = 140.dp,
                modifier = Modifier.padding(start = 16.dp),
                mascot = { NavigateToProfileMascot() },
                buttons = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // This does not leave the tutorial. It only asks the caller to show the
                        // confirmation.
                        ExitButton(onShowTutorialExitDialog = { onShowExitDialog() })

                        // All three callbacks run synchronously within one click, in the order
                        // shown. The tutorial step is advanced only after the immersive mode
                        // change and the navigation have been requested, so reordering them
                        // changes what state the next step sees first.
                        Button(
                            onClick = {
                                // 1. Развернуть навбар
                                onMinimizeImmersiveModeClick()
                                // 2. Перейти в профиль
                                navigateToProfile()
                                // 3. Перейти к следующему шагу туториала
                                onNextTutorialStep()
                            }
                        ) {
                            NavigateToProfileLabel()
                        }
                    }
                }
            )
        }
    }

    // Диалог подтверждения выхода
    if (showExitDialog) {
        // Composed after the card Dialog, so the confirmation opens as another window while the
        // card stays open underneath. onDismiss and onExit just forward to the caller.
        ExitTutorialDialog(
            onDismiss = { onDismissDialog() },
            onExit = { onExitTutorial() }
        )
    }
}

/**
 * Same 140 dp idle mascot as the immersive-player step, but without zIndex, because here it is
 * placed through mascotPlacement.
 */
@Composable
private fun NavigateToProfileMascot() {
    val painter = painterResource(Res.drawable.mascot_lionel_dede)

    IdleAnimationImage(
        painter, null, modifier = Modifier.size(140.dp)
    )
}

/**
 * The RowScope receiver limits calls to Row contexts such as Button content. The body does not use
 * the receiver.
 */
@Composable
private fun RowScope.NavigateToProfileLabel() {
    Text(
        stringResource(Res.string.tutorial_button_go_to_profile),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium,
    )
}
