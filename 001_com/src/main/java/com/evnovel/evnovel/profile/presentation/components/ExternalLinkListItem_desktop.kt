/*
 * Renders a Material 3 list item whose click either goes to a demo-mode callback or opens the
 * given URL in the desktop browser, using a remembered URI opener and a coroutine scope tied to
 * this composition.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.core.util.DesktopUriOpener
import com.evnovel.evnovel.core.util.rememberDesktopUriOpener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun ExternalLinkListItem(
    externalLinkUrl: String,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier,
    supportingContent: @Composable (() -> Unit)?,
    leadingContent: @Composable (() -> Unit)?,
    trailingContent: @Composable (() -> Unit)?,
    colors: ListItemColors,
    isDemoMode: Boolean,
    onDemoModeClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val uriOpener = rememberDesktopUriOpener()
    // Demo mode is checked first, so a demo click never opens a link even when a URL is present;
    // with demo mode off, an empty URL makes the click do nothing.
    val onClick = {
        when {
            isDemoMode -> onDemoModeClick()
            externalLinkUrl.isNotEmpty() -> {
                // Opening the browser may block, so it runs off the UI thread
                scope.launch(Dispatchers.IO) {
                    // The safe call means a null opener silently skips opening the link.
                    uriOpener?.open(externalLinkUrl, DesktopUriOpener.Kind.WEB)
                }
            }
        }
    }

    ListItem(
        headlineContent = headlineContent,
        modifier = modifier.clickable(onClick = onClick),
        supportingContent = supportingContent,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        colors = colors,
    )
}
