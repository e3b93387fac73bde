/*
 * Shows a "collections" section: a header row with a title and an "all" button, above a
 * horizontally scrolling row of collection tiles. Each tile's width comes from the space left
 * after the horizontal content padding, converted to a grid cell width by SceneGrid using the
 * current density. A single LazyListState is shared by the row and HorizontalScrollbarBox, so the
 * scrollbar follows the row's scroll position. A tile click forwards that tile's id to
 * onCollectionClick. Previews and a small row-scoped button label are defined alongside.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.HorizontalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.discover.presentation.models.CollectionTileModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_action_all
import tortenix.composeapp.generated.resources.discover_title_collections
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import tortenix.composeapp.generated.resources.discover_button_all_collections

@Composable
public fun CollectionsCarousel(tiles: List<CollectionTileModel>, onCollectionClick: (id: String) -> Unit, onAllClick: () -> Unit, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)): Unit {
    // Remembered once and handed to both HorizontalScrollbarBox and LazyRow. Giving each its own
    // state would leave the scrollbar out of step with the row.
    val rowState = rememberLazyListState()
    // Start and end padding resolve to left or right depending on this direction, so right-to-left
    // layouts subtract the correct sides.
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // BoxWithConstraints exposes maxWidth, which lets tile width track the width this section is
    // actually given.
    BoxWithConstraints(modifier) {
        // Width available to the row once the horizontal content padding is removed
        val rowWidth = maxWidth -
            contentPadding.calculateStartPadding(layoutDirection) -
            contentPadding.calculateEndPadding(layoutDirection)
        // With the default 16dp horizontal padding and a 360dp maxWidth, 328dp is passed to
        // cellWidth.
        val tileWidth = with(SceneGrid) { density.cellWidth(rowWidth) }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header uses the same contentPadding as the LazyRow, so the title lines up with
            // the first tile's leading edge.
            Row(
                modifier = Modifier.fillMaxWidth().padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the title take all leftover width, which pushes the button to
                // the end of the row.
                Text(
                    text = stringResource(Res.string.discover_title_collections),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall
                )
                // The tag lets UI tests find this button without relying on its localized label.
                OutlinedButton(
                    onClick = onAllClick,
                    modifier = Modifier.testTag(COLLECTIONS_ALL_BUTTON_TAG),
                    contentPadding = PaddingValues(start = 12.dp, end = 10.dp)
                ) {
                    Text(text = stringResource(Res.string.discover_action_all))
                }
            }
            HorizontalScrollbarBox(rowState) {
                LazyRow(
                    state = rowState,
                    contentPadding = contentPadding,
                    horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing)
                ) {
                    // Keying by id keeps per-item state attached to the right tile when the list
                    // changes. Compose rejects duplicate keys, so ids must be unique within tiles.
                    items(tiles, key = { it.id }) { tile ->
                        CollectionTile(
                            tile,
                            { onCollectionClick(tile.id) },
                            Modifier.width(tileWidth)
                        )
                    }
                }
            }
        }
    }
}

/**
 * With an empty list, this preview shows the header over an empty row.
 */
@PreviewLightDark
@Composable
private fun CollectionsCarouselPreview() {
    EvnoVelTheme {
        CollectionsCarousel(
            tiles = emptyList(),
            onCollectionClick = {},
            onAllClick = {}
        )
    }
}

/**
 * Public so that tests can refer to the same tag string the button is given.
 */
public const val COLLECTIONS_ALL_BUTTON_TAG: String = "collectionsAllButton"

/**
 * Fills the carousel with sample tiles and paints the theme's background colour behind it.
 */
@Composable
private fun CollectionsCarouselTilesPreview() {
    val collections = PreviewCollectionTiles.all
    CollectionsCarousel(
        tiles = collections,
        onCollectionClick = { },
        onAllClick = { },
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
    )
}

/**
 * The RowScope receiver means this can only be placed inside row content, such as a button's. The
 * icon has a null content description, so accessibility services announce only the text.
 */
@Composable
private fun RowScope.AllCollectionsContent() {
    Text(stringResource(Res.string.discover_button_all_collections))
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier
            .padding(start = 4.dp)
            .size(16.dp),
    )
}
