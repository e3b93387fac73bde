/*
 * Shows a modal dialog that asks the user to re-enter their current password and hands the typed
 * text to the caller through confirmPassword. The dialog keeps the field text and a visibility
 * flag as its own remembered state. The caller owns isProcessing and decides what happens after
 * submission, including whether the dialog stays shown. The text can be submitted from the Confirm
 * button or from the keyboard Done action, and both pass the field text exactly as typed. Cancel
 * clears that state before passing dismissal to the caller.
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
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
import tortenix.composeapp.generated.resources.profile_button_cancel
import tortenix.composeapp.generated.resources.profile_button_confirm
import tortenix.composeapp.generated.resources.profile_button_toggle_password_visibility
import tortenix.composeapp.generated.resources.profile_dialog_body_verify_your_current_password
import tortenix.composeapp.generated.resources.profile_dialog_field_current_password
import tortenix.composeapp.generated.resources.profile_dialog_title_confirm_current_password

/**
 * onDismissRequest runs on back press and from Cancel, but never on taps outside the dialog.
 * confirmPassword receives the field text unchanged, including an empty string; nothing here trims
 * or validates it.
 */
@Composable
fun CurrentPasswordConfirmDialog(
    onDismissRequest: () -> Unit,
    confirmPassword: (String) -> Unit,
    isProcessing: Boolean,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions only while this dialog stays in composition; when the caller
    // removes the dialog, the typed text goes with it.
    val currentPassword = rememberTextFieldState("")
    // False means the text is obscured. It starts false each time the dialog enters composition
    // and only the trailing icon flips it.
    var confirmationPasswordVisibility by remember { mutableStateOf(false) }

    // With dismissOnClickOutside off, outside taps do nothing. Back press calls onDismissRequest
    // directly, so it skips the clearing that Cancel performs.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        // Read inside the dialog content, so it refers to focus within the dialog window where the
        // field lives.
        val focusManager = LocalFocusManager.current
        Surface(
            modifier = Modifier.wrapContentSize(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 24.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(Res.string.profile_dialog_title_confirm_current_password),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(Res.string.profile_dialog_body_verify_your_current_password),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))

                // Used by the Confirm button. The inner call passes a String, so it resolves to
                // the confirmPassword parameter rather than to this no-argument function. Focus is
                // cleared after submitting, which is the reverse of the order used by the keyboard
                // path.
                fun confirmPassword() {
                    confirmPassword(currentPassword.text.toString())
                    focusManager.clearFocus()
                }
                // isProcessing disables the Confirm button. The keyboard Done action below
                // does not submit while processing, and it clears focus before submitting.
                OutlinedSecureTextField(
                    state = currentPassword,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(Res.string.profile_dialog_field_current_password)) },
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                confirmationPasswordVisibility = !confirmationPasswordVisibility
                            }
                        ) {
                            // The icon mirrors the current flag: Visibility while the text is
                            // shown, VisibilityOff while it is masked.
                            Icon(
                                imageVector = if (confirmationPasswordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = {
                        focusManager.clearFocus()
                        if (!isProcessing) confirmPassword(currentPassword.text.toString())
                    },
                    textObfuscationMode = if (!confirmationPasswordVisibility) {
                        // Hidden masks every character; for example, typing abc shows three mask
                        // characters until the icon sets the flag to true.
                        TextObfuscationMode.Hidden
                    } else {
                        // Visible shows the plain text, and the field switches back to Hidden as
                        // soon as the flag returns to false.
                        TextObfuscationMode.Visible
                    }
                )
                Spacer(Modifier.height(20.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Resets the text and the masking before asking the caller to dismiss, so a
                    // dialog the caller keeps composed shows an empty, hidden field next time.
                    TextButton(
                        onClick = {
                            currentPassword.clearText()
                            confirmationPasswordVisibility = false
                            onDismissRequest()
                        }
                    ) {
                        Text(stringResource(Res.string.profile_button_cancel))
                    }
                    // The function reference matches onClick's no-argument type. While
                    // isProcessing is true the button is disabled, so a second submission cannot
                    // start from here.
                    TextButton(
                        onClick = ::confirmPassword,
                        enabled = !isProcessing
                    ) {
                        Text(stringResource(Res.string.profile_button_confirm))
                    }
                }
            }
        }
    }
}
