/*
 * Previews the queued download icon button with three downloads at half progress, sized to 24 dp
 * inside the app theme.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@MyPreview
private fun QueuedDownloadIconButtonPreview() {
    AppTheme {
        QueuedDownloadIconButton(
            onClick = {},
            downloadCount = 3,
            progress = 0.5f,
            modifier = Modifier.size(24.dp),
        )
    }
}
