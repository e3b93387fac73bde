/*
 * Renders a preview of both dashed add buttons on the theme background, the full one with a title
 * and a second label and the compact one with the title only. Both strings come from generated
 * resources, and every click handler is empty, so tapping in the preview does nothing.
 */
package com.evnovel.evnovel.playlists.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.playlists_all_label_pitch
import tortenix.composeapp.generated.resources.playlists_button_new_playlist

/**
 * Preview content: the full dashed add button stacked above the compact one,
 * the compact one as wide as [SceneGrid.minCellWidth].
 */
@Composable
internal fun DashedAddButtonPreviewContent() {
    // Background is applied before padding, so the 16dp inset is painted with the theme background
    // too.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The two strings are positional: the button title first, then the secondary label.
        DashedAddButton(
            stringResource(Res.string.playlists_button_new_playlist),
            stringResource(Res.string.playlists_all_label_pitch),
            onClick = {},
        )
        // The width modifier alone sets the compact button's size here; without it the preview no
        // longer shows the button at the grid's minimum cell width.
        CompactDashedAddButton(
            stringResource(Res.string.playlists_button_new_playlist),
            onClick = {},
            modifier = Modifier.width(SceneGrid.minCellWidth),
        )
    }
}
