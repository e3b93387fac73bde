package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.appUpdate.presentation.components.UPDATE_NUDGE_DOWNLOAD_PAGE_URL
import com.evnovel.evnovel.appUpdate.presentation.components.UpdateNudgeBanner
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.presentation.components.FilterRow
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.playlists.presentation.shelf.PlaylistsShelfRoot

@Composable
private fun LibraryScreenItemContent(
    state: LibraryState,
    tutorialActive: Boolean,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    viewModel: LibraryViewModel,
    openDownloadPage: (String) -> Unit,
    items: Map<SoundCategoryType, Int>,
    itemScope: LazyGridItemScope
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Show update nudge banner if update is available
        state.updateNudgeBanner?.let { nudge ->
            UpdateNudgeBanner(
                nudge = nudge,
                onDownload = remember(openDownloadPage) {
                    { openDownloadPage(UPDATE_NUDGE_DOWNLOAD_PAGE_URL) }
                },
                onDismiss = remember(viewModel) { { viewModel.handleIntent(LibraryIntent.OnDismissUpdateNudge) } },
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // Playlists shelf above the category tabs; hidden while the tutorial is active.
        if (!tutorialActive) {
            PlaylistsShelfRoot(
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .padding(bottom = 8.dp),
            )
        }

        // The tabs come from libraryScreenTabContent, so selectedTabIndex must index one of the
        // tabs it emits. The same index drives the filter choice below.
        SecondaryTabRow(
            selectedTabIndex = state.selectedTabIndex,
            modifier = Modifier.fillWidthOfParent(16.dp),
        ) {
            libraryScreenTabContent(
                items = items,
                state = state,
                viewModel = viewModel
            )
        }
        // Gap between the tab row and the filter row, with a smaller 4.dp gap after the filters.
        Spacer(modifier = Modifier.height(8.dp))
        // Tab index picks the filter set: 0 uses scene filters, 1 ambience, 2 one-shots. Any other
        // index matches no branch and shows no filter row, leaving only the two spacers.
        when (state.selectedTabIndex) {
            // Each toggle callback is remembered against viewModel, so FilterRow gets the same
            // lambda instance across recompositions and a new one only when viewModel changes.
            0 -> FilterRow(
                filters = state.sceneFilters,
                onFilterToggled = remember(viewModel) {
                    { filter: Filter -> libraryScreenSceneFilterSelected(viewModel, filter) }
                },
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .fillMaxWidth()
                    .padding(start = 12.dp),
            )
            1 -> FilterRow(
                filters = state.ambienceFilters,
                onFilterToggled = remember(viewModel) {
                    { filter: Filter -> libraryScreenAmbienceFilterSelected(viewModel, filter) }
                },
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .fillMaxWidth()
                    .padding(start = 12.dp),
            )
            2 -> FilterRow(
                filters = state.oneShotFilters,
                onFilterToggled = remember(viewModel) {
                    { filter: Filter -> libraryScreenOneShotFilterSelected(viewModel, filter) }
                },
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .fillMaxWidth()
                    .padding(start = 12.dp),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Makes an item span every column of its grid line (maxLineSpan), so this header content takes the
 * full row whatever the column count.
 */
private val libraryScreenItemSpan = { itemScope: LazyGridItemSpanScope ->
    GridItemSpan(itemScope.maxLineSpan)
}
