/*
 * Two composables draw a clickable add tile with a dashed outline, a plus icon and text. Both
 * build one modifier chain in the same order: clip to the theme's large shape, draw the dashed
 * border in the outline color, make it clickable as a button, then pad the content. The first lays
 * out an icon, a title and a centred line of body text, with its size set by that content. The
 * compact one fixes its box to a 3:2 shape and centres its icon and text inside it.
 */
package com.evnovel.evnovel.playlists.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A dashed-outline add button: a plus icon and [label], with [contentDescription] as a line of
 * text under them.
 */
@Composable
fun DashedAddButton(
    label: String,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape value is used for both the clip and the dashed border, so the ripple and the
    // outline share the same corners.
    val shape = MaterialTheme.shapes.large
    // Modifier order matters: clip comes before clickable so the ripple stays inside the rounded
    // shape, and padding comes after clickable so the padded area is part of the touch target.
    Column(
        modifier = modifier
            .clip(shape)
            .dashedBorder(MaterialTheme.colorScheme.outline, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description because the title text next to it already names the
        // action.
        Icon(Icons.Default.Add, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(label, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
        Text(
            text = contentDescription,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The dashed add button at the size of a playlist tile's art (3:2): a plus icon over [text].
 */
@Composable
fun CompactDashedAddButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same shape for clip and border, as in the larger button.
    val shape = MaterialTheme.shapes.large
    // aspectRatio comes first, so the height follows from the width given by the caller. A 150 dp
    // wide tile is 100 dp tall, and clip, border and touch area all use that box.
    Column(
        modifier = modifier
            .aspectRatio(3f / 2f)
            .clip(shape)
            .dashedBorder(MaterialTheme.colorScheme.outline, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The centred vertical spacing keeps the icon and text as one group in the middle of the
        // fixed 3:2 height.
        Icon(Icons.Default.Add, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        // Capped at two lines with an ellipsis, so long text cannot spill past the fixed height of
        // the box.
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
