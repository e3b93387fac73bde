/*
 * Shows a dialog saying that premium scenes can't be downloaded, and offers a subscription plus,
 * when free scenes are present, a way to download just those. The single flag freeContentInList
 * picks both the body text and the secondary button, so the two always agree. Each button only
 * calls its callback, so the caller must stop composing the dialog to close it.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_dialog_body_mixed_scenes_message
import tortenix.composeapp.generated.resources.discover_dialog_body_mixed_scenes_message_with_free
import tortenix.composeapp.generated.resources.open_worlds_icon

@Composable
fun MixedDownloadAlertDialog(
    freeContentInList: Boolean,
    onDismissRequest: () -> Unit,
    onSubscribeClick: () -> Unit,
    onDownloadFreeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A tap outside the dialog or a back press calls onDismissRequest, which is the same callback
    // the Cancel button uses.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onSubscribeClick) {
                Text(text = "Subscribe")
            }
        },
        dismissButton = {
            if (freeContentInList) {
                // When free content exists, this slot holds an action instead of Cancel, and
                // backing out relies only on onDismissRequest.
                TextButton(onClick = onDownloadFreeClick) {
                    Text(text = "Download Free Scenes")
                }
            } else {
                TextButton(onClick = onDismissRequest) {
                    Text(text = "Cancel")
                }
            }

        },
        icon = { Icon(painter = painterResource(Res.drawable.open_worlds_icon), contentDescription = null) },
        title = { Text(text = "Can't download premium scenes") },
        text = {
            if (freeContentInList) {
                // This variant of the message goes with the download-free button shown above.
                Text(
                    text = stringResource(Res.string.discover_dialog_body_mixed_scenes_message_with_free)
                )
            } else {
                Text(
                    text = stringResource(Res.string.discover_dialog_body_mixed_scenes_message)
                )
            }
        },
        modifier = modifier
    )
}

/**
 * The preview shows only the freeContentInList = true layout.
 */
@Preview
@Composable
private fun MixedScenesAlertDialogPreviewLight() {
    EvnoVelTheme {
        MixedDownloadAlertDialog(
            freeContentInList = true,
            onDismissRequest = {},
            onSubscribeClick = {},
            onDownloadFreeClick = {}
        )
    }
}
