/*
 * Draws a full-screen status panel centred on the background: a spinner or icon, a title, optional
 * body text, an optional copyable URL, and one or two action buttons. DesktopHandoffStatusContent
 * stacks these in a width-capped column and hands the buttons to ActionButtons and the URL to
 * CopyableUrl. CopyableUrl puts the URL on the clipboard when its icon is tapped. Each optional
 * element is left out when its parameter is null, and all sizes come from the private dp constants
 * at the end.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier is kept, and fillMaxSize is appended to it. Passing null for body,
 * recoveryUrl or secondaryButton removes that element entirely; it does not leave a blank space.
 */
@Composable
fun DesktopHandoffStatusContent(leading: HandoffStatusLeading, title: String, primaryButton: HandoffStatusButton, modifier: Modifier = Modifier, body: String? = null, recoveryUrl: String? = null, secondaryButton: HandoffStatusButton? = null) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The padding is applied after the 480 dp width cap, so it falls inside that cap.
            // Content therefore gets at most 480 - 2 × 24 = 432 dp of width, with 16 dp between
            // each pair of blocks.
            Column(
                modifier = Modifier
                    .widthIn(max = CONTENT_MAX_WIDTH_DP.dp)
                    .padding(HORIZONTAL_PADDING_DP.dp),
                verticalArrangement = Arrangement.spacedBy(BLOCK_SPACING_DP.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Spinner shows an indeterminate progress indicator. LeadingIcon draws its
                // imageVector in its tint, with a null contentDescription, so screen readers treat
                // the icon as decorative.
                when (leading) {
                    HandoffStatusLeading.Spinner ->
                        CircularProgressIndicator(modifier = Modifier.size(SPINNER_SIZE_DP.dp))
                    is HandoffStatusLeading.LeadingIcon ->
                        Icon(
                            imageVector = leading.imageVector,
                            contentDescription = null,
                            modifier = Modifier.size(ICON_SIZE_DP.dp),
                            tint = leading.tint,
                        )
                }
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
                body?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                    )
                }
                // The clipboard is read from the composition here and passed down, so CopyableUrl
                // itself does not depend on the composition local.
                recoveryUrl?.let {
                    CopyableUrl(
                        url = it,
                        clipboard = LocalClipboardManager.current,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                ActionButtons(primaryButton = primaryButton, secondaryButton = secondaryButton)
            }
        }
    }
}

@Composable
private fun ActionButtons(primaryButton: HandoffStatusButton, secondaryButton: HandoffStatusButton?) {
    // With no secondary button, the primary button appears alone. Otherwise the secondary button
    // is outlined and placed first, with the filled primary button 12 dp to its right.
    if (secondaryButton == null) {
        Button(onClick = primaryButton.onClick) { Text(primaryButton.label) }
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(BUTTON_SPACING_DP.dp),
            verticalAlignment = Alignment.Top,
        ) {
            OutlinedButton(onClick = secondaryButton.onClick) { Text(secondaryButton.label) }
            Button(onClick = primaryButton.onClick) { Text(primaryButton.label) }
        }
    }
}

@Composable
private fun CopyableUrl(url: String, clipboard: ClipboardManager, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        // Padding is added only on the start side. The copy IconButton sits flush at the end and
        // brings its own touch area.
        Row(
            modifier = Modifier.padding(start = URL_BOX_PADDING_DP.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text all the width the copy button does not use. Longer URLs
            // are cut off after two lines, but the copy button still copies the full string.
            Text(
                text = url,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.weight(1f),
                maxLines = 2,
            )
            // The click lambda is remembered with clipboard and url as keys. It is rebuilt only
            // when one of them changes, so IconButton gets the same onClick instance across other
            // recompositions.
            val onCopy = remember(clipboard, url) { { clipboard.setText(AnnotatedString(url)) } }
            IconButton(onClick = onCopy) {
                Icon(
                    imageVector = Icons.Default.ContentCopy,
                    contentDescription = "Copy URL",
                )
            }
        }
    }
}

/**
 * All of these are dp counts, converted with .dp where they are used.
 */
private const val CONTENT_MAX_WIDTH_DP = 480

private const val HORIZONTAL_PADDING_DP = 24

private const val BLOCK_SPACING_DP = 16

private const val BUTTON_SPACING_DP = 12

private const val ICON_SIZE_DP = 48

private const val SPINNER_SIZE_DP = 48

private const val URL_BOX_PADDING_DP = 12
