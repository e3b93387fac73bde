/*
 * Renders the playlists section from a PlaylistsShelfModel, keeping no state of its own except the
 * flag for the update dialog. PlaylistsShelf always draws ShelfHeader, then picks one body:
 * nothing, ShelfPitch or ShelfTiles. The fold is checked first and emptiness second. Tile taps go
 * through a local callback that either raises the update dialog or forwards the tile id to
 * onPlaylistClick. The pitch and the tile row each size their leading content to a SceneGrid cell
 * worked out from their own measured width. The preview functions wrap the shelf in the app theme
 * and a preview art provider.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.components.HorizontalScrollbarBox
import com.evnovel.evnovel.core.presentation.components.NeedsAppUpdateDialog
import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArtProvider
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.components.CompactDashedAddButton
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.playlists.presentation.models.PlaylistsShelfModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.playlists_button_new_playlist
import tortenix.composeapp.generated.resources.playlists_label_title
import tortenix.composeapp.generated.resources.playlists_shelf_action_collapse
import tortenix.composeapp.generated.resources.playlists_shelf_action_expand
import tortenix.composeapp.generated.resources.playlists_shelf_button_all
import tortenix.composeapp.generated.resources.playlists_shelf_button_all_count
import tortenix.composeapp.generated.resources.playlists_shelf_label_pitch_body
import tortenix.composeapp.generated.resources.playlists_shelf_label_pitch_title
import tortenix.composeapp.generated.resources.playlists_shelf_state_collapsed
import tortenix.composeapp.generated.resources.playlists_shelf_state_expanded

// The playlists shelf: a header row (title + fold toggle, and the pinned
// "All" button) above a horizontal row of playlist tiles, or — when there
// are no tiles — a compact dashed "new playlist" pitch. The caller owns the
// fold and decides what a tile tap does.
const val PLAYLISTS_SHELF_HEADER_TAG = "playlistsShelfHeader"

@Composable
fun PlaylistsShelf(
    shelf: PlaylistsShelfModel,
    onToggleFold: () -> Unit,
    onAllClick: () -> Unit,
    onPlaylistClick: (PlaylistId) -> Unit,
    onNewPlaylistClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One horizontal gutter is shared by the header and pitch, as modifier padding, and by the
    // tiles, as LazyRow content padding. All three therefore start 16dp in, and the tiles can
    // still scroll into the gutter instead of being cut off at it.
    val gutterRail = PaddingValues(horizontal = 16.dp)
    // Shown when a tile that needs a newer app version is tapped.
    var showNeedsAppUpdateDialog by remember { mutableStateOf(false) }
    // The 8dp spacing only shows between the header and a body; when folded, the column has a
    // single child.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ShelfHeader(
            isFolded = shelf.isFolded,
            playlistCount = shelf.playlistCount,
            onToggleFold = onToggleFold,
            onAllClick = onAllClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(gutterRail),
        )
        // Fold wins over emptiness: with isFolded true and no tiles, the pitch is not shown and
        // only the header remains.
        if (shelf.isFolded) {
            // Nothing under a folded shelf — just the header.
        } else if (shelf.tiles.isEmpty()) {
            ShelfPitch(
                onNewPlaylistClick = onNewPlaylistClick,
                modifier = Modifier.padding(gutterRail),
            )
        } else {
            ShelfTiles(
                tiles = shelf.tiles,
                onTileClick = { tile ->
                    // A playlist that needs a newer app version can't load
                    // yet, so tell the user why instead of opening it.
                    if (tile.needsAppUpdate) {
                        // Setting the flag recomposes and shows the dialog further down;
                        // onPlaylistClick is not called for this tile.
                        showNeedsAppUpdateDialog = true
                    } else {
                        onPlaylistClick(tile.id)
                    }
                },
                contentPadding = gutterRail,
            )
        }
    }

    // The dialog is emitted after the Column, not inside it. Dismissing clears the flag, so the
    // next tap on a tile that needs an update can show it again.
    if (showNeedsAppUpdateDialog) {
        NeedsAppUpdateDialog(onDismiss = { showNeedsAppUpdateDialog = false })
    }
}

/**
 * Stateless header: every label and icon is derived from isFolded and playlistCount. After the
 * caller flips the fold, they all change together on the next recomposition.
 */
@Composable
private fun ShelfHeader(
    isFolded: Boolean,
    playlistCount: Int,
    onToggleFold: () -> Unit,
    onAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spoken state and click label for the fold toggle.
    val stateDescription = stringResource(
        if (isFolded) Res.string.playlists_shelf_state_collapsed
        else Res.string.playlists_shelf_state_expanded,
    )
    // The action label names what a tap will do, the opposite of the state: a folded shelf gets
    // the expand label, an open one the collapse label.
    val actionLabel = stringResource(
        if (isFolded) Res.string.playlists_shelf_action_expand
        else Res.string.playlists_shelf_action_collapse,
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fold toggle: title and chevron share one touch target, labelled
        // with the action it performs.
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                // The current state, beside the clickable's action label.
                .semantics {
                    // The string was resolved outside the semantics block because stringResource
                    // is composable and cannot be called inside this lambda.
                    this.stateDescription = stateDescription
                    // Expose the fold as an expand or collapse action
                    // matching the current state.
                    val fold = {
                        onToggleFold()
                        true
                    }
                    // Only the action matching the current state is registered, so a folded shelf
                    // offers expand and an open one offers collapse. Returning true reports the
                    // action as handled. Both this action and the clickable below call
                    // onToggleFold.
                    if (isFolded) expand(action = fold) else collapse(action = fold)
                }
                .clickable(
                    onClickLabel = actionLabel,
                    role = Role.Button,
                    onClick = onToggleFold,
                )
                .testTag(PLAYLISTS_SHELF_HEADER_TAG)
                .minimumInteractiveComponentSize()
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title carries no click of its own; it is part of the toggle's single touch
            // target.
            Text(
                text = stringResource(Res.string.playlists_label_title),
                style = MaterialTheme.typography.headlineSmall,
            )
            // The description is null because the enclosing row's semantics already state the
            // fold. The chevron points right, auto-mirrored for right-to-left layouts, when folded
            // and down when open.
            Icon(
                imageVector = if (isFolded) Icons.AutoMirrored.Filled.KeyboardArrowRight
                else Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp),
            )
        }

        // The weighted spacer takes all leftover width, pushing the All button to the trailing
        // edge whatever the title's length.
        Spacer(Modifier.weight(1f))

        // Pinned trailing "All" button, with the playlist count when there
        // is one.
        OutlinedButton(
            onClick = onAllClick,
            contentPadding = PaddingValues(start = 12.dp, end = 10.dp),
        ) {
            // Any positive count picks the formatted string with the count as its argument; for
            // example 3 is passed as 3. A count of zero, or anything below, falls back to the
            // plain label.
            Text(
                if (playlistCount > 0) {
                    stringResource(Res.string.playlists_shelf_button_all_count, playlistCount)
                } else {
                    stringResource(Res.string.playlists_shelf_button_all)
                },
            )
            // This arrow is decorative; the button's text is its accessible label.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp),
            )
        }
    }
}

@Composable
private fun ShelfPitch(
    onNewPlaylistClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BoxWithConstraints supplies the width a `SceneGrid` cell needs, so the
    // add button is one cell wide.
    val density = LocalDensity.current
    // Because the gutter padding is on this modifier, maxWidth here is already the width inside
    // the gutter.
    BoxWithConstraints(modifier = modifier) {
        // cellWidth needs a Density receiver as well as the SceneGrid scope, so `with(SceneGrid)`
        // is combined with a call on density.
        val cellWidth = with(SceneGrid) { density.cellWidth(maxWidth) }
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed cell width keeps the add button the same width as a tile would be in the
            // row.
            CompactDashedAddButton(
                text = stringResource(Res.string.playlists_button_new_playlist),
                onClick = onNewPlaylistClick,
                modifier = Modifier.width(cellWidth),
            )

            // The pitch text sits after the button in the same row, centred vertically against it.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(Res.string.playlists_shelf_label_pitch_title),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = stringResource(Res.string.playlists_shelf_label_pitch_body),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

@Composable
private fun ShelfTiles(
    tiles: List<PlaylistTileModel>,
    onTileClick: (PlaylistTileModel) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The tile width follows the container, not the window.
    // BoxWithConstraints supplies the width a `SceneGrid` cell needs.
    val rowState = rememberLazyListState()
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // The padding is passed to the LazyRow as contentPadding rather than as a modifier, so
    // maxWidth here still includes the gutters.
    BoxWithConstraints(modifier = modifier) {
        // Tiles are sized to a `SceneGrid` cell of the row width inside the
        // content padding.
        val railWidth = maxWidth -
            contentPadding.calculateStartPadding(layoutDirection) -
            contentPadding.calculateEndPadding(layoutDirection)
        // Subtracting the gutters gives the pitch and the tiles the same width basis. For example,
        // a maxWidth of 360dp minus 16dp on each side gives 328dp to cellWidth.
        val tileWidth = with(SceneGrid) { density.cellWidth(railWidth) }
        // The scrollbar box and the LazyRow share rowState, so the scrollbar follows the row's
        // scroll position.
        HorizontalScrollbarBox(state = rowState) {
            LazyRow(
                state = rowState,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
            ) {
                // Keying by tile id keeps scroll position and item state attached to the same
                // playlist when the list changes; Compose rejects duplicate keys in a lazy list.
                // The item lambda ignores the item and passes only the index, with the whole list,
                // the click handler and the computed width.
                itemsIndexed(items = tiles, key = { _, tile -> tile.id }) { index, _ ->
                    ShelfTilesItemContent(tiles, onTileClick, tileWidth).invoke(this, index)
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun PlaylistsShelfPreviewOnePlaylist() {
    PreviewShelf(PreviewShelves.one)
}

@PreviewLightDark
@Composable
private fun PlaylistsShelfPreviewSixPlaylists() {
    PreviewShelf(PreviewShelves.six)
}

// Fixed narrow width so the row has to scroll.
@Preview(widthDp = 360)
@Composable
private fun PlaylistsShelfPreviewNarrowScrolls() {
    PreviewShelf(PreviewShelves.six)
}

@PreviewLightDark
@Composable
private fun PlaylistsShelfPreviewFolded() {
    // This reuses the six-tile data with the fold on, to show that the tiles disappear while the
    // header's count stays.
    PreviewShelf(PreviewShelves.six.copy(isFolded = true))
}

@PreviewLightDark
@Composable
private fun PlaylistsShelfPreviewEmpty() {
    // The empty shelf exercises the pitch branch.
    PreviewShelf(PreviewShelves.empty)
}

/**
 * The callbacks do nothing, but tapping a tile that needs an app update still opens the dialog,
 * since that flag lives inside PlaylistsShelf. The background is set so light and dark previews
 * show the theme colour behind the shelf.
 */
@Composable
private fun PreviewShelf(shelf: PlaylistsShelfModel) {
    EvnoVelTheme {
        PreviewSceneArtProvider {
            PlaylistsShelf(
                shelf = shelf,
                onToggleFold = {},
                onAllClick = {},
                onPlaylistClick = { _ -> },
                onNewPlaylistClick = {},
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(vertical = 16.dp),
            )
        }
    }
}
