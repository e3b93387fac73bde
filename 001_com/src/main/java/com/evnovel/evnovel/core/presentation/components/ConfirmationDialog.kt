/*
 * Shows a modal confirmation dialog with a title, body text, optional extra content and one or two
 * right-aligned buttons. BasicAlertDialog hosts a Surface holding a padded Column. The caller
 * controls visibility: the button clicks call only their own callbacks, never onDismissRequest, so
 * each callback must close the dialog itself if needed.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Passing null for cancelAction hides the Cancel button, and passing null for additionalContent
 * adds nothing between the body text and the buttons.
 */
@Composable
fun ConfirmationDialog(
    onDismissRequest: () -> Unit,
    title: String,
    text: String,
    confirmationButtonText: String,
    confirmAction: () -> Unit,
    modifier: Modifier = Modifier,
    cancelAction: (() -> Unit)? = null,
    additionalContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // A back press calls onDismissRequest, but tapping outside the dialog does nothing, so the
    // user has to press a button or go back.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        // The surface sizes itself to its content and uses the standard alert-dialog tonal
        // elevation.
        Surface(
            modifier = Modifier
                .wrapContentSize(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier.padding(24.dp)
            ){
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The extra content runs in the Column's scope, so its items stack directly under
                // the body text and above the 20dp gap.
                additionalContent?.invoke(this)
                Spacer(modifier = Modifier.height(20.dp))
                // Arrangement.End pushes the buttons to the right edge, with Cancel placed to the
                // left of the confirm button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel appears only when a cancelAction is given, and its label is fixed
                    // rather than passed in.
                    if (cancelAction != null){
                        TextButton(
                            onClick = cancelAction
                        ) {
                            Text(
                                text = "Cancel",
                                color = Color.Red
                            )
                        }
                    }

                    TextButton(
                        onClick = confirmAction
                    ) {
                        Text(
                            text = confirmationButtonText,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }
    }
}
