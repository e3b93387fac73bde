/*
 * Provides the private building blocks behind the library screen's lazy grid and top bar.
 * View-model effects are dispatched on a coroutine scope the caller passes in: snackbar and scroll
 * requests run in new coroutines, while navigation is called directly. The tab rows turn a tap
 * into an OnSelectTab intent whose index is the key's position in the map, so the map's iteration
 * order must match the state's selectedTabIndex. Filter intents, full-width spans and item keys
 * are stored in top-level values, so every recomposition receives the same lambda instances.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.style.TextOverflow
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.presentation.components.CategoryHeader
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.models.LibraryAmbienceGroup
import com.evnovel.evnovel.library.presentation.models.LibraryOneShotGroup
import com.evnovel.evnovel.library.presentation.models.LibrarySceneGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// This part of the library screen file holds private helpers: effect handling,
// the collapsing top bar fade, the tabs, and the grid item headers, spans and
// keys that the screen's lazy grid uses.

private fun CoroutineScope.handleEffect(
    snackbarHostState: SnackbarHostState,
    gridScrollState: LazyGridState,
    onNavigateToImmersivePlayer: () -> Unit,
    effect: LibraryEffect,
) {
    // The snackbar and scroll branches launch coroutines because showSnackbar and
    // animateScrollToItem suspend; navigation is a plain call that runs in place.
    when (effect) {
        is LibraryEffect.ShowSnackbar -> launch {
            // showSnackbar suspends until the snackbar is dismissed, so its own coroutine keeps it
            // from holding up the effect dispatch.
            snackbarHostState.showSnackbar(message = effect.message)
        }
        LibraryEffect.NavigateToImmersivePlayer ->
            onNavigateToImmersivePlayer()
        LibraryEffect.ScrollToTop -> launch {
            gridScrollState.animateScrollToItem(index = 0)
        }
    }
}

private fun GraphicsLayerScope.graphicsLayerAlpha(
    collapsingState: CollapsingTopBarState,
) {
    // Alpha falls as the bar collapses: a collapsedFraction of 0 gives full opacity 1, 0.25 gives
    // 0.75, and a fully collapsed bar at 1 gives 0.
    alpha = 1f - collapsingState.scrollBehavior.state.collapsedFraction
}

@Composable
private fun TabTitle(key: String) {
    Text(
        text = key,
        style = MaterialTheme.typography.titleSmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun SceneTabs(
    items: Map<String, List<LibrarySceneGroup>>,
    state: LibraryState,
    viewModel: LibraryViewModel,
) {
    // The index is the key's position in the map's iteration order; with keys A, B and C, tapping
    // B sends index 1, and B shows as selected while selectedTabIndex is 1.
    items.keys.forEachIndexed { index, key ->
        val selected = state.selectedTabIndex == index
        // Keying remember on viewModel and index keeps the same click lambda across
        // recompositions, and a new lambda is built only when either key changes.
        val onClick = remember(viewModel, index) {
            {
                viewModel.handleIntent(
                    intent = LibraryIntent.OnSelectTab(index = index),
                )
            }
        }
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = Modifier,
            text = { TabTitle(key = key) },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
private fun FilterTabTitle(key: String) {
    Text(
        text = key,
        style = MaterialTheme.typography.titleSmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun FilterTabs(
    items: Map<String, List<LibraryAmbienceGroup>>,
    state: LibraryState,
    viewModel: LibraryViewModel,
) {
    // This follows the same index rule as the scene tabs and sends the same OnSelectTab intent, so
    // both tab rows read and write the one selectedTabIndex.
    items.keys.forEachIndexed { index, key ->
        val selected = state.selectedTabIndex == index
        val onClick = remember(viewModel, index) {
            {
                viewModel.handleIntent(
                    intent = LibraryIntent.OnSelectTab(index = index),
                )
            }
        }
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = Modifier,
            text = { FilterTabTitle(key = key) },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * The view model is a parameter rather than a captured value, so this single top-level lambda can
 * serve whichever view model the caller passes.
 */
private val selectSceneFilter: (LibraryViewModel, Filter<LibraryScene>) -> Unit = { viewModel, filter ->
    viewModel.handleIntent(
        intent = LibraryIntent.OnSelectSceneFilter(filter),
    )
}

private val selectAmbienceFilter: (LibraryViewModel, Filter<LibraryAmbienceSoundEffect>) -> Unit = { viewModel, filter ->
    viewModel.handleIntent(
        intent = LibraryIntent.OnSelectAmbienceFilter(filter),
    )
}

private val selectOneShotFilter: (LibraryViewModel, Filter<LibraryOneShotSoundEffect>) -> Unit = { viewModel, filter ->
    viewModel.handleIntent(
        intent = LibraryIntent.OnSelectOneShotFilter(filter),
    )
}

/**
 * maxLineSpan is the number of slots in a grid line, so a group header fills a whole row; with 3
 * columns the span is 3.
 */
private val sceneGroupSpan: LazyGridItemSpanScope.() -> GridItemSpan =
    { GridItemSpan(currentLineSpan = maxLineSpan) }

private val ambienceGroupSpan: LazyGridItemSpanScope.() -> GridItemSpan =
    { GridItemSpan(currentLineSpan = maxLineSpan) }

private val oneShotGroupSpan: LazyGridItemSpanScope.() -> GridItemSpan =
    { GridItemSpan(currentLineSpan = maxLineSpan) }

private val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan =
    { GridItemSpan(currentLineSpan = maxLineSpan) }

@Composable
private fun LazyGridItemScope.SceneGroupHeader(sceneGroup: LibrarySceneGroup) {
    // The header title comes from the group's collection displayName.
    CategoryHeader(title = sceneGroup.collection.displayName)
}

/**
 * Lazy grid keys must be unique, so two scenes with the same id would clash; keying by id lets the
 * grid keep an item's state when the list reorders.
 */
private val sceneKey: (LibraryScene) -> Any = { scene -> scene.id }

@Composable
private fun LazyGridItemScope.AmbienceGroupHeader(ambienceGroup: LibraryAmbienceGroup) {
    // The ambience header is titled with its category's displayName.
    CategoryHeader(title = ambienceGroup.category.displayName)
}

/**
 * Ambience items are keyed by their id, so ids must be unique within the grid.
 */
private val ambienceSoundKey: (LibraryAmbienceSoundEffect) -> Any = { sound -> sound.id }

@Composable
private fun LazyGridItemScope.OneShotGroupHeader(oneShotGroup: LibraryOneShotGroup) {
    CategoryHeader(title = oneShotGroup.category.displayName)
}

/**
 * One-shot items are keyed by their id in the same way.
 */
private val oneShotSoundKey: (LibraryOneShotSoundEffect) -> Any = { sound -> sound.id }
