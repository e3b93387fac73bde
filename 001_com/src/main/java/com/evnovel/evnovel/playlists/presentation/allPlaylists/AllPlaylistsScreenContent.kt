/*
 * Draws the all-playlists screen in Compose: a top bar with back navigation and a sort menu, a
 * floating button for new playlists, and a body that is blank while loading, an empty-state prompt
 * when there are no playlists, or a grid of tiles otherwise. The screen keeps only two local
 * flags, whether the sort menu is open and whether the app-update dialog is showing, and hands
 * every other action to the caller's callbacks. Sorting is not done here: the chosen order goes
 * out through onSortSelect, and the menu's checkmark follows whatever order comes back in the
 * state. Tile clicks are filtered so that tiles flagged as needing an app update open a dialog
 * instead of navigating.
 */
package com.evnovel.evnovel.playlists.presentation.allPlaylists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.NeedsAppUpdateDialog
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.components.DashedAddButton
import com.evnovel.evnovel.playlists.presentation.components.PlaylistTile
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.playlists_all_label_count
import tortenix.composeapp.generated.resources.playlists_all_label_pitch
import tortenix.composeapp.generated.resources.playlists_all_menu_sort_a_to_z
import tortenix.composeapp.generated.resources.playlists_all_menu_sort_last_modified
import tortenix.composeapp.generated.resources.playlists_all_menu_sort_last_played
import tortenix.composeapp.generated.resources.playlists_all_menu_sort_recent
import tortenix.composeapp.generated.resources.playlists_button_new_playlist
import tortenix.composeapp.generated.resources.playlists_title

// Extra bottom space so the last grid row is not covered by the floating action button.
private val FabClearance = 72.dp

/**
 * The playlist list and current order both come from state, so the caller must supply an updated
 * state after onSortSelect for the grid and checkmark to change.
 */
@Composable
fun AllPlaylistsScreenContent(
    state: AllPlaylistsUiState,
    onBackClick: () -> Unit,
    onSortSelect: (PlaylistOrder) -> Unit,
    onPlaylistClick: (PlaylistId) -> Unit,
    onNewPlaylistClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held here rather than inside the top bar so the top bar stays stateless; the preview uses
    // this to render it with the menu forced open.
    var sortMenuExpanded by remember { mutableStateOf(false) }
    // Plain remember keeps the flag across recompositions but not across configuration changes, so
    // an open dialog closes on rotation.
    var showNeedsAppUpdateDialog by remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier,
        topBar = {
            AllPlaylistsTopBar(
                order = state.order,
                sortMenuExpanded = sortMenuExpanded,
                onSortMenuExpandedChange = { sortMenuExpanded = it },
                onBackClick = onBackClick,
                onSortSelect = onSortSelect,
            )
        },
        floatingActionButton = {
            if (!state.isLoading && state.playlists.isNotEmpty()) {
                // Shown only once loading has finished and at least one playlist exists; the empty
                // state has its own add button, so the two never appear together.
                ExtendedFloatingActionButton(
                    text = { Text(stringResource(Res.string.playlists_button_new_playlist)) },
                    icon = {
                        Icon(Icons.Default.Add, contentDescription = null)
                    },
                    onClick = onNewPlaylistClick,
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
    ) { innerPadding ->
        val contentModifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = innerPadding.calculateTopPadding(),
                end = 0.dp,
                bottom = 0.dp,
            )
        // Only the top inset is applied to the content. The bottom inset is passed to the grid as
        // content padding instead, so tiles can scroll behind the bottom system bar while the last
        // row can still scroll clear of it.
        when {
            // Nothing is drawn while loading, so the empty-state prompt cannot show before the
            // list is known.
            state.isLoading -> Unit
            state.playlists.isEmpty() -> EmptyAllPlaylists(
                onNewPlaylistClick = onNewPlaylistClick,
                modifier = contentModifier,
            )

            else -> PlaylistGrid(
                playlists = state.playlists,
                bottomPadding = innerPadding.calculateBottomPadding(),
                onTileClick = { tile ->
                    if (tile.needsAppUpdate) {
                        // Tiles that need an app update never reach onPlaylistClick; the click
                        // only raises the dialog.
                        showNeedsAppUpdateDialog = true
                    } else {
                        onPlaylistClick(tile.id)
                    }
                },
                modifier = contentModifier,
            )
        }
    }

    // Drawn outside the Scaffold; dismissing it clears the flag, and the next click on a flagged
    // tile shows it again.
    if (showNeedsAppUpdateDialog) {
        NeedsAppUpdateDialog(onDismiss = { showNeedsAppUpdateDialog = false })
    }
}

/**
 * Stateless: whether the menu is open comes from the caller, and every open or close request goes
 * back through onSortMenuExpandedChange.
 */
@Composable
internal fun AllPlaylistsTopBar(
    order: PlaylistOrder,
    sortMenuExpanded: Boolean,
    onSortMenuExpandedChange: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    onSortSelect: (PlaylistOrder) -> Unit,
) {
    TopAppBar(
        title = { Text(stringResource(Res.string.playlists_title)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        actions = {
            Box(contentAlignment = Alignment.TopStart) {
                // Only reports the request; the menu opens once the caller passes sortMenuExpanded
                // back as true.
                IconButton(onClick = { onSortMenuExpandedChange(true) }) {
                    Icon(Icons.Default.Sort, contentDescription = null)
                }
                // Placed in the same Box as the sort icon, so the dropdown opens anchored to that
                // icon.
                DropdownMenu(
                    expanded = sortMenuExpanded,
                    onDismissRequest = { onSortMenuExpandedChange(false) },
                ) {
                    // Iterates every enum value in declaration order, so a new PlaylistOrder value
                    // gets a menu item automatically, and the exhaustive when in label() will not
                    // compile until it has a string.
                    PlaylistOrder.entries.forEach { option ->
                        DropdownMenuItem(
                            text = {
                                Text(stringResource(option.label()))
                            },
                            onClick = {
                                onSortMenuExpandedChange(false)
                                onSortSelect(option)
                            },
                            modifier = Modifier.semantics {
                                // The checkmark has no content description, so this selected flag
                                // is what tells accessibility services which order is current.
                                selected = (option == order)
                            },
                            trailingIcon = {
                                if (option == order) {
                                    // Only the item matching the current order gets a checkmark;
                                    // the other items leave the trailing slot empty.
                                    Icon(
                                        imageVector = Icons.Default.Check,
                                        contentDescription = null,
                                    )
                                }
                            },
                        )
                    }
                }
            }
        },
    )
}

/**
 * The count header sits inside the grid as its first item, so it scrolls away with the tiles.
 */
@Composable
private fun PlaylistGrid(
    playlists: List<PlaylistTileModel>,
    bottomPadding: Dp,
    onTileClick: (PlaylistTileModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom padding adds the system inset, a 16dp margin and the button clearance; for example, a
    // 24dp inset gives 24 + 16 + 72 = 112dp below the last row.
    LazyVerticalGrid(
        columns = SceneGrid.cells,
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = bottomPadding + 16.dp + FabClearance,
        ),
        verticalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
        horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
    ) {
        // Spans the full row whatever column count SceneGrid.cells produces, so the count line
        // never shares a row with a tile.
        item(span = { GridItemSpan(maxLineSpan) }) {
            CountLine(playlists.size)
        }
        // Keying by id keeps each tile's item state with its playlist when the order changes; ids
        // must be unique, because duplicate keys make the lazy grid throw.
        items(playlists, key = { it.id }) { tile ->
            PlaylistTile(
                tile = tile,
                onClick = { onTileClick(tile) },
            )
        }
    }
}

/**
 * Fills the space the grid would use, with the same count line at the top so the header does not
 * jump when the first playlist is added.
 */
@Composable
private fun EmptyAllPlaylists(
    onNewPlaylistClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp horizontal padding matches the grid's start and end content padding.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        CountLine(0)
        // weight(1f) gives the Box all height left below the count line, so the add button is
        // centered in that remaining space.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            DashedAddButton(
                stringResource(Res.string.playlists_button_new_playlist),
                stringResource(Res.string.playlists_all_label_pitch),
                onNewPlaylistClick,
            )
        }
    }
}

@Composable
private fun CountLine(count: Int) {
    // Formats the string resource with two arguments, the count and the fixed value 100, in that
    // order.
    Text(
        text = stringResource(Res.string.playlists_all_label_count, count, 100),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Maps each order to its menu label; the when has no else branch, so every enum value needs its
 * own entry.
 */
private fun PlaylistOrder.label(): StringResource = when (this) {
    PlaylistOrder.RECENT ->
        Res.string.playlists_all_menu_sort_recent
    PlaylistOrder.MOST_RECENTLY_PLAYED ->
        Res.string.playlists_all_menu_sort_last_played
    PlaylistOrder.LAST_MODIFIED ->
        Res.string.playlists_all_menu_sort_last_modified
    PlaylistOrder.A_TO_Z ->
        Res.string.playlists_all_menu_sort_a_to_z
}

@PreviewLightDark
@Composable
private fun AllPlaylistsTopBarPreviewSortMenuOpen() {
    // Renders the top bar alone with the menu open and the recent order checked; the empty lambdas
    // make every click do nothing.
    EvnoVelTheme {
        AllPlaylistsTopBar(
            order = PlaylistOrder.RECENT,
            sortMenuExpanded = true,
            onSortMenuExpandedChange = {},
            onBackClick = {},
            onSortSelect = {},
        )
    }
}
