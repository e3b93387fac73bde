/*
 * Shows every collection as a tile grid under a top app bar with a back button.
 * AllCollectionsScreen collects the view model's uiState and routes both back paths through one
 * navigation runner. It then hands the state and callbacks to AllCollectionsScreenContent, which
 * holds no state of its own, so the previews can call it directly. Tile clicks pass the collection
 * id straight to onCollectionClick, outside the runner. A count header appears above the grid only
 * once loading is finished.
 */
package com.evnovel.evnovel.discover.presentation.allCollections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.pluralStringResource
import org.koin.compose.viewmodel.koinViewModel
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_label_collections_count
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import com.evnovel.evnovel.discover.presentation.components.CollectionTile
import com.evnovel.evnovel.discover.presentation.components.PreviewCollectionTiles
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.discover_title_collections

@Composable
fun AllCollectionsScreen(
    onBack: () -> Unit,
    onCollectionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AllCollectionsViewModel = koinViewModel()
) {
    // Each emission of uiState recomposes the screen, and the delegated property always reads the
    // latest value.
    val state by viewModel.uiState.collectAsState()
    val runOnce = rememberSingleNavigationRunner()
    // System back and the toolbar button both go through runOnce, so they share one navigation
    // guard. The remember keys rebuild the lambda only when the runner or onBack changes.
    val handleBack = remember(runOnce, onBack) {
        {
            runOnce {
                onBack()
            }
        }
    }

    BackHandler(onBack = handleBack)

    // The toolbar button gets its own lambda, remembered with the same keys, so it runs the same
    // guarded onBack as the system back handler.
    AllCollectionsScreenContent(
        state = state,
        onBackClick = remember(runOnce, onBack) {
            {
                runOnce {
                    onBack()
                }
            }
        },
        onCollectionClick = onCollectionClick,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllCollectionsScreenContent(
    state: AllCollectionsState,
    onBackClick: () -> Unit,
    onCollectionClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the bottom safe-drawing inset is passed as content insets, so the Scaffold's
    // contentPadding carries the top bar height plus the bottom system inset.
    Scaffold(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
        topBar = {
            TopAppBar(
                title = { collectionsTitle() },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        backIcon()
                    }
                }
            )
        }
    ) { contentPadding ->
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding()),
            columns = GridCells.Adaptive(minSize = SceneGrid.minCellWidth),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = contentPadding.calculateBottomPadding() + 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
            horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing)
        ) {
            // While loading, the header is left out. Once loading ends it shows even for an empty
            // list, then reading the zero plural form.
            if (!state.isLoading) {
                // maxLineSpan makes the header take the full row, whatever the current column
                // count.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    val count = state.collections.size
                    // The count is passed twice: first to pick the plural form, then as the format
                    // argument shown in the text.
                    Text(
                        text = pluralStringResource(
                            Res.plurals.discover_label_collections_count,
                            count,
                            count
                        ),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            // Keying by id ties each tile's lazy-item state to its collection when the list
            // changes. Compose's lazy grids reject duplicate keys, so ids must be unique within
            // the list.
            items(state.collections, key = { it.id }) { collection ->
                CollectionTile(
                    tile = collection,
                    onClick = { onCollectionClick(collection.id) }
                )
            }
        }
    }
}

/**
 * Renders the loaded content in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun AllCollectionsScreenContentPreview() {
    EvnoVelTheme {
        allCollectionsPreviewContent()
    }
}

@PreviewLightDark
@Composable
private fun AllCollectionsScreenContentPreviewEmpty() {
    EvnoVelTheme {
        allCollectionsEmptyPreviewContent()
    }
}

@Composable
private fun collectionsTitle() {
    Text(
        text = stringResource(Res.string.discover_title_collections),
    )
}

@Composable
private fun backIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(Res.string.common_button_back),
    )
}

@Composable
private fun allCollectionsPreviewContent() {
    AllCollectionsScreenContent(
        state =
            AllCollectionsState(
                isLoading = false,
                collections = PreviewCollectionTiles.all,
            ),
        onBackClick = {},
        onCollectionClick = {},
    )
}

/**
 * Leaves collections at the state's default while marking loading finished, so the header shows
 * without tiles.
 */
@Composable
private fun allCollectionsEmptyPreviewContent() {
    AllCollectionsScreenContent(
        state =
            AllCollectionsState(
                isLoading = false,
            ),
        onBackClick = {},
        onCollectionClick = {},
    )
}
