package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.components.ExitButton
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.tutorial_body_nearly_done
import tortenix.composeapp.generated.resources.tutorial_title_nearly_done

/**
 * One tutorial step drawn as a dimmed scrim plus a card that cannot be dismissed. The user leaves
 * it only through the exit button or the main button.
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
    // The scrim is drawn behind the Dialog window. With the Unit key the tap detector is never
    // restarted on recomposition.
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

    // Back press and outside clicks are both disabled, and the dismiss callback is empty, so
    // neither button can be bypassed.
    Dialog(
        onDismissRequest = { /* Закрытие диалога отключено */ },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OverlayCard(
                anchorText = stringResource(Res.string.tutorial_title_nearly_done),
                text = stringResource(Res.string.tutorial_body_nearly_done),
                placement = MascotPlacement.TopCenter,
                mascotSize = 140.dp,
                mascotOverlap = 80.dp,
                mascotSpacing = 12.dp,
                modifier = Modifier.padding(start = 16.dp),
                mascot = { },
                topContent = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // This does not exit directly. It only asks the caller to set
                        // showExitDialog to true.
                        ExitButton(onClick = { onShowExitDialog() })

                        // All three callbacks run on the same tap, in this order, and the tutorial
                        // step advances last.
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
                            Text(text = NavigateToProfileOverlayButtonLabel)
                        }
                    }
                }
            )
        }
    }

    // Диалог подтверждения выхода
    if (showExitDialog) {
        // This is shown on top of the still-visible card. The caller owns the flag and must reset
        // it in onDismissDialog.
        ExitTutorialDialog(
            onDismiss = { onDismissDialog() },
            onConfirmExit = { onExitTutorial() }
        )
    }
}
