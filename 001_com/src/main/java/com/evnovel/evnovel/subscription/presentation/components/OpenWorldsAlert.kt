/*
 * Shows a Material 3 alert dialog with an info icon, a title and body text from string resources,
 * a subscribe button and a decline button. It holds no state of its own: the dialog stays on
 * screen for as long as the caller keeps composing it, so the caller must stop calling it in
 * response to the callbacks.
 */
package com.evnovel.evnovel.subscription.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_no_thanks
import tortenix.composeapp.generated.resources.subscription_open_worlds_explanation_content
import tortenix.composeapp.generated.resources.subscription_open_worlds_explanation_title
import tortenix.composeapp.generated.resources.subscription_subscribe

/**
 * Pressing subscribe calls only onSubscribeRequest and not onDismissRequest, so that callback must
 * also hide the dialog if it should close.
 */
@Composable
fun OpenWorldsAlert(
    onDismissRequest: () -> Unit,
    onSubscribeRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismissRequest serves both the platform dismiss (back press or a tap outside) and the
    // decline button, so the caller sees these the same way. The icon's null content description
    // makes accessibility services skip it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onSubscribeRequest
            ) {
                // The subscribe label goes in the confirm slot, which Material 3 places at the
                // trailing end next to the dismiss button.
                Text(
                    text = stringResource(Res.string.subscription_subscribe),
                )
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                // The decline label is read through stringResource while composing, so it follows
                // the current locale.
                Text(text = stringResource(Res.string.common_no_thanks))
            }
        },
        icon = {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null
            )
        },
        title = {
            Text(
                text = stringResource(Res.string.subscription_open_worlds_explanation_title)
            )
        },
        text = {
            Text(
                text = stringResource(Res.string.subscription_open_worlds_explanation_content)
            )
        },
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
    )
}
