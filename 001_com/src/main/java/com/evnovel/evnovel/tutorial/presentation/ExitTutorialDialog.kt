/*
 * Shows a confirm-or-cancel dialog before leaving the tutorial, with the title written inline and
 * the body and button text taken from string resources.
 */
package com.evnovel.evnovel.tutorial.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.core.presentation.components.ConfirmationDialog
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_confirm
import tortenix.composeapp.generated.resources.tutorial_message_you_can_access_tutorial_from_profile

/**
 * Asks whether to leave the running tutorial. Dismissing keeps the tutorial going; [onExit] ends it.
 */
@Composable
fun ExitTutorialDialog(
    onDismiss: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dismiss request and the cancel button both call onDismiss, so only the confirm button
    // reaches onExit.
    ConfirmationDialog(
        onDismissRequest = onDismiss,
        title = "Exit the tutorial?",
        text = stringResource(Res.string.tutorial_message_you_can_access_tutorial_from_profile),
        confirmationButtonText = stringResource(Res.string.common_button_confirm),
        confirmAction = onExit,
        modifier = modifier,
        cancelAction = onDismiss,
    )
}
