/*
 * Renders one playlist as a clickable card row in search results. The row has a fixed-size
 * thumbnail on the left, the name and a secondary line in the middle, and a trailing arrow. The
 * single needsAppUpdate flag drives three branches at once: it swaps the art quilt for a plain
 * tinted box, replaces the scene count with an update notice, and drops the arrow. Two light/dark
 * previews render the same demo playlist with the flag off and then on.
 */
package com.evnovel.evnovel.search.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.components.PlaylistQuilt
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.playlists_label_needs_app_update
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Both the placeholder box and the quilt use this one size, so the row keeps the same layout
 * whether or not art is shown.
 */
private val ThumbnailWidth = 132.dp
private val ThumbnailHeight = 88.dp

/**
 * onClick stays attached to the card whatever needsAppUpdate is; the flag changes only what is
 * drawn inside it.
 */
@Composable
fun PlaylistSearchResultItem(
    playlist: PlaylistTileModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the start corners are rounded, so the thumbnail follows the card's left edge
            // and meets the text flush on its right. The modifier is built once and shared by both
            // branches below.
            val thumbnailModifier = Modifier
                .width(ThumbnailWidth)
                .height(ThumbnailHeight)
                .clip(RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))

            // Playlists that need a newer app version show a plain placeholder instead of their art
            if (playlist.needsAppUpdate) {
                Box(
                    modifier = thumbnailModifier
                        .background(color = MaterialTheme.colorScheme.surfaceContainerHigh)
                )
            } else {
                PlaylistQuilt(
                    artUrls = playlist.artUrls,
                    modifier = thumbnailModifier
                )
            }

            // weight(1f) gives this column whatever width is left after the 132dp thumbnail and
            // the optional arrow, so long names wrap instead of pushing the arrow out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Names are capped at two lines and ellipsized, which bounds the row's height.
                Text(
                    text = playlist.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelLarge
                )

                Text(
                    text = if (playlist.needsAppUpdate) {
                        stringResource(Res.string.playlists_label_needs_app_update)
                    } else {
                        // sceneCount is passed twice: the first picks the plural form and the
                        // second is the number put into the text. For example, 0 selects the form
                        // for zero and fills in "0".
                        pluralStringResource(
                            Res.plurals.common_label_scenes_count,
                            playlist.sceneCount,
                            playlist.sceneCount
                        )
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // The arrow appears only for playlists that don't need an update. Its null
            // contentDescription leaves it out of accessibility, since the card itself carries the
            // click.
            if (!playlist.needsAppUpdate) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp)
                )
            }
        }
    }
}

@OptIn(ExperimentalUuidApi::class)
@PreviewLightDark
@Composable
private fun PlaylistSearchResultItemPreview() {
    // Each render makes a fresh random id. Zero scenes and an empty art list exercise the quilt
    // with no URLs and the zero plural form.
    EvnoVelTheme {
        PlaylistSearchResultItem(
            playlist = PlaylistTileModel(
                id = PlaylistId(Uuid.random().toString()),
                name = "Demo Playlist",
                sceneCount = 0,
                artUrls = emptyList(),
                needsAppUpdate = false,
            ),
            onClick = {}
        )
    }
}

@OptIn(ExperimentalUuidApi::class)
@PreviewLightDark
@Composable
private fun PlaylistSearchResultItemPreviewNeedsAppUpdate() {
    // The same demo data with needsAppUpdate set to true shows the placeholder box, the update
    // label and no arrow.
    EvnoVelTheme {
        PlaylistSearchResultItem(
            playlist = PlaylistTileModel(
                id = PlaylistId(Uuid.random().toString()),
                name = "Demo Playlist",
                sceneCount = 0,
                artUrls = emptyList(),
                needsAppUpdate = true,
            ),
            onClick = {}
        )
    }
}
