/*
 * Provides the snackbar look for the immersive play ambience overlay: one lambda draws a close
 * icon and the other draws a whole snackbar whose dismiss button uses that icon. A snackbar host
 * passes each SnackbarData to the snackbar lambda. The lambda shows the message text and a
 * trailing close button, and every color comes from the Material secondary-container pair.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close

// Shared composable lambdas of the immersive play ambience overlay; callers reference them by these names.
object `ComposableSingletons$ImmersivePlayAmbienceOverlayKt` {
    /**
     * The icon is tinted onSecondaryContainer, the same color the snackbar below uses for
     * dismissActionContentColor, so the icon and the button read as one color.
     */
    internal val `lambda$_1731547650`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(Res.string.common_button_close),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }

    /**
     * Tapping the close button calls data.dismiss(), which ends that snackbar with a dismissed
     * result. Because actionOnNewLine is false, the button stays on the message row.
     */
    internal val `lambda$_1637843892`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            dismissAction = {
                IconButton(
                    onClick = {
                        data.dismiss()
                    },
                    content = `lambda$_1731547650`,
                )
            },
            actionOnNewLine = false,
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            dismissActionContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        ) {
            // Only data.visuals.message is drawn, so any action label carried in the visuals is
            // not shown by this lambda.
            Text(
                text = data.visuals.message,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
    }
}
