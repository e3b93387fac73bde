package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_update
import tortenix.composeapp.generated.resources.downloader_message_update_failed

/**
 * A reusable component for managing inventory data updates.
 *
 * This component provides:
 * - An update button with a badge, shown while an update is available
 * - Error visualization when update fails
 * - Horizontal slide and expand/shrink animation when the button appears or disappears
 *
 * The update button is only shown when:
 * - An update is available
 * - No download is in progress
 *
 * While a download is in progress the button is hidden and disabled to prevent multiple download requests.
 *
 * @param onUpdateClick Callback invoked when the update button is clicked
 * @param isUpdateAvailable Whether an update is available (shows the button when true)
 * @param isDownloading Whether an update is in progress (hides and disables the button when true)
 * @param isUpdateFailed Whether the last update attempt failed (changes badge, icon tint and content description)
 * @param modifier Modifier to be applied to the component's root element
 */
@Composable
fun InventoryUpdateButton(
    onUpdateClick: () -> Unit,
    isUpdateAvailable: Boolean,
    isDownloading: Boolean,
    isUpdateFailed: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this Box rather than the animated content, so it still applies
    // while the button is hidden or mid-animation.
    Box(modifier = modifier) {
        // A failed update does not hide the button, so it stays available for a retry while an
        // update is still available.
        AnimatedVisibility(
            visible = isUpdateAvailable && !isDownloading,
            enter = slideInHorizontally() + expandHorizontally(),
            exit = slideOutHorizontally() + shrinkHorizontally(),
        ) {
            // The button stays composed while the exit animation plays, so disabling it when a
            // download starts stops a second click from sending another request during that
            // animation.
            IconButton(
                onClick = onUpdateClick,
                enabled = !isDownloading,
            ) {
                BadgedBox(
                    badge = {
                        if (isUpdateFailed) {
                            // A failed attempt replaces the plain dot with a "!" badge.
                            Badge {
                                Text(
                                    text = "!",
                                )
                            }
                        } else {
                            // Without content the badge is only a 6 dp dot that marks an available
                            // update.
                            Badge(
                                modifier = Modifier.size(6.dp),
                            )
                        }
                    }
                ) {
                    // The description changes with the failure state, so the error is announced by
                    // accessibility services as well as shown by colour.
                    Icon(
                        imageVector = Icons.Default.Update,
                        contentDescription = stringResource(
                            if (isUpdateFailed) Res.string.downloader_message_update_failed else Res.string.discover_button_update
                        ),
                        tint = if (isUpdateFailed) MaterialTheme.colorScheme.error else LocalContentColor.current,
                    )
                }
            }
        }
    }
}

/**
 * Shows the normal state with an update available.
 */
@Preview
@Composable
private fun InventoryUpdateButtonPreview() {
    EvnoVelTheme {
        InventoryUpdateButton(
            onUpdateClick = {},
            isUpdateAvailable = true,
            isDownloading = false,
            isUpdateFailed = false,
        )
    }
}

/**
 * Shows the failed state, with the error badge and tint.
 */
@Preview
@Composable
private fun InventoryUpdateButtonFailedPreview() {
    EvnoVelTheme {
        InventoryUpdateButton(
            onUpdateClick = {},
            isUpdateAvailable = true,
            isDownloading = false,
            isUpdateFailed = true,
        )
    }
}
