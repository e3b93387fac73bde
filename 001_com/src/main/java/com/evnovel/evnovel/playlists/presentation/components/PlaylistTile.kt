package com.evnovel.evnovel.playlists.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.evnovel.evnovel.core.presentation.components.PlaylistQuilt
import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArtProvider
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileMark
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import com.evnovel.evnovel.ui.theme.onImage

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.playlists_label_needs_app_update
import tortenix.composeapp.generated.resources.playlists_tile_label_last_played
import tortenix.composeapp.generated.resources.playlists_tile_label_now_playing

// Alpha of the scrim behind the tile chips, so the art shows through while the chip text stays
// legible.
private const val SCRIM_ALPHA = 0.6f

// Smallest size the needs-app-update text may auto-shrink to.
private val NeedsAppUpdateMinFontSize = 8.sp

@Composable
fun PlaylistTile(
    tile: PlaylistTileModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved here (not in TileChips) so the accessibility description can combine them in order:
    // name, scene count, then the playback mark.
    val sceneCountText =
        if (tile.sceneCount > 0) {
            pluralStringResource(
                Res.plurals.common_label_scenes_count,
                tile.sceneCount,
                tile.sceneCount,
            )
        } else {
            null
        }
    // A null mark shows no start chip and adds nothing to the description.
    val markText = tile.mark?.let { stringResource(it.label()) }

    // Shown instead of the quilt when the playlist needs a newer app; also part of the
    // accessibility description.
    val needsAppUpdateText = stringResource(Res.string.playlists_label_needs_app_update)

    // In the needs-app-update state the quilt and chips are not drawn. The description therefore
    // leaves out the scene count and mark, so it only announces what is on screen.
    val description =
        if (tile.needsAppUpdate) {
            listOf(tile.name, needsAppUpdateText)
        } else {
            // Absent parts are dropped, not left as empty slots, giving for example "Road trip, 3
            // scenes, Now playing".
            listOfNotNull(tile.name, sceneCountText, markText)
        }.joinToString(", ")

    // This is the same large shape the art area clips to, so the card's corners and the art's
    // corners match.
    val shape = MaterialTheme.shapes.large

    // A transparent card that is one click target; its semantics are replaced by a single button
    // carrying the combined description.
    Card(
        modifier =
            modifier
                .clearAndSetSemantics {
                    this.contentDescription = description

                    this.role = Role.Button

                    // The node's semantics are replaced here, so the click action is declared
                    // again for accessibility services. Returning true reports the click as
                    // handled.
                    onClick(
                        label = null,
                        action = {
                            onClick()

                            true
                        },
                    )
                }.clickable(onClick = onClick),

        shape = shape,
        colors = CardDefaults.cardColors().copy(containerColor = Color.Transparent),
    ) {
        // 3:2 art area clipped to the large shape, holding either the quilt with its chips or the
        // needs-app-update block.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(3f / 2f)
                    .clip(MaterialTheme.shapes.large),
        ) {
            // The app-update block replaces both the quilt and the chips. Only the name below
            // stays the same in both states.
            if (tile.needsAppUpdate) {
                NeedsAppUpdateBlock(text = needsAppUpdateText)
            } else {
                PlaylistQuilt(
                    artUrls = tile.artUrls,
                    modifier = Modifier.fillMaxSize(),
                )

                // Chips overlay the bottom edge of the quilt.
                TileChips(
                    markText = markText,
                    sceneCountText = sceneCountText,
                    modifier = Modifier.align(Alignment.BottomStart),
                )
            }
        }

        // Playlist name below the art, up to two lines.
        Spacer(Modifier.height(4.dp))

        // The full name also leads the description, so a name cut off here is still read out in
        // full.
        Text(
            text = tile.name,
            style = MaterialTheme.typography.titleSmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(bottom = 4.dp),
        )
    }
}

/**
 * Fills the art area in place of the quilt with a centered message that the playlist needs a newer
 * app version.
 */
@Composable
fun NeedsAppUpdateBlock(
    text: String,
) {
    val style = MaterialTheme.typography.bodySmall
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The font steps down from the style's size to 8sp until the text fits the art area. With
        // a 12sp font and a 16sp line height, the ratio is 1.33em, so at 9sp the lines sit 12sp
        // apart.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            autoSize = TextAutoSize.StepBased(NeedsAppUpdateMinFontSize, style.fontSize),
            textAlign = TextAlign.Center,
            // Line height as a ratio (em) so it follows the auto-sized font size.
            style = style.copy(lineHeight = (style.lineHeight.value / style.fontSize.value).em),
        )
    }
}

/**
 * Bottom row of chips over the quilt: the playback mark on the start edge, the scene count on the
 * end edge.
 */
@Composable
private fun TileChips(
    markText: String?,

    sceneCountText: String?,

    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The weighted box takes whatever width the scene count leaves. This keeps the count on
        // the end edge even when there is no mark, and lets a long mark ellipsize instead of
        // pushing the count out.
        Box(modifier = Modifier.weight(1f)) { markText?.let { TileChip(it) } }

        // Unweighted, so the Row measures it before the weighted box. The scene count keeps its
        // full width and is never squeezed by the mark.
        sceneCountText?.let { TileChip(it) }
    }
}

/**
 * A small label on a translucent scrim, legible over the art.
 */
@Composable
private fun TileChip(
    text: String,

    modifier: Modifier = Modifier,
) {
    val shape = MaterialTheme.shapes.small

    Surface(
        shape = shape,

        color =
            MaterialTheme.colorScheme.scrim.copy(alpha = SCRIM_ALPHA),

        contentColor = MaterialTheme.colorScheme.onImage,

        modifier = modifier,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * This is an exhaustive when, so every new PlaylistTileMark value needs a label here before this
 * compiles.
 */
private fun PlaylistTileMark.label(): StringResource =
    when (this) {
        PlaylistTileMark.NOW_PLAYING -> Res.string.playlists_tile_label_now_playing
        PlaylistTileMark.LAST_PLAYED -> Res.string.playlists_tile_label_last_played
    }

@PreviewLightDark
@Composable
private fun PlaylistTilePreviewQuilts() =
    PreviewTileRow(PreviewPlaylistTiles.quilts)

@PreviewLightDark
@Composable
private fun PlaylistTilePreviewMarks() =
    PreviewTileRow(PreviewPlaylistTiles.marks)

// The needs-app-update state, in both themes and across font scales.
@PreviewLightDark
@Composable
private fun PlaylistTilePreviewNeedsAppUpdate() =
    PreviewTileRow(PreviewPlaylistTiles.needsAppUpdate)

/**
 * Large font scales push the auto-sized text toward its 8sp floor. This preview shows how it fits
 * at each scale.
 */
@PreviewFontScale
@Composable
private fun PlaylistTilePreviewNeedsAppUpdateFontScale() =
    PreviewTileRow(PreviewPlaylistTiles.needsAppUpdate)

@Composable
private fun PreviewTileRow(tiles: List<PlaylistTileModel>) {
    EvnoVelTheme {
        PreviewSceneArtProvider {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
                verticalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
                modifier =
                    Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .padding(16.dp),
            ) {
                // Each tile gets the grid's minimum cell width, so previews show the narrowest
                // layout the tile must fit.
                tiles.forEach { tile ->
                    PlaylistTile(tile = tile, onClick = {}, modifier = Modifier.width(SceneGrid.minCellWidth))
                }
            }
        }
    }
}
