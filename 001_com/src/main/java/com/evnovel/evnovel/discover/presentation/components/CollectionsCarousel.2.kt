package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_all_collections

@Composable
private fun CollectionsCarouselPreview() {
    val collections = PreviewCollectionTiles.all
    CollectionsCarousel(
        collections = collections,
        onClick = { },
        onViewAll = { },
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
    )
}

/**
 * RowScope receiver: only callable inside a Row, which lays the text and arrow side by side.
 */
@Composable
private fun RowScope.AllCollectionsContent() {
    Text(stringResource(Res.string.discover_button_all_collections))
    // Decorative arrow: the text beside it already names the action, so no description. The
    // auto-mirrored icon flips to point the other way in right-to-left layouts.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier
            .padding(start = 4.dp)
            .size(16.dp),
    )
}
