/*
 * Draws a playlist thumbnail from a list of art URLs by trimming the list to three and choosing a
 * layout from how many are left. Each image goes through the private cell helper. The caller's
 * modifier sizes the outer tile, and the inner cells split that space with equal weights and one
 * shared gap constant. The preview functions wrap the quilt in the app theme so it can be checked
 * in light and dark modes.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArtProvider
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

/**
 * Thumbnail combining up to three scene artworks in a quilt:
 *  - 1 scene · full bleed
 *  - 2 scenes · 50/50 split along the width
 *  - 3 scenes · first scene fills the left half, the second and third stack on
 *    the right
 * Empty tiles fall through to a neutral container.
 *
 * @param artUrls Scene art URLs · only the first three are consumed
 * @param modifier Compose [Modifier] applied to the outer tile
 */
@Composable
fun PlaylistQuilt(
    artUrls: List<String>,
    modifier: Modifier = Modifier,
) {
    // take(3) returns the whole list when it is shorter, so a list of five URLs renders exactly
    // like its first three.
    val tiles = artUrls.take(3)

    // Because the list is capped at three, the else branch only ever handles exactly three tiles.
    when (tiles.size) {
        // An empty list shows a placeholder icon on the container color instead of a blank box.
        0 -> Box(
            modifier = modifier.background(MaterialTheme.colorScheme.surfaceContainer),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.PlaylistPlay,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        // The caller's modifier goes straight to the single cell, so that cell takes the full size
        // of the tile.
        1 -> QuiltCell(artUrl = tiles[0], modifier = modifier)
        // With equal weights and a 2dp gap, a 120dp wide tile gives each cell (120 - 2) / 2 =
        // 59dp.
        2 -> Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(QuiltGap)) {
            QuiltCell(artUrl = tiles[0], modifier = Modifier.weight(1f).fillMaxSize())
            QuiltCell(artUrl = tiles[1], modifier = Modifier.weight(1f).fillMaxSize())
        }

        else -> Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(QuiltGap)) {
            QuiltCell(artUrl = tiles[0], modifier = Modifier.weight(1f).fillMaxSize())
            // The right column takes half the width and splits its height the same way, so on a
            // 60dp tall tile each stacked cell is (60 - 2) / 2 = 29dp.
            Column(
                modifier = Modifier.weight(1f).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(QuiltGap),
            ) {
                QuiltCell(artUrl = tiles[1], modifier = Modifier.weight(1f).fillMaxWidth())
                QuiltCell(artUrl = tiles[2], modifier = Modifier.weight(1f).fillMaxWidth())
            }
        }
    }
}

/**
 * The background is drawn behind the image, so the container color shows wherever the image draws
 * nothing. Crop fills the cell without letterboxing.
 */
@Composable
private fun QuiltCell(artUrl: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceContainer),
        contentAlignment = Alignment.TopStart,
    ) {
        SafeLoadImage(
            imageUrl = artUrl,
            contentDescription = null,
            imageType = ImageType.GRID_ITEM,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Row and column spacing share this value so the horizontal and vertical gaps always match.
 */
private val QuiltGap = 2.dp

@PreviewLightDark
@Composable
private fun PlaylistQuiltPreviewNoScenes() = PreviewQuilt(artUrls = emptyList())

@PreviewLightDark
@Composable
private fun PlaylistQuiltPreviewOneScene() = PreviewQuilt(artUrls = PreviewQuiltArt.oneScene)

@PreviewLightDark
@Composable
private fun PlaylistQuiltPreviewTwoScenes() = PreviewQuilt(artUrls = PreviewQuiltArt.twoScenes)

@PreviewLightDark
@Composable
private fun PlaylistQuiltPreviewThreeScenes() = PreviewQuilt(artUrls = PreviewQuiltArt.threeScenes)

@PreviewLightDark
@Composable
private fun PlaylistQuiltPreviewMissingArt() = PreviewQuilt(artUrls = PreviewQuiltArt.withMissingArt)

/** Preview of the quilt as a 120dp wide tile with rounded corners. */
@Composable
private fun PreviewQuilt(artUrls: List<String>) {
    EvnoVelTheme {
        PreviewSceneArtProvider {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(8.dp),
            ) {
                // The clip is part of the outer modifier, so the rounded corners apply to the
                // quilt as a whole rather than to each cell.
                PlaylistQuilt(
                    artUrls = artUrls,
                    modifier = Modifier
                        .width(120.dp)
                        .aspectRatio(PreviewQuiltArt.ASPECT_RATIO)
                        .clip(MaterialTheme.shapes.large),
                )
            }
        }
    }
}

/**
 * Checks the three-scene layout at a very small size, where each half column is (40 - 2) / 2 =
 * 19dp wide.
 */
@PreviewLightDark
@Composable
private fun PlaylistQuiltPreviewThumbnail() {
    EvnoVelTheme {
        // 40x60dp, 2:3 aspect.
        Box(
            modifier = Modifier.padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            PlaylistQuilt(
                artUrls = PreviewQuiltArt.threeScenes,
                modifier = Modifier.size(width = 40.dp, height = 60.dp),
            )
        }
    }
}
