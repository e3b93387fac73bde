/*
 * Previews the inventory update button in its update-available state and builds a badged update
 * icon for use elsewhere in the module. InventoryUpdateButtonBadged places a small private badge
 * over a private update icon through BadgedBox.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_update

@Composable
@MyPreview
private fun InventoryUpdateButtonPreview() {
    AppTheme {
        // Only isUpdateAvailable is true, so the preview shows the available state and not
        // downloading or failure.
        InventoryUpdateButton(
            onUpdateClick = {},
            isUpdateAvailable = true,
            isDownloading = false,
            isUpdateFailed = false,
        )
    }
}

@Composable
internal fun InventoryUpdateButtonBadged() {
    BadgedBox(
        badge = { InventoryUpdateButtonBadge() },
        content = { InventoryUpdateButtonIcon() },
    )
}

@Composable
private fun InventoryUpdateButtonBadge() {
    // With no content passed, this 6 dp badge draws as a plain dot instead of a count.
    Badge(
        modifier = Modifier.size(6.dp),
    )
}

@Composable
private fun InventoryUpdateButtonIcon() {
    Icon(
        imageVector = Icons.Default.Update,
        contentDescription = stringResource(Res.string.discover_button_update),
    )
}
