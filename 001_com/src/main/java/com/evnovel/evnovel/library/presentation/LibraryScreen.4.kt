package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.presentation.components.CategoryHeader
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.models.LibraryAmbienceGroup
import com.evnovel.evnovel.library.presentation.models.LibraryOneShotGroup
import com.evnovel.evnovel.library.presentation.models.LibrarySceneGroup

@Composable
private fun LibraryEmptyContent(
    state: LibraryState,
    navigateToDiscover: (Int) -> Unit
) {
    // Reads the tab index at click time, not at composition time
    val onBrowseSounds = remember(navigateToDiscover, state) {
        { navigateToDiscover(state.selectedTabIndex) }
    }
    EmptyLibraryScreen(
        selectedTabIndex = state.selectedTabIndex,
        onNavigateToDiscover = onBrowseSounds
    )
}

@Composable
private fun TabTitle(key: String) {
    // One line with an ellipsis keeps long titles from making the tab row taller.
    Text(
        text = key,
        style = MaterialTheme.typography.titleSmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Wraps the intent so callers only need to pass the chosen filter.
 */
private fun onSelectSceneFilter(viewModel: LibraryViewModel, filter: Filter) =
    viewModel.handleIntent(LibraryIntent.OnSelectSceneFilter(filter))

private fun onSelectAmbienceFilter(viewModel: LibraryViewModel, filter: Filter) =
    viewModel.handleIntent(LibraryIntent.OnSelectAmbienceFilter(filter))

private fun onSelectOneShotFilter(viewModel: LibraryViewModel, filter: Filter) =
    viewModel.handleIntent(LibraryIntent.OnSelectOneShotFilter(filter))

@Composable
private fun LibraryTabs(
    items: Map<String, *>,
    state: LibraryState,
    viewModel: LibraryViewModel
) {
    // Each tab's index is its position in the map's key iteration order, so that order must match
    // the indexes held in selectedTabIndex and passed to navigateToDiscover.
    items.keys.forEachIndexed { index, key ->
        Tab(
            selected = state.selectedTabIndex == index,
            onClick = remember(viewModel, index) {
                { viewModel.handleIntent(LibraryIntent.OnSelectTab(index)) }
            },
            modifier = Modifier,
            text = { TabTitle(key) },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Spanning maxLineSpan puts the header on its own full-width row; with 3 columns the span is 3.
 */
private fun sceneHeaderSpan(item: LazyGridItemSpanScope) = GridItemSpan(item.maxLineSpan)

@Composable
private fun LazyGridItemScope.SceneGroupHeader(
    sceneGroup: LibrarySceneGroup
) {
    CategoryHeader(title = sceneGroup.collection.displayName)
}

/**
 * Lazy grid keys must be unique across every item in the grid, headers included; a duplicate id
 * makes the grid fail at runtime.
 */
private fun sceneKey(scene: LibraryScene) = scene.id

private fun ambienceHeaderSpan(item: LazyGridItemSpanScope) = GridItemSpan(item.maxLineSpan)

@Composable
private fun LazyGridItemScope.AmbienceGroupHeader(
    ambienceGroup: LibraryAmbienceGroup
) {
    CategoryHeader(title = ambienceGroup.category.displayName)
}

private fun ambienceKey(effect: LibraryAmbienceSoundEffect) = effect.id

private fun oneShotHeaderSpan(item: LazyGridItemSpanScope) = GridItemSpan(item.maxLineSpan)

@Composable
private fun LazyGridItemScope.OneShotGroupHeader(
    oneShotGroup: LibraryOneShotGroup
) {
    CategoryHeader(title = oneShotGroup.category.displayName)
}

private fun oneShotKey(effect: LibraryOneShotSoundEffect) = effect.id

private fun fullLineSpan(item: LazyGridItemSpanScope) = GridItemSpan(item.maxLineSpan)
