/*
 * Shows a modal dialog that asks for an email address for a password reset. The typed address
 * lives in local remembered state. The confirm button passes it to resetPassword together with
 * dismissRequest, so the caller decides if and when the dialog closes. While isProcessing is true,
 * confirm is disabled. Cancel clears the field and dismisses. Back press also dismisses, but taps
 * outside the dialog do not.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_dialog_title_password_reset
import tortenix.composeapp.generated.resources.profile_label_email
import tortenix.composeapp.generated.resources.profile_label_enter_email_password_reset
import tortenix.composeapp.generated.resources.profile_screen_dialog_accept
import tortenix.composeapp.generated.resources.profile_screen_dialog_decline

/**
 * The second argument given to resetPassword is dismissRequest itself, so invoking it closes the
 * dialog. If the caller never invokes it, for example after a failed request, the dialog stays
 * open with the typed email intact.
 */
@Composable
fun ResetPasswordDialog(
    dismissRequest: () -> Unit,
    resetPassword: (String, () -> Unit) -> Unit,
    isProcessing: Boolean,
    modifier: Modifier = Modifier
) {
    // remember keeps the text across recompositions, but it resets to empty whenever the dialog
    // leaves composition and is shown again. No validation happens here, so an empty or untrimmed
    // string reaches resetPassword unchanged.
    var currentEmail by remember { mutableStateOf("") }

    // Outside taps are ignored so a stray touch cannot discard a partly typed address. Back press
    // still goes through dismissRequest, and unlike Cancel it does not clear currentEmail.
    BasicAlertDialog(
        onDismissRequest = dismissRequest,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentSize(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(Res.string.profile_dialog_title_password_reset),
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(Res.string.profile_label_enter_email_password_reset)
                )
                Spacer(Modifier.height(24.dp))
                TextField(
                    value = currentEmail,
                    onValueChange = { currentEmail = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(Res.string.profile_label_email)) }
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Clearing first only has a visible effect if the caller keeps the dialog
                    // composed after dismissRequest. Otherwise the remembered state is dropped
                    // anyway.
                    TextButton(
                        onClick = {
                            currentEmail = ""
                            dismissRequest()
                        }
                    ) {
                        Text(stringResource(Res.string.profile_screen_dialog_decline))
                    }
                    // Only this button depends on isProcessing, which keeps repeated taps from
                    // starting overlapping requests. The text field and Cancel stay usable during
                    // processing.
                    TextButton(
                        onClick = {
                            resetPassword(currentEmail, dismissRequest)
                        },
                        enabled = !isProcessing
                    ) {
                        Text(stringResource(Res.string.profile_screen_dialog_accept))
                    }
                }
            }
        }
    }
}
