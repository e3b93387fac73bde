/*
 * Shows an alert telling the user that the app needs an update, with one OK button, plus a preview
 * of it. Tapping OK and a dismiss request both call the same onDismiss. The dialog does not hide
 * itself, so the caller must stop composing it.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_ok
import tortenix.composeapp.generated.resources.playlists_dialog_body_needs_app_update

@Composable
fun NeedsAppUpdateDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // No title and no dismissButton are given, so the dialog shows only the body text and the OK
    // button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The label comes from the generated Res string table, so it follows the app's
                // string resources rather than a hard-coded text.
                Text(stringResource(Res.string.common_button_ok))
            }
        },
        modifier = modifier,
        text = {
            Text(stringResource(Res.string.playlists_dialog_body_needs_app_update))
        },
    )
}

@Suppress("unused")
internal object NeedsAppUpdateDialogPreviews {
    @Preview
    @Composable
    private fun NeedsAppUpdateDialogPreview() = EvnoVelTheme {
        // Only the required callback is passed, so the modifier keeps its default.
        NeedsAppUpdateDialog(
            onDismiss = {},
        )
    }
}
