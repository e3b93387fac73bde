/*
 * Shows a fixed alert about a missing connection, reusing the discover screen's title and body
 * strings, with one button that only dismisses.
 */
package com.evnovel.evnovel.tutorial.presentation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_ok
import tortenix.composeapp.generated.resources.discover_body_no_internet_connection
import tortenix.composeapp.generated.resources.discover_title_no_internet_connection

/** Tells that the tutorial's download step needs a connection. */
@Composable
fun NoInternetDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both the OK button and a dismiss request go to onDismiss, so the dialog changes no state
    // itself and every way of closing it reaches the caller the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.common_button_ok)) } },
        modifier = modifier,
        title = { Text(stringResource(Res.string.discover_title_no_internet_connection)) },
        text = { Text(stringResource(Res.string.discover_body_no_internet_connection)) },
    )
}
