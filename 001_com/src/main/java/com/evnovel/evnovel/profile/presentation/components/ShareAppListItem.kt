/*
 * Shows a share list item that shares a localized text holding the app URL through the platform
 * share launcher. It tracks the item's on-screen bounds and passes them to the launcher. The
 * launcher's outcome picks the feedback: nothing, a clipboard fallback with a message, or a
 * failure message. Demo mode skips sharing and only calls the demo callback.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.util.ShareOutcome
import com.evnovel.evnovel.core.util.rememberShareLauncher
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_label_share_app
import tortenix.composeapp.generated.resources.profile_message_failed_to_share
import tortenix.composeapp.generated.resources.profile_message_share_link_copied
import tortenix.composeapp.generated.resources.profile_share_text_template

@Composable
fun ShareAppListItem(
    onMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
    isDemoMode: Boolean = false,
    onDemoModeClick: () -> Unit = {},
) {
    val shareLauncher = rememberShareLauncher()
    val clipboardManager = LocalClipboardManager.current
    // The template is filled with the same URL that the clipboard fallback copies on its own.
    val shareText = stringResource(Res.string.profile_share_text_template, BuildKonfig.SHARE_APP_URL)
    val linkCopiedMessage = stringResource(Res.string.profile_message_share_link_copied)
    val shareFailedMessage = stringResource(Res.string.profile_message_failed_to_share)
    // Last known bounds of this item in the root, handed to the share launcher.
    var sourceBounds by remember { mutableStateOf<Rect?>(null) }
    // Updated each time the item is positioned. Until the first layout the bounds stay null, so an
    // early click passes null to the launcher.
    val boundsModifier = modifier.onGloballyPositioned { sourceBounds = it.boundsInRoot() }

    // The keys list every captured value except sourceBounds. That value is read through its state
    // at click time, so the latest bounds are used without rebuilding the lambda.
    val onClick = remember(isDemoMode, onDemoModeClick, shareLauncher, shareText, clipboardManager, onMessage, linkCopiedMessage, shareFailedMessage) {
        {
            // In demo mode the launcher, the clipboard and onMessage are never touched.
            if (isDemoMode) {
                onDemoModeClick()
            } else {
                when (shareLauncher(shareText, sourceBounds)) {
                    ShareOutcome.SHEET_PRESENTED -> Unit
                    ShareOutcome.UNSUPPORTED -> {
                        // Only the bare URL is copied, not the full share text.
                        clipboardManager.setText(AnnotatedString(BuildKonfig.SHARE_APP_URL))
                        onMessage(linkCopiedMessage)
                    }
                    // On failure the clipboard is left unchanged and only the failure message is
                    // sent.
                    ShareOutcome.FAILED -> onMessage(shareFailedMessage)
                }
            }
        }
    }

    // The bounds tracking sits before clickable, so the measured bounds are those of this item
    // with the caller's modifier applied.
    ListItem(
        headlineContent = {
            Text(stringResource(Res.string.profile_label_share_app))
        },
        leadingContent = {
            Icon(
                imageVector = Icons.Default.Share,
                contentDescription = null,
            )
        },
        modifier = boundsModifier.clickable(onClick = onClick),
    )
}
