/*
 * Shows a modal dialog with a fixed update message and a single OK button, plus a preview that
 * renders it inside the app theme.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.ok
import tortenix.composeapp.generated.resources.update_dialog_message

@Composable
fun NeedsAppUpdateDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // Back press, tapping outside and the OK button all call the same onDismiss, so the caller
    // hides the dialog in one place.
    AlertDialog(onDismissRequest = onDismiss,
        modifier = modifier,
        text = {
            Text(stringResource(Res.string.update_dialog_message))
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(Res.string.ok))
            }
        },
    )
}

@PreviewLightDark
@PreviewFontScale
@Composable
private fun NeedsAppUpdateDialogPreview() {
    // Wrapping in the theme lets the light, dark and font-scale previews use app styling.
    EvnoVelTheme {
        NeedsAppUpdateDialog(onDismiss = {})
    }
}
