/*
 * Shows an email and password login form in a Scaffold, keeping all field and dialog state locally
 * and passing the real work to the caller through callbacks. A login can start from the password
 * field's Done key or from the Login button. Both send the current email, the password text and
 * emailLoginSuccess to emailLogin. Password reset takes two steps: a confirmation dialog comes
 * first, and only confirming it opens ResetPasswordDialog, which gets the same resetPassword
 * callback and isProcessing flag. The last text button only calls switchSelectedTab.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.ConfirmationDialog
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_confirm
import tortenix.composeapp.generated.resources.profile_button_toggle_password_visibility
import tortenix.composeapp.generated.resources.profile_dialog_body_password_reset_confirmation
import tortenix.composeapp.generated.resources.profile_dialog_title_forgot_your_password

/**
 * The caller owns loading and success handling: emailLogin gets emailLoginSuccess as its third
 * argument, and isProcessing is only read here, to block new login submissions while it is true.
 */
@Composable
internal fun EmailLoginPage(
    emailLoginSuccess: () -> Unit,
    switchSelectedTab: () -> Unit,
    emailLogin: (String, String, () -> Unit) -> Unit,
    resetPassword: (String, () -> Unit) -> Unit,
    isProcessing: Boolean,
    modifier: Modifier = Modifier
) {
    // Used to clear focus before each login attempt, so the soft keyboard closes before the
    // request starts.
    val focusManager = LocalFocusManager.current
    // Read on every recomposition, so the clipping choice below follows window size changes.
    val windowSizeClass = getWindowWidthSizeClass()

    // The email is plain String state wired through value and onValueChange, while the password
    // uses a TextFieldState because OutlinedSecureTextField takes a state object; its text is read
    // only at submit time through password.text.toString().
    var email by remember { mutableStateOf("") }
    val password = rememberTextFieldState("")
    var isPasswordVisible by remember { mutableStateOf(false) }
    // These two flags drive the two-step reset flow. Confirming the first dialog clears it and
    // sets the second in the same lambda, so that flow never shows both dialogs at once.
    var showConfirmForgotPasswordDialog by remember { mutableStateOf(false) }
    var showForgotPasswordDialog by remember { mutableStateOf(false) }

    // Rounded corners are applied only when the width class is not Compact, for example Medium or
    // Expanded; on Compact widths the caller's modifier is used unchanged.
    Scaffold(
        modifier = if (windowSizeClass != WindowWidthSizeClass.Compact) modifier.clip(MaterialTheme.shapes.large) else modifier,
        containerColor = MaterialTheme.colorScheme.surface
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // With ImeAction.Next and no custom keyboard action, the IME key moves focus to the
            // next field, which is the password field.
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text("Email") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
            )

            Spacer(modifier = Modifier.height(16.dp))

            OutlinedSecureTextField(
                state = password,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text("Password") },
                trailingIcon = {
                    val image = if (isPasswordVisible) Icons.Filled.Visibility
                    else Icons.Filled.VisibilityOff

                    IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                        Icon(
                            imageVector = image,
                            contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                        )
                    }
                },
                keyboardOptions = KeyboardOptions().copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                textObfuscationMode = if (isPasswordVisible) TextObfuscationMode.Visible
                else TextObfuscationMode.Hidden,
                onKeyboardAction = {
                    focusManager.clearFocus()
                    if (!isProcessing) {
                        // The keyboard action has no enabled flag, so this check does the same job
                        // as the button's enabled = !isProcessing: pressing Done during a request
                        // clears focus but sends nothing.
                        emailLogin(email, password.text.toString(), emailLoginSuccess)
                    }
                },
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The button needs no isProcessing check inside onClick, because a disabled Button
            // does not call it.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    emailLogin(email, password.text.toString(), emailLoginSuccess)
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = !isProcessing,
            ) {
                Text("Login")
            }

            // This only opens the confirmation dialog; no reset request is sent until the user
            // confirms there and then acts in ResetPasswordDialog.
            TextButton(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 16.dp),
                onClick = { showConfirmForgotPasswordDialog = true }
            ) {
                Text("Forgot Password?")
            }

            TextButton(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 16.dp),
                onClick = { switchSelectedTab() }
            ) {
                Text("Don't have an account yet?")
            }
        }

        // The strings are resolved inside the condition, so they are only looked up while the
        // dialog is shown.
        if (showConfirmForgotPasswordDialog) {
            val forgotYourPasswordTitle =
                stringResource(Res.string.profile_dialog_title_forgot_your_password)
            val forgotYourPasswordBody =
                stringResource(Res.string.profile_dialog_body_password_reset_confirmation)
            val confirmButtonText = stringResource(Res.string.common_button_confirm)

            // Dismissing and cancelling both just close this dialog, and only confirmAction goes
            // on to the reset dialog.
            ConfirmationDialog(
                onDismissRequest = { showConfirmForgotPasswordDialog = false },
                title = forgotYourPasswordTitle,
                text = forgotYourPasswordBody,
                confirmationButtonText = confirmButtonText,
                confirmAction = {
                    showConfirmForgotPasswordDialog = false
                    showForgotPasswordDialog = true
                },
                cancelAction = { showConfirmForgotPasswordDialog = false }
            )
        }

        if (showForgotPasswordDialog) {
            // resetPassword and isProcessing are passed through as they are, and closing the
            // dialog only clears showForgotPasswordDialog.
            ResetPasswordDialog(
                dismissRequest = { showForgotPasswordDialog = false },
                resetPassword = resetPassword,
                isProcessing = isProcessing
            )
        }
    }
}
