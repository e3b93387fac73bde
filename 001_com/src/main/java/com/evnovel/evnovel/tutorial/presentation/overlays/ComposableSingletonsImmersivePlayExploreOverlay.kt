/*
 * Draws the snackbar for the immersive play explore overlay. A close-icon lambda is reused as the
 * content of the dismiss button inside a snackbar lambda that receives each SnackbarData from a
 * host. The snackbar renders the message text on a secondaryContainer background, with text and
 * close button in onSecondaryContainer.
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

// Shared composable lambdas of the immersive play explore overlay; callers reference them by these names.
object `ComposableSingletons$ImmersivePlayExploreOverlayKt` {
    /**
     * The contentDescription comes from the shared close-button string resource, so screen readers
     * announce the button's purpose even though it shows only an icon.
     */
    internal val `lambda$_2038217128`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(Res.string.common_button_close),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }

    /**
     * The onClick handler calls data.dismiss(), so the pending showSnackbar call returns a
     * dismissed result. With actionOnNewLine false, the close button sits inline with the text.
     */
    internal val `lambda$884956362`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            dismissAction = {
                IconButton(
                    onClick = {
                        data.dismiss()
                    },
                    content = `lambda$_2038217128`,
                )
            },
            actionOnNewLine = false,
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            dismissActionContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        ) {
            // The text color is set again here to onSecondaryContainer, matching contentColor so
            // that the two colors stay the same.
            Text(
                text = data.visuals.message,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
    }
}
