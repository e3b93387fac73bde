/*
 * Shows a modal dialog that collects a new password and its confirmation in two masked fields,
 * each with its own show/hide toggle, and passes both raw strings to changePassword without
 * comparing or validating them here. Field text and visibility flags are held in remembered state
 * inside this composable, while the caller owns isProcessing, which blocks submission while a
 * change is in progress. A submit can come from the Confirm button or from the keyboard Done
 * action on the second field, and both first clear focus. Cancel resets all local state before
 * calling onDismissRequest; back press dismisses, but a tap outside does not.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedSecureTextField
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
import tortenix.composeapp.generated.resources.profile_button_toggle_password_visibility
import tortenix.composeapp.generated.resources.profile_dialog_body_enter_confirm_new_password
import tortenix.composeapp.generated.resources.profile_dialog_title_create_new_password

/**
 * changePassword always receives the new password first and the confirmation second, and both
 * submit paths check isProcessing in their own way: the button through enabled, the keyboard
 * action through an explicit test.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun PasswordChangeDialog(
    onDismissRequest: () -> Unit,
    changePassword: (String, String) -> Unit,
    isProcessing: Boolean,
    modifier: Modifier = Modifier
) {
    //region states
    val changedPassword = rememberTextFieldState()
    // Each field has its own flag, starting false, so both fields open masked and showing one
    // field's text leaves the other hidden.
    var newPasswordVisibility by remember { mutableStateOf(false) }
    val confirmedPassword = rememberTextFieldState()
    var confirmNewPasswordVisibility by remember { mutableStateOf(false) }
    //endregion

    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            modifier = Modifier.wrapContentSize(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                // Read inside the dialog content so that clearFocus acts on this dialog's fields
                // and closes the soft keyboard before a submit or dismiss.
                val focusManager = LocalFocusManager.current

                Text(
                    text = stringResource(Res.string.profile_dialog_title_create_new_password),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.headlineSmall
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(Res.string.profile_dialog_body_enter_confirm_new_password),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(16.dp))

                // With ImeAction.Next and no onKeyboardAction, pressing the action key uses the
                // default handling, which moves focus to the confirmation field below.
                OutlinedSecureTextField(
                    state = changedPassword,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "Password") },
                    trailingIcon = {
                        IconButton(
                            onClick = { newPasswordVisibility = !newPasswordVisibility }
                        ) {
                            // The icon shows the current state, not the action: Visibility while
                            // the text is shown and VisibilityOff while it is masked.
                            Icon(
                                imageVector = if (newPasswordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                            )
                        }
                    },
                    textObfuscationMode = if (!newPasswordVisibility) {
                        // A false flag maps to Hidden, so the field stays masked until its toggle
                        // is pressed once.
                        TextObfuscationMode.Hidden
                    } else {
                        TextObfuscationMode.Visible
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    )
                )

                Spacer(modifier = Modifier.height(16.dp))

                OutlinedSecureTextField(
                    state = confirmedPassword,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "Confirm Password") },
                    trailingIcon = {
                        IconButton(
                            onClick = { confirmNewPasswordVisibility = !confirmNewPasswordVisibility }
                        ) {
                            Icon(
                                imageVector = if (confirmNewPasswordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                            )
                        }
                    },
                    textObfuscationMode = if (!confirmNewPasswordVisibility) {
                        TextObfuscationMode.Hidden
                    } else {
                        TextObfuscationMode.Visible
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = remember(
                        focusManager,
                        isProcessing,
                        changePassword,
                        changedPassword,
                        confirmedPassword
                    ) {
                        // The handler is remembered with isProcessing among its keys, so it is
                        // rebuilt whenever that flag changes. Without that key the lambda would
                        // keep the isProcessing value from its first composition.
                        KeyboardActionHandler {
                            // Focus is cleared on every Done press, even when no submit follows,
                            // so the keyboard closes either way.
                            focusManager.clearFocus()
                            // This matches enabled = !isProcessing on the Confirm button, because
                            // a keyboard action cannot be disabled the way a button can. For
                            // example, a second Done press during a request only closes the
                            // keyboard.
                            if (!isProcessing) {
                                changePassword(
                                    changedPassword.text.toString(),
                                    confirmedPassword.text.toString()
                                )
                            }
                        }
                    }
                )

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel is the only path that wipes the dialog's state. A back press calls
                    // onDismissRequest directly through BasicAlertDialog and leaves the typed text
                    // and visibility flags as they are.
                    TextButton(
                        onClick = remember(
                            focusManager,
                            changedPassword,
                            confirmedPassword,
                            onDismissRequest
                        ) {
                            {
                                focusManager.clearFocus()
                                // The fields are cleared so that, if this composable stays in
                                // composition after dismissal, it shows empty fields the next time
                                // it appears.
                                changedPassword.clearText()
                                confirmedPassword.clearText()
                                // The visibility flags are not remember keys, but the lambda
                                // writes through their delegated MutableState, so these
                                // assignments still reach the current state.
                                newPasswordVisibility = false
                                confirmNewPasswordVisibility = false
                                onDismissRequest()
                            }
                        }
                    ) {
                        Text(text = "Cancel")
                    }
                    // This lambda does not test isProcessing, because enabled below already stops
                    // clicks while processing. Its keys therefore leave out that flag.
                    TextButton(
                        onClick = remember(
                            focusManager,
                            changePassword,
                            changedPassword,
                            confirmedPassword
                        ) {
                            {
                                focusManager.clearFocus()
                                // The text is copied to String at the moment of the click, and the
                                // fields are not cleared after a submit, so the input stays
                                // available if the caller keeps the dialog open.
                                changePassword(
                                    changedPassword.text.toString(),
                                    confirmedPassword.text.toString()
                                )
                            }
                        },
                        enabled = !isProcessing
                    ) {
                        Text(text = "Confirm")
                    }
                }
            }
        }
    }
}
