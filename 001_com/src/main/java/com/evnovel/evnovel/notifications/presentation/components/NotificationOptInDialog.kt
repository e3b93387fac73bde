/*
 * Shows a Material 3 alert dialog that asks the user to enable notifications, with its title,
 * message and button labels read from Compose Multiplatform string resources. The caller controls
 * whether it is shown: neither button hides the dialog, so each callback must remove it from
 * composition.
 */
package com.evnovel.evnovel.notifications.presentation.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.*

@Composable
fun NotificationOptInDialog(
    onEnableClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dismiss button, a tap outside the dialog and a back press all call onDismissRequest, so
    // callers handle every kind of dismissal in one place.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onEnableClick) {
                Text(text = stringResource(Res.string.notifications_optin_enable))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(Res.string.notifications_optin_dismiss))
            }
        },
        title = {
            Text(text = stringResource(Res.string.notifications_optin_title))
        },
        text = {
            Text(text = stringResource(Res.string.notifications_optin_message))
        },
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
    )
}

@Preview
@Composable
private fun NotificationOptInDialogPreview() {
    // The preview wraps the dialog in the app theme so that surfaceContainerHighest comes from the
    // app's colour scheme.
    EvnoVelTheme {
        NotificationOptInDialog(
            onEnableClick = {},
            onDismissRequest = {},
        )
    }
}
