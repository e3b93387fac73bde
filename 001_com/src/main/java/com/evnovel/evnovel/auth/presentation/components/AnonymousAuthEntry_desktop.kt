/*
 * Renders one full-width, 44dp-tall button that calls emailLoginClick when pressed and is disabled
 * while isProcessing is true. Its content is a login icon, a 10dp gap and a localized label, laid
 * out in the button's row.
 */
package com.evnovel.evnovel.auth.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Login
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.auth.domain.AuthUser
import com.evnovel.evnovel.auth.domain.SignInMethod
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_button_sign_in_or_create_account

/**
 * The caller's modifier is kept, and height and fillMaxWidth are appended after whatever it
 * already holds.
 */
@Composable
fun AnonymousAuthEntry(
    emailLoginClick: () -> Unit,
    isDarkMode: Boolean,
    isProcessing: Boolean,
    onSocialAuthProcessingChange: (Boolean) -> Unit,
    onSocialAuthResult: (Result<AuthUser>, SignInMethod) -> Unit,
    showSnackbarMessage: (String) -> Unit,
    modifier: Modifier
) = Button(
    onClick = emailLoginClick,
    modifier = modifier.height(44.dp).fillMaxWidth(),
    enabled = !isProcessing
) {
    // A null contentDescription marks the icon as decorative, so accessibility services announce
    // only the label text.
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.Login,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
    // A fixed 10dp gap separates the 20dp icon from the label.
    Spacer(Modifier.width(10.dp))
    // The label is looked up from generated string resources during composition, so it follows the
    // current locale.
    Text(stringResource(Res.string.profile_button_sign_in_or_create_account))
}
