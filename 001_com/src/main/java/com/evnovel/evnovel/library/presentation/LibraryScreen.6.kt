package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.components.HeaderAboveFill
import kotlinx.coroutines.CoroutineScope

@Composable
private fun BoxScope.libraryHeaderContent(
    emptyScrollState: ScrollState,
    state: LibraryState,
    isTutorialActive: Boolean,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    openDownloadPage: (LibraryDownloadPage) -> Unit,
    viewModel: LibraryViewModel,
    items: Map<Any, Any>,
    navigateToDiscover: (String) -> Unit,
) {
    // The first lambda gives the header body and the second the empty-state content. Both scroll
    // with emptyScrollState.
    HeaderAboveFill(
        emptyScrollState,
        {
            libraryHeaderBody(
                state = state,
                isTutorialActive = isTutorialActive,
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
                openDownloadPage = openDownloadPage,
                viewModel = viewModel,
                items = items,
            )
        },
        {
            libraryEmptyContent(
                state = state,
                navigateToDiscover = navigateToDiscover,
            )
        },
    )
}

@Composable
private fun BoxScope.libraryGridContent(
    isTutorialActive: Boolean,
    paddingValues: PaddingValues,
    columns: GridCells,
    gridScrollState: LazyGridState,
    state: LibraryState,
    openDownloadPage: (LibraryDownloadPage) -> Unit,
    viewModel: LibraryViewModel,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    items: Map<Any, Any>,
    scope: CoroutineScope,
    onEditScene: (LibraryScene) -> Unit,
    onAddToPlaylist: (LibraryScene) -> Unit,
    onEditSoundEffect: (LibrarySoundEffect) -> Unit,
) {
    // The content padding has no top edge, so the first row sits directly under the area set by
    // paddingValues. Rows and columns share SceneGrid.spacing, so gaps match both ways.
    LazyVerticalGrid(
        columns = columns,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        state = gridScrollState,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
        horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
        // The grid must not scroll while the tutorial walkthrough is running.
        userScrollEnabled = !isTutorialActive,
    ) {
        addLibraryGridContent(
            state = state,
            isTutorialActive = isTutorialActive,
            onNavigateToPlaylist = onNavigateToPlaylist,
            onNavigateToNewPlaylist = onNavigateToNewPlaylist,
            onNavigateToAllPlaylists = onNavigateToAllPlaylists,
            viewModel = viewModel,
            openDownloadPage = openDownloadPage,
            items = items,
            scope = scope,
            onEditScene = onEditScene,
            onAddToPlaylist = onAddToPlaylist,
            onEditSoundEffect = onEditSoundEffect,
        )
    }
}

private fun LazyGridScope.addLibraryGridContent(
    state: LibraryState,
    isTutorialActive: Boolean,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    viewModel: LibraryViewModel,
    openDownloadPage: (LibraryDownloadPage) -> Unit,
    items: Map<Any, Any>,
    scope: CoroutineScope,
    onEditScene: (LibraryScene) -> Unit,
    onAddToPlaylist: (LibraryScene) -> Unit,
    onEditSoundEffect: (LibrarySoundEffect) -> Unit,
) {
    // The top item is always emitted first, whatever the tab, so it scrolls away with the rest of
    // the grid.
    item(span = { libraryTopItemSpan() }) {
        libraryTopItem(
            state = state,
            isTutorialActive = isTutorialActive,
            onNavigateToPlaylist = onNavigateToPlaylist,
            onNavigateToNewPlaylist = onNavigateToNewPlaylist,
            onNavigateToAllPlaylists = onNavigateToAllPlaylists,
            viewModel = viewModel,
            openDownloadPage = openDownloadPage,
            items = items,
        )
    }

    // The no-results row comes after the top item, so the header and its controls stay visible
    // when filtering leaves nothing to list.
    if (!state.hasFilteredItems) {
        item(span = { libraryEmptySpan() }) {
            LibraryNoResults()
        }
    }

    // Tab 0 shows scenes, tab 1 ambiences and tab 2 one-shots.
    when (state.selectedTabIndex) {
        // There is no else branch, so an index outside 0 to 2 leaves only the top item and, when
        // nothing matches, the no-results row.
        0 -> {
            state.groupedScenes.forEach { entry ->
                item(span = { librarySceneSpan() }) {
                    librarySceneHeader(entry)
                }
                // Lazy grid keys must be unique across the whole grid, and Compose throws on a
                // duplicate scene key. Header items carry no key and fall back to their position.
                items(
                    items = entry.scenes,
                    key = { scene -> librarySceneKey(scene) },
                ) { scene ->
                    librarySceneItem(
                        scene = scene,
                        viewModel = viewModel,
                        state = state,
                        isTutorialActive = isTutorialActive,
                        scope = scope,
                        onEditScene = onEditScene,
                        onAddToPlaylist = onAddToPlaylist,
                    )
                }
            }
        }

        1 -> {
            // Groups with no ambiences are skipped, so a header is never drawn without items below
            // it.
            state.groupedAmbiences.forEach { entry ->
                if (
                    entry.ambiences.isEmpty()) return@forEach
                item(span = { libraryAmbienceSpan() }) {
                    libraryAmbienceHeader(entry)
                }
                items(
                    items = entry.ambiences,
                    key = { sfx -> libraryAmbienceKey(sfx) },
                ) { sfx ->
                    libraryAmbienceItem(
                        entry = sfx,
                        state = state,
                        viewModel = viewModel,
                        scope = scope,
                        onEditSoundEffect = onEditSoundEffect,
                    )
                }
            }
        }

        2 -> {
            // Same rule as ambiences: an empty one-shot group gets no header.
            state.groupedOneShots.forEach { entry ->
                if (
                    entry.oneShots.isEmpty()) return@forEach
                item(span = { libraryOneShotSpan() }) {
                    libraryOneShotHeader(entry)
                }
                items(
                    items = entry.oneShots,
                    key = { sfx -> libraryOneShotKey(sfx) },
                ) { sfx ->
                    libraryOneShotItem(
                        entry = sfx,
                        state = state,
                        viewModel = viewModel,
                        scope = scope,
                        onEditSoundEffect = onEditSoundEffect,
                    )
                }
            }
        }
    }
}

/**
 * Checkbox and download actions are not applied here. Each one is sent to the view model as an
 * intent.
 */
private fun onAlsoRemoveFromPlaylistsChange(viewModel: LibraryViewModel, checked: Boolean) {
    viewModel.handleIntent(LibraryIntent.OnAlsoRemoveFromPlaylistsChange(checked))
}

private fun onAlsoRemoveSoundEffectChange(viewModel: LibraryViewModel, checked: Boolean) {
    viewModel.handleIntent(LibraryIntent.OnAlsoRemoveSoundEffectFromPlaylistsChange(checked))
}

private fun onCancelDownload(viewModel: LibraryViewModel, itemId: String) {
    viewModel.handleIntent(LibraryIntent.OnCancelDownloadClick(itemId))
}

private fun onRetryDownload(viewModel: LibraryViewModel, itemId: String) {
    viewModel.handleIntent(LibraryIntent.OnRetryDownloadClick(itemId))
}

/**
 * The read helpers fetch .value at the call site, so a caller inside composition recomposes when
 * that state changes.
 */
private fun readShowDownloadSheet(showDownloadSheetState: MutableState<Boolean>): Boolean =
    showDownloadSheetState.value

/**
 * Writing the value notifies every composition that has read this state.
 */
private fun writeShowDownloadSheet(showDownloadSheetState: MutableState<Boolean>, value: Boolean) {
    showDownloadSheetState.value = value
}

private fun readCanContentScroll(canContentScrollState: State<Boolean>): Boolean =
    canContentScrollState.value

private fun readOnRegisterScrollToTop(
    onRegisterScrollToTopState: State<(() -> Unit) -> Unit>,
): (() -> Unit) -> Unit = onRegisterScrollToTopState.value

private fun readUpdatedCollapsingState(
    updatedCollapsingState: State<CollapsingTopBarState>,
): CollapsingTopBarState = updatedCollapsingState.value

private fun readHasItems(hasItemsState: State<Boolean>): Boolean =
    hasItemsState.value
