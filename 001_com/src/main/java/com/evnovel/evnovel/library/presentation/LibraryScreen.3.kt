package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.appUpdate.presentation.components.UPDATE_NUDGE_DOWNLOAD_PAGE_URL
import com.evnovel.evnovel.appUpdate.presentation.components.UpdateNudgeBanner
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.playlists.presentation.shelf.PlaylistsShelfRoot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun handleLibraryEffect(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    gridScrollState: LazyGridState,
    onNavigateToImmersivePlayer: () -> Unit,
    effect: LibraryEffect,
) {
    // Snackbar and scroll effects are launched in scope so this returns without waiting for them.
    // Navigation is called directly.
    when (effect) {
        is LibraryEffect.ShowSnackbar -> scope.launch {
            showSnackbarEffect(snackbarHostState, effect)
        }

        LibraryEffect.NavigateToImmersivePlayer -> onNavigateToImmersivePlayer()
        LibraryEffect.ScrollToTop -> scope.launch {
            scrollGridToTop(gridScrollState)
        }
    }
}

private fun GraphicsLayerScope.applyCollapsedAlpha(collapsingState: CollapsingTopBarState) {
    // collapsedFraction runs from 0 (expanded) to 1 (collapsed). At 0.25 the alpha is 0.75, and a
    // fully collapsed bar is invisible.
    alpha = 1f - collapsingState.scrollBehavior.state.collapsedFraction
}

@Composable
private fun LibraryContent(
    state: LibraryState,
    viewModel: LibraryViewModel,
    items: Map<String, @Composable () -> Unit>,
    onNavigateToPlaylist: (String) -> Unit,
    isInTutorialMode: Boolean,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    onOpenDownloadPage: (String) -> Unit,
) {
    // The update nudge banner sits above the playlists shelf.
    Column {
        // Nothing is drawn when there is no nudge.
        state.updateNudgeBanner?.let { nudge ->
            UpdateNudgeBanner(
                nudge = nudge,
                onOpenDownloadPage = { onOpenDownloadPage(UPDATE_NUDGE_DOWNLOAD_PAGE_URL) },
                onDismiss = { viewModel.handleIntent(LibraryIntent.OnDismissUpdateNudge) },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            )
        }
        // The playlists shelf is left out in tutorial mode.
        if (!isInTutorialMode) {
            PlaylistsShelfRoot(
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // Tabs
        val selectedTabIndex = state.selectedTabIndex
        SecondaryTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.fillWidthOfParent(16.dp).padding(horizontal = 16.dp),
        ) {
            // Each tab's index is its position in the iteration order of items.keys. The same
            // index goes into OnSelectTab and is compared with selectedTabIndex, so reordering the
            // map changes which tab an index selects. Titles are the map keys, so they are unique.
            items.keys.forEachIndexed { index, title ->
                Tab(
                    modifier = Modifier,
                    selected = state.selectedTabIndex == index,
                    onClick = remember(viewModel, index) { { viewModel.handleIntent(LibraryIntent.OnSelectTab(index)) } },
                    text = {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.titleSmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    selectedContentColor = MaterialTheme.colorScheme.primary,
                    unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
