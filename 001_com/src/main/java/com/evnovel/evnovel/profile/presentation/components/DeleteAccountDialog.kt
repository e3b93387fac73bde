/*
 * Shows a confirmation dialog that asks the user to type a guard word before an account is
 * deleted, and passes whatever was typed to the caller. The typed text lives in local Compose
 * state. Both the Confirm button and the keyboard's Done action send it to deleteAction unchanged.
 * Cancel clears the field and then calls onDismissRequest, so the caller decides whether the
 * dialog closes or whether the deletion goes ahead.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_button_delete_account
import tortenix.composeapp.generated.resources.profile_dialog_body_delete_account
import tortenix.composeapp.generated.resources.profile_guard_delete

/**
 * deleteAction receives the raw field text, including an empty string or surrounding spaces,
 * because nothing here compares it with the guard word. Any match check must happen in the caller.
 */
@Composable
fun DeleteAccountDialog(
    onDismissRequest: () -> Unit,
    deleteAction: (deleteGuard: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remember call keeps the typed text across recompositions only while the dialog stays in
    // composition. If the caller removes the dialog, the field starts empty the next time it
    // opens.
    var deleteGuard by remember { mutableStateOf("") }
    // A back press dismisses the dialog but a tap outside does not, so a stray tap cannot close
    // it. A back press calls onDismissRequest directly without clearing deleteGuard.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        )
    ) {
        // The focus manager is read inside the dialog content so that clearFocus acts on the
        // dialog's text field, which hides the keyboard before deleteAction runs.
        val focusManager = LocalFocusManager.current
        Surface(
            modifier = Modifier.wrapContentSize(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(
                modifier = Modifier.padding(16.dp, 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(Res.string.profile_button_delete_account),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(16.dp))
                // The guard word resource is passed as a format argument to the body string, so
                // the user sees the exact word they are asked to type.
                Text(
                    text = stringResource(
                        Res.string.profile_dialog_body_delete_account,
                        stringResource(Res.string.profile_guard_delete)
                    ),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                // With singleLine set, the IME shows Done instead of inserting a newline, and
                // onDone follows the same path as the Confirm button.
                OutlinedTextField(
                    value = deleteGuard,
                    onValueChange = { deleteGuard = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("deleteGuard") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            deleteAction(deleteGuard)
                        }
                    ),
                    singleLine = true,
                )
                Spacer(Modifier.height(20.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The field is cleared before dismissing, so if the caller keeps this dialog
                    // composed, the next attempt starts empty.
                    TextButton(
                        onClick = {
                            deleteGuard = ""
                            onDismissRequest()
                        }
                    ) { Text("Cancel") }
                    // The button is always enabled, so an empty or wrong entry is still passed to
                    // deleteAction.
                    TextButton(
                        onClick = {
                            focusManager.clearFocus()
                            deleteAction(deleteGuard)
                        }
                    ) { Text("Confirm") }
                }
            }
        }
    }
}
