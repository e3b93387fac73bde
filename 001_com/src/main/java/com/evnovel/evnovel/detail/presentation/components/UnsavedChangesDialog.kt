/*
 * Asks whether to save, discard or keep editing, and only reports the choice through three
 * callbacks. Leaving the screen and saving are both done by the caller.
 */
package com.evnovel.evnovel.detail.presentation.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.common_button_discard
import tortenix.composeapp.generated.resources.common_button_save_changes
import tortenix.composeapp.generated.resources.detail_dialog_body_unsaved_changes
import tortenix.composeapp.generated.resources.detail_dialog_title_unsaved_changes

/**
 * Shown when leaving a detail screen with unsaved edits: save and leave, discard and leave, or
 * cancel and stay. Dismissing counts as cancel.
 */
@Composable
fun UnsavedChangesDialog(
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onCancel serves both a dismissal (outside tap or back) and the cancel button, so the caller
    // handles staying on one path. Discard and cancel share the dismiss slot, and save is the
    // confirming action.
    AlertDialog(
        onDismissRequest = onCancel,
        modifier = modifier,
        title = { Text(stringResource(Res.string.detail_dialog_title_unsaved_changes)) },
        text = { Text(stringResource(Res.string.detail_dialog_body_unsaved_changes)) },
        confirmButton = {
            TextButton(onClick = onSave) { Text(stringResource(Res.string.common_button_save_changes)) }
        },
        dismissButton = {
            TextButton(onClick = onDiscard) { Text(stringResource(Res.string.common_button_discard)) }
            TextButton(onClick = onCancel) { Text(stringResource(Res.string.common_button_cancel)) }
        },
    )
}
