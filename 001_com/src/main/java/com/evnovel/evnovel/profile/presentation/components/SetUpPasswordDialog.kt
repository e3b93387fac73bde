/*
 * Shows a modal dialog in which the signed-in user types a new password twice next to their
 * read-only email, then passes both raw strings to the caller. The dialog does not compare the two
 * entries or check them in any way, so that is left to the caller. The field contents and the two
 * show/hide flags are local remembered state owned by this composable. The Confirm button and the
 * Done key on the second field both clear focus and then call onConfirm, and both are blocked
 * while isProcessing is true. Cancel wipes the fields and hides them again before calling
 * onDismissRequest.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedSecureTextField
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_button_cancel
import tortenix.composeapp.generated.resources.profile_button_confirm
import tortenix.composeapp.generated.resources.profile_button_toggle_password_visibility
import tortenix.composeapp.generated.resources.profile_dialog_body_create_password
import tortenix.composeapp.generated.resources.profile_dialog_field_confirm_password
import tortenix.composeapp.generated.resources.profile_dialog_field_password
import tortenix.composeapp.generated.resources.profile_dialog_title_set_up_password
import tortenix.composeapp.generated.resources.profile_label_email

/**
 * Composable dialog for creating a new password during the current user session.
 *
 * @param onDismissRequest Callback for when the user wants to dismiss this dialog.
 * @param onConfirm        Callback when the new password is confirmed.
 * @param isProcessing     Whether the UI action is still being processed.
 * @param email            Current session user's current email.
 * @param modifier         Modifier for the dialog.
 */
@Composable
fun SetUpPasswordDialog(
    onDismissRequest: () -> Unit,
    onConfirm: (newPassword: String, confirmedPassword: String) -> Unit,
    isProcessing: Boolean,
    email: String,
    modifier: Modifier = Modifier
) {
    // Holds the first password entry, read once as a String when the user confirms. It is reset
    // only by the Cancel path, not after a confirm.
    val newPassword = rememberTextFieldState()
    // Each field has its own visibility flag, so revealing one entry leaves the other masked. Both
    // flags start false, so the text is hidden when the dialog opens.
    var newPasswordVisible: Boolean by remember { mutableStateOf(false) }
    val confirmedPassword = rememberTextFieldState()
    var confirmPasswordVisible: Boolean by remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()

    // Tapping outside the dialog does nothing, so a stray tap cannot throw away typed text. A back
    // press calls onDismissRequest directly, without the field clearing that the Cancel button
    // performs.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        ),
    ) {
        // BasicAlertDialog provides only the window, so this Surface supplies the container. It
        // sets the rounded shape, the tonal elevation and the highest surface-container colour.
        Surface(
            modifier = Modifier
                .wrapContentSize(),
            shape = MaterialTheme.shapes.large,
            tonalElevation = AlertDialogDefaults.TonalElevation,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
        ) {
            // Vertical scrolling keeps every field and both buttons reachable when the available
            // height is shorter than the column. This can happen, for example, when the soft
            // keyboard takes up part of the screen.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .verticalScroll(scrollState)
            ) {
                // Title
                Text(
                    modifier = Modifier.padding(vertical = 0.dp, horizontal = 8.dp),
                    text = stringResource(Res.string.profile_dialog_title_set_up_password),
                    style = MaterialTheme.typography.headlineSmall,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Dialog body
                Text(
                    modifier = Modifier.padding(vertical = 0.dp, horizontal = 8.dp),
                    text = stringResource(Res.string.profile_dialog_body_create_password),
                    style = MaterialTheme.typography.bodyMedium,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The focus manager is read inside the dialog's content, so it acts on this
                // dialog's own fields. Both confirm paths and the Cancel path call clearFocus
                // before doing anything else.
                val focusManager: FocusManager = LocalFocusManager.current

                // Shows the email for context only. Input is ignored and the field is disabled, so
                // it always displays exactly the email parameter passed in.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = email,
                    onValueChange = { /* No Action  */ },
                    enabled = false,
                    readOnly = true,
                    label = { Text(stringResource(Res.string.profile_label_email)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Enter new password
                OutlinedSecureTextField(
                    modifier = Modifier.fillMaxWidth(),
                    state = newPassword,
                    label = { Text(stringResource(Res.string.profile_dialog_field_password)) },
                    textObfuscationMode = if (newPasswordVisible) {
                        TextObfuscationMode.Visible
                    } else {
                        TextObfuscationMode.Hidden
                    },
                    trailingIcon = {
                        IconButton(onClick = { newPasswordVisible = !newPasswordVisible }) {
                            // The open-eye icon appears while the text is shown and the
                            // crossed-out icon while it is masked. Both states use the same
                            // content description.
                            Icon(
                                imageVector = if (newPasswordVisible) {
                                    Icons.Filled.Visibility
                                } else {
                                    Icons.Filled.VisibilityOff
                                },
                                contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Enter the user's selected password again
                OutlinedSecureTextField(
                    modifier = Modifier.fillMaxWidth(),
                    state = confirmedPassword,
                    label = { Text(stringResource(Res.string.profile_dialog_field_confirm_password)) },
                    textObfuscationMode = if (confirmPasswordVisible) {
                        TextObfuscationMode.Visible
                    } else {
                        TextObfuscationMode.Hidden
                    },
                    trailingIcon = {
                        IconButton(onClick = { confirmPasswordVisible = !confirmPasswordVisible }) {
                            // Mirrors the first field's toggle but flips only
                            // confirmPasswordVisible, so each entry is revealed on its own.
                            Icon(
                                imageVector = if (confirmPasswordVisible) {
                                    Icons.Filled.Visibility
                                } else {
                                    Icons.Filled.VisibilityOff
                                },
                                contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = remember(
                        focusManager,
                        isProcessing,
                        onConfirm,
                        newPassword,
                        confirmedPassword
                    ) {
                        // The handler is rebuilt only when one of the remembered keys changes.
                        // isProcessing and onConfirm are keys, so the lambda never acts on a stale
                        // processing flag or an old callback.
                        KeyboardActionHandler {
                            focusManager.clearFocus()
                            // A keyboard action cannot be disabled the way the Confirm button can,
                            // so the processing state is checked here instead. For example, with
                            // isProcessing true, pressing Done only clears focus and onConfirm is
                            // not called.
                            if (!isProcessing) {
                                // Both values are sent exactly as typed, so either can be empty or
                                // they can differ. For instance, "abc" and "abd" are passed
                                // through unchanged.
                                onConfirm(
                                    newPassword.text.toString(),
                                    confirmedPassword.text.toString()
                                )
                            }
                        }
                    }
                )

                // A slightly larger gap than the 16 dp used between the fields sets the action row
                // apart from the inputs.
                Spacer(modifier = Modifier.height(20.dp))

                // Buttons are pushed to the end edge, with Cancel placed before Confirm. Cancel
                // stays enabled during processing and runs in a fixed order: clear focus, empty
                // both fields, re-mask both, then call onDismissRequest. Because the reset happens
                // first, a caller that keeps the dialog on screen shows it empty and masked again.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel button
                    TextButton(
                        onClick = {
                            focusManager.clearFocus()
                            newPassword.clearText()
                            confirmedPassword.clearText()
                            newPasswordVisible = false
                            confirmPasswordVisible = false
                            onDismissRequest()
                        }
                    ) {
                        // The cancel label is loaded from the generated string resources, like
                        // every other visible text in this dialog.
                        Text(stringResource(Res.string.profile_button_cancel))
                    }

                    // Confirm button
                    TextButton(
                        enabled = !isProcessing,
                        onClick = {
                            focusManager.clearFocus()
                            onConfirm(
                                newPassword.text.toString(),
                                confirmedPassword.text.toString()
                            )
                        }
                    ) {
                        // This button is disabled while isProcessing is true, which blocks repeat
                        // taps during processing. Pressing it clears focus and passes both current
                        // field texts to onConfirm. The fields keep their contents afterwards, so
                        // they are still there if the caller leaves the dialog open.
                        Text(stringResource(Res.string.profile_button_confirm))
                    }
                }
            }
        }
    }
}
