/*
 * Renders an email sign-up form in Compose with an email field, a password field, a
 * repeat-password field, a Sign up button and a link to the log-in tab. The email is held as a
 * plain remembered String, while both passwords live in TextFieldState holders that are read
 * through their text only when submitting. Submitting works the same from the button and from the
 * Done key on the repeat field: the two password texts are compared, and on a match the email, the
 * password and the accountCreationSuccess callback go to createAccount. Otherwise
 * onPasswordMismatch is called. The caller owns isProcessing, which gates both ways of submitting,
 * and switchSelectedTab, which leaves this form.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.rememberTextFieldState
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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_button_toggle_password_visibility

/**
 * createAccount receives the success callback rather than this screen calling it, so the caller
 * decides when creation has succeeded. onPasswordMismatch defaults to doing nothing, so without it
 * a mismatch gives no feedback from this screen.
 */
@Composable
fun CreateAccountScreen(
    accountCreationSuccess: () -> Unit,
    switchSelectedTab: () -> Unit,
    createAccount: (String, String, () -> Unit) -> Unit,
    isProcessing: Boolean,
    modifier: Modifier = Modifier,
    onPasswordMismatch: () -> Unit = {},
) {
    // Only the difference between Compact and wider widths is used below, to decide whether the
    // outer container is clipped.
    val windowSizeClass = getWindowWidthSizeClass()
    val focusManager = LocalFocusManager.current

    // Kept with remember rather than rememberSaveable, so the typed email lasts across
    // recompositions only while this composable stays in the composition.
    var email by remember {
        mutableStateOf("")
    }

    // OutlinedSecureTextField needs a TextFieldState, and its text is a CharSequence, which is why
    // every comparison and submission calls toString() first.
    val password = rememberTextFieldState("")
    // Each secure field has its own visibility flag, so revealing one password does not reveal the
    // other. Both fields start hidden.
    var passwordVisibility by remember {
        mutableStateOf(false)
    }

    val passwordConfirmation = rememberTextFieldState("")
    var passwordConfirmationVisibility by remember {
        mutableStateOf(false)
    }


    // Rounded corners only on wider windows
    val textFieldModifier = if (windowSizeClass != WindowWidthSizeClass.Compact) {
        // The caller's modifier ends up on the Scaffold. On Medium and Expanded widths it is
        // extended with a clip to the theme's large shape.
        modifier
            .clip(MaterialTheme.shapes.large)
    } else {
        modifier
    }

    // The surface color paints the form's background. The Column scrolls vertically so the fields
    // and buttons stay reachable when the keyboard or a short window leaves too little height.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.surface,
        modifier = textFieldModifier
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // ImeAction.Next without an onKeyboardAction relies on the default keyboard action,
            // which moves focus on to the password field.
            OutlinedTextField(
                value = email,
                label = { Text("Email") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next,
                ),
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            OutlinedSecureTextField(
                state = password,
                label = { Text("Password") },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                onKeyboardAction = KeyboardActionHandler {
                    // Pressing Next here moves focus down to the repeat field.
                    focusManager.moveFocus(FocusDirection.Down)
                },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            passwordVisibility = !passwordVisibility
                        }
                    ) {
                        // The open eye shows while the text is visible and the crossed eye while
                        // it is hidden. Both share one localized description, while the field
                        // labels are literal English strings.
                        Icon(
                            imageVector = if (passwordVisibility) {
                                Icons.Filled.Visibility
                            } else {
                                Icons.Filled.VisibilityOff
                            },
                            contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                        )
                    }
                },
                textObfuscationMode = if (passwordVisibility) {
                    TextObfuscationMode.Visible
                } else {
                    TextObfuscationMode.Hidden
                },
            )

            Spacer(modifier = Modifier.height(16.dp))

            OutlinedSecureTextField(
                state = passwordConfirmation,
                label = { Text("Password repeat") },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                onKeyboardAction = KeyboardActionHandler {
                    // Focus is cleared before the isProcessing check, so the keyboard closes even
                    // when the request is then dropped.
                    focusManager.clearFocus()
                    if (isProcessing) return@KeyboardActionHandler
                    // The comparison is exact, with no trimming. For example, abc against abc with
                    // a trailing space is a mismatch. Two empty fields count as a match, so
                    // createAccount can receive an empty email and password.
                    if (password.text.toString() == passwordConfirmation.text.toString()) {
                        // This is the same call the button makes, and it passes
                        // accountCreationSuccess through untouched.
                        createAccount(
                            email,
                            password.text.toString(),
                            accountCreationSuccess
                        )
                    } else {
                        onPasswordMismatch()
                    }
                },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            passwordConfirmationVisibility = !passwordConfirmationVisibility
                        }
                    ) {
                        Icon(
                            imageVector = if (passwordConfirmationVisibility) {
                                Icons.Filled.Visibility
                            } else {
                                Icons.Filled.VisibilityOff
                            },
                            contentDescription = stringResource(Res.string.profile_button_toggle_password_visibility)
                        )
                    }
                },
                textObfuscationMode = if (passwordConfirmationVisibility) {
                    TextObfuscationMode.Visible
                } else {
                    TextObfuscationMode.Hidden
                },
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The button is disabled while isProcessing is true, which blocks repeated sign-ups
            // from taps. The keyboard Done action checks isProcessing as well.
            Button(
                onClick = {
                    if (password.text.toString() == passwordConfirmation.text.toString()) {
                        // Unlike the Done path, focus is cleared here only when the passwords
                        // match, so on a mismatch the keyboard stays open.
                        focusManager.clearFocus()
                        createAccount(
                            email,
                            password.text.toString(),
                            accountCreationSuccess
                        )
                    } else {
                        onPasswordMismatch()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enabled = !isProcessing
            ) {
                Text("Sign up")
            }

            // This only asks the caller to switch tabs. The typed email and passwords are not
            // passed along and stay in this composable's state.
            TextButton(
                onClick = {
                    switchSelectedTab()
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
            ) {
                Text("Already have an account? Log in!")
            }
        }
    }
}
