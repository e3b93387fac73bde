/*
 * Shows a Material 3 dialog asking the user whether to update their models to the newest version,
 * with Update and Skip buttons. The caller decides when the dialog is shown and what each choice
 * does: Update calls onConfirmation, while Skip, back presses and taps outside all call
 * onDismissRequest. Two previews render it inside the app theme.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

/**
 * Keeps no visibility state, so the dialog closes only when the caller stops composing it,
 * normally from inside these callbacks.
 */
@Composable
fun UpdateAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onConfirmation
            ) {
                Text(text = "Update")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                // Skip reuses the dismiss callback, so the caller cannot tell a Skip tap apart
                // from a back press or an outside tap.
                Text(
                    text = "Skip",
                    color = MaterialTheme.colorScheme.error
                )
            }
        },
        icon = {
            Icon(Icons.Default.Update, null)
        },
        title = { Text("Update available") },
        text = { Text("New update for your required models is available to download. Do you want to update your models to the newest available version?") },
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
    )
}

@Preview
@Composable
private fun UpdateAlertDialogPreviewLight() {
    EvnoVelTheme {
        UpdateAlertDialog(
            onDismissRequest = { },
            onConfirmation = { }
        )
    }
}

@Preview
@Composable
private fun UpdateAlertDialogPreviewDark() {
    EvnoVelTheme(true) {
        UpdateAlertDialog(
            onDismissRequest = { },
            onConfirmation = { }
        )
    }
}
