/*
 * Reads two flags of LibraryRepairStatus: isInProgress decides whether anything is drawn, and
 * isCancelable decides whether a button that calls onCancel sits over the overlay.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.downloader.domain.model.LibraryRepairStatus
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel

/**
 * Blocks the app while a library repair runs, with a cancel button while the repair can still be
 * cancelled.
 */
@Composable
fun LibraryRepairBlockingOverlay(
    status: LibraryRepairStatus,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When no repair runs, nothing is composed, so the overlay does not block input.
    if (!status.isInProgress) return
    Box(modifier = modifier.fillMaxSize()) {
        // visible is fixed to true because the early return already covers the idle case.
        BlockingLoadingOverlay(visible = true)
        if (status.isCancelable) {
            // The button is drawn after the overlay inside the same Box, so it sits on top of it,
            // centred 48 dp above the bottom edge.
            Button(
                onClick = onCancel,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
            ) { Text(stringResource(Res.string.common_button_cancel)) }
        }
    }
}
