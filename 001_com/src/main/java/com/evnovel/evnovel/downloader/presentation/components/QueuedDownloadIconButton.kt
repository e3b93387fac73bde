/*
 * Shows a compact download-queue indicator: an icon button whose circular progress ring carries
 * the queued count on top. It slides and expands into view while the count is above zero and
 * slides and shrinks away at zero. The caller supplies the count, the progress fraction and the
 * click handler.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

@Composable
fun QueuedDownloadIconButton(
    onClick: () -> Unit,
    downloadCount: Int,
    progress: Float,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // Visibility depends only on downloadCount, so a count of zero or below hides the button
        // even when progress is nonzero.
        AnimatedVisibility(
            visible = downloadCount > 0,
            enter = slideInHorizontally() + expandHorizontally(),
            exit = slideOutHorizontally() + shrinkHorizontally()
        ) {
            IconButton(onClick = onClick) {
                // The ring expects a fraction from 0 to 1, so 0.5f fills half of it.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.size(24.dp)
                )

                // IconButton centers its content in one Box, so this count is drawn over the ring
                // rather than beside it.
                Text(
                    text = downloadCount.toString(),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * The preview shows only the visible state: three queued downloads at half progress.
 */
@Preview
@Composable
private fun QueuedDownloadIconButtonPreview() {
    EvnoVelTheme {
        QueuedDownloadIconButton(
            onClick = {},
            downloadCount = 3,
            progress = 0.5f
        )
    }
}
