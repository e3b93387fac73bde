/*
 * Draws one collection as a tappable 3:4 card for the discover screen, built from a
 * CollectionTileModel. CollectionTile stacks its layers in a Box: the cover art goes first, then
 * the optional NEW pill and on-device disc in the top corners, then a bottom row holding the name
 * and a scene-count pill. The art carries a multiplied dark gradient that sits under the light
 * onImage text of that row. The on-device disc and the scene-count pill share SCRIM_ALPHA, so both
 * have the same translucent backing. The public test tags let UI tests check which badges a tile
 * shows.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.discover.presentation.models.CollectionTileModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import com.evnovel.evnovel.ui.theme.onImage
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.discover_collection_tile_new_badge
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Check
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import tortenix.composeapp.generated.resources.discover_label_collection_new
import tortenix.composeapp.generated.resources.discover_label_collection_on_device

/**
 * Portrait tile for a collection: cover art with a bottom gradient, a **NEW** pill when `isNew`,
 * an on-device disc when `isOnDevice`, and the collection name next to a scene-count pill along
 * the bottom. [onClick] is invoked when the card is tapped.
 */
@Composable
fun CollectionTile(
    tile: CollectionTileModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The aspect ratio is applied after the caller's modifier, so the caller sets the width and
    // the height follows it: a 150dp-wide tile gets a height of 150 / 0.75 = 200dp.
    Card(
        onClick = onClick,
        shape = MaterialTheme.shapes.large,
        modifier = modifier.aspectRatio(TILE_ASPECT_RATIO),
    ) {
        // Box children draw in declaration order, so the art is painted first and the badges and
        // title row land on top of it. The surfaceContainer background shows wherever the image
        // itself draws nothing.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceContainer),
            contentAlignment = Alignment.TopStart,
        ) {
            TileArt(tileImageUrl = tile.imageUrl)

            // Each badge is placed with BoxScope.align. The padding that follows insets the badge
            // 8dp from its corner rather than padding its inside.
            if (tile.isNew) NewPill(modifier = Modifier.align(Alignment.TopStart).padding(8.dp))
            if (tile.isOnDevice) {
                OnDeviceDisc(modifier = Modifier.align(Alignment.TopEnd).padding(8.dp))
            }

            // The row spans the full width so the weighted name can take whatever space the pill
            // leaves. The 10dp padding keeps both clear of the card's rounded edges.
            Row(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Compose measures weighted children after unweighted ones, so the pill keeps its
                // natural size. A long name wraps to two lines and is then cut with an ellipsis
                // instead of pushing the pill off the card.
                Text(
                    text = tile.name,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onImage,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // The row uses Alignment.Bottom, so the pill lines up with the bottom edge of the
                // name, even when the name takes two lines.
                SceneCountPill(sceneCount = tile.sceneCount)
            }
        }
    }
}

/**
 * Cover art with a bottom gradient for the title row to sit on — fully transparent down to
 * [GRADIENT_START] of the height, then ramping to black at the bottom, multiplied over the image.
 */
@Composable
private fun BoxScope.TileArt(tileImageUrl: String) {
    // ContentScale.Crop fills the whole 3:4 box and trims any overflow, so the gradient below
    // always covers the full image area.
    SafeLoadImage(
        imageUrl = tileImageUrl,
        contentDescription = null,
        imageType = ImageType.COLLECTION_TILE,
        modifier =
            Modifier.fillMaxSize().drawWithCache {
                // drawWithCache rebuilds this brush only when the draw size or the state it reads
                // changes, not on every frame. With no start or end given, the vertical gradient
                // spans the whole height of the image.
                val gradient =
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        GRADIENT_START to Color.Transparent,
                        1f to Color.Black,
                    )
                onDrawWithContent {
                    // The image is drawn first so that the rectangle after it lies on top.
                    drawContent()
                    // Under Multiply, the transparent upper stops leave the pixels unchanged,
                    // while the stops toward opaque black darken the image steadily down to the
                    // bottom edge.
                    drawRect(brush = gradient, blendMode = BlendMode.Multiply)
                }
            },
        contentScale = ContentScale.Crop,
    )
}

/** NEW pill for the tile's top-start corner, filled with `secondaryContainer`. */
@Composable
private fun NewPill(modifier: Modifier = Modifier) {
    // The tag sits on the Surface itself, so a test that finds COLLECTION_TILE_NEW_TAG finds the
    // whole pill.
    Surface(
        modifier = modifier.testTag(COLLECTION_TILE_NEW_TAG),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    ) {
        Text(
            text = stringResource(Res.string.discover_collection_tile_new_badge),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Device marker for the tile's top-end corner. Sits on a translucent scrim chip so the `onImage`
 * content colour stays readable over the art.
 */
@Composable
private fun OnDeviceDisc(modifier: Modifier = Modifier) {
    // The caller's padding comes before size in the chain, so the disc itself stays 24dp, with the
    // 8dp inset outside it.
    Surface(
        modifier =
            modifier
                .size(24.dp)
                .testTag(COLLECTION_TILE_ON_DEVICE_TAG),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.scrim.copy(alpha = SCRIM_ALPHA),
        contentColor = MaterialTheme.colorScheme.onImage,
    ) {
        // 4dp of padding around a 16dp icon adds up to exactly the 24dp disc, so the icon sits
        // centred.
        Icon(
            imageVector = Icons.Outlined.CheckCircle,
            contentDescription = null,
            modifier = Modifier.padding(4.dp).size(16.dp),
        )
    }
}

/**
 * Scene-count chip on a translucent scrim. Its semantics are replaced by a single pluralized
 * content description of the count.
 */
@Composable
private fun SceneCountPill(sceneCount: Int, modifier: Modifier = Modifier) {
    // The count is passed twice: once to pick the plural form and once as the format argument. For
    // example, 1 selects the singular form and 5 the plural.
    val description =
        pluralStringResource(
            Res.plurals.common_label_scenes_count,
            sceneCount,
            sceneCount,
        )
    // clearAndSetSemantics drops the semantics of the icon and the number inside, so accessibility
    // services read only the pluralized phrase, not a bare digit.
    Surface(
        modifier = modifier.clearAndSetSemantics { contentDescription = description },
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.scrim.copy(alpha = SCRIM_ALPHA),
        contentColor = MaterialTheme.colorScheme.onImage,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.Layers,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
            // The visible label is the plain number; the wording lives only in the content
            // description.
            Text(
                text = sceneCount.toString(),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Renders the tile in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun CollectionTilePreview() {
    EvnoVelTheme {
        // A shared base model that the variants below change through copy, so each variant differs
        // only in the fields it names.
        val base =
            CollectionTileModel(
                id = "https://publishers.example/collection",
                name = "Storm Cliff Lighthouse",
                sceneCount = 5,
                imageUrl = "",
                isNew = false,
                isOnDevice = false,
            )
        // Three variants share the width equally through weight(1f): no badges, on-device only,
        // and both badges with a different name.
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Box(Modifier.weight(1f)) { CollectionTile(tile = base, onClick = {}) }
            Box(Modifier.weight(1f)) {
                CollectionTile(tile = base.copy(id = "c-2", isOnDevice = true), onClick = {})
            }
            Box(Modifier.weight(1f)) {
                CollectionTile(
                    tile = base.copy(id = "c-3", name = "The Hollow King", isNew = true, isOnDevice = true),
                    onClick = {},
                )
            }
        }
    }
}

/** Test-tag markers for the tile's new / on-device disc surfaces. */
const val COLLECTION_TILE_NEW_TAG = "collectionTileNew"
const val COLLECTION_TILE_ON_DEVICE_TAG = "collectionTileOnDevice"

// Portrait card: width to height of 3:4.
private const val TILE_ASPECT_RATIO = 3f / 4f
/**
 * The alpha applied to the theme's scrim colour behind the disc and the scene-count pill. It lets
 * some of the art show through while still backing the onImage content.
 */
private const val SCRIM_ALPHA = 0.6f
/**
 * The fraction of the image height where the darkening begins. On a 200dp-tall tile the top 110dp
 * stay untouched, and the gradient ramps to black over the last 90dp.
 */
private const val GRADIENT_START = 0.55f

@Composable
private fun CollectionTileRow() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
    ) {
        PreviewCollectionTiles.all.forEach { t ->
            CollectionTile(
                tile = t,
                onClick = { },
                modifier = Modifier.width(SceneGrid.minCellWidth),
            )
        }
    }
}

@Composable
private fun CollectionNewLabel() {
    Text(
        text = stringResource(Res.string.discover_label_collection_new),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
private fun CollectionOnDeviceCheck() {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = stringResource(Res.string.discover_label_collection_on_device),
        modifier = Modifier.padding(4.dp),
    )
}
