/*
 * Shows one collection page driven by CollectionPageViewModel. The stateful screen collects
 * uiState, sends a Load intent when the collection id or source changes, and turns one-time
 * effects into snackbars or navigation. CollectionPageScreenContent is stateless: it renders from
 * CollectionPageState and routes user actions as intents through onIntent, while back navigation
 * and scene taps go to the caller. The removal dialog and the blocking overlay are emitted after
 * the content, and only sceneToRemove and showRemovalSpinner control them.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.core.presentation.components.RemoveSceneDialog
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.discover_label_collection_eyebrow

/**
 * One collection: its art, name and description, its scenes as list rows, and the download bar
 * for the whole collection. The collection is loaded by id when the screen opens; [source] is
 * reported once as the collection view.
 */
@Composable
fun CollectionPageScreen(
    collectionId: String,
    source: CollectionViewSource,
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    onNavigateToSceneDetail: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onSubscriptionClick: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CollectionPageViewModel = koinViewModel(),
) {
    // collectAsState triggers a recomposition for each new uiState, and the by delegate makes
    // every read return the current value.
    val state by viewModel.uiState.collectAsState()
    // This scope is tied to the composition, so a snackbar that is still showing does not hold up
    // handling of the next effect.
    val scope = rememberCoroutineScope()

    // Keyed on both id and source, so Load is sent when the screen enters and again only if either
    // key changes; a plain recomposition does not resend it.
    LaunchedEffect(collectionId, source) {
        viewModel.handleIntent(CollectionPageIntent.Load(collectionId, source))
    }

    // Each of the three effects handled here maps to exactly one action: a snackbar, the immersive
    // player or the subscription screen.
    ObserveAsEvents(flow = viewModel.effects) { effect ->
        when (effect) {
            is CollectionPageEffect.ShowSnackbar -> scope.launch { showEffectSnackbar(snackbarHostState, effect) }
            CollectionPageEffect.NavigateToImmersivePlayer -> onNavigateToImmersivePlayer()
            CollectionPageEffect.NavigateToSubscription -> onSubscriptionClick()
        }
    }

    // The content gets viewModel::handleIntent as its single action sink, so the list rows and the
    // download bar never reach the view model directly.
    CollectionPageScreenContent(
        state = state,
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
        onSceneClick = onNavigateToSceneDetail,
        onAddToPlaylist = onAddToPlaylist,
        onIntent = viewModel::handleIntent,
        modifier = modifier,
    )

    // The dialog exists only while sceneToRemove is non-null. Dismiss, confirm and the playlist
    // checkbox all go back as intents, and the dialog closes only once sceneToRemove becomes null
    // again.
    state.sceneToRemove?.let { scene ->
        RemoveSceneDialog(
            sceneName = scene.title,
            closeDialog = { viewModel.handleIntent(CollectionPageIntent.OnDismissRemoveDialog) },
            removeAction = { viewModel.handleIntent(CollectionPageIntent.OnConfirmRemoveScene) },
            playlistChoice = state.removeScenePlaylistChoice,
            onPlaylistChoiceChange = { checked ->
                viewModel.handleIntent(CollectionPageIntent.OnAlsoRemoveFromPlaylistsChange(checked))
            },
        )
    }

    // The overlay is shown only while showRemovalSpinner is true in the state.
    BlockingLoadingOverlay(visible = state.showRemovalSpinner)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionPageScreenContent(
    state: CollectionPageState,
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    onSceneClick: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onIntent: (CollectionPageIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered here, so the LazyColumn and its scrollbar share one scroll
    // position that survives recomposition.
    val listState = rememberLazyListState()
    // header is read into a local once, so the null check in the when below smart-casts it for
    // CollectionHeader.
    val header = state.header
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = header?.name.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(Res.string.common_button_back),
                        )
                    }
                },
            )
        },
        bottomBar = { CollectionDownloadBar(state = state, onIntent = onIntent) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Loading takes priority: while isLoading is true the spinner shows even if a header
            // exists. Once loading is done, a null header means the collection is unavailable.
            when {
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                header == null -> CollectionUnavailable(modifier = Modifier.align(Alignment.Center))
                else -> VerticalScrollbarBox(state = listState) {
                    // The header is the first list item, so it scrolls away with the scenes
                    // instead of staying pinned.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        item { CollectionHeader(header) }
                        // Rows are keyed by scene id, so each row's state moves with its scene
                        // when the list changes; ids must be unique, because duplicate keys make
                        // LazyColumn throw. If onAddToPlaylist is null, null is passed on;
                        // otherwise the item callback is adapted to pass only the id. The built
                        // row is then called with this item scope and the index of the first equal
                        // scene, found by scanning the list for each row.
                        items(state.scenes, key = { it.id }) { scene ->
                            CollectionPageListItemContent(
                                items = state.scenes,
                                state = state,
                                onAddToPlaylist = onAddToPlaylist?.let { add -> { item -> add(item.id) } },
                                onIntent = onIntent,
                                onSceneClick = { item -> onSceneClick(item.id) },
                            ).invoke(this, state.scenes.indexOf(scene))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The collection's art with its eyebrow label, name, scene count and description below it.
 */
@Composable
private fun CollectionHeader(header: CollectionHeaderModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The fixed 3:2 box reserves the image's height whatever the image load does, so the text
        // below keeps its place. Crop fills the box and trims the overflow.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(3f / 2f)) {
            SafeLoadImage(
                imageUrl = header.imageUrl,
                contentDescription = header.name,
                imageType = ImageType.COLLECTION_TILE,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Text(
            text = stringResource(Res.string.discover_label_collection_eyebrow),
            style = MaterialTheme.typography.labelSmall,
        )
        Text(text = header.name, style = MaterialTheme.typography.headlineSmall)
        // The count is passed twice: once to choose the plural form for the locale, and once to
        // fill the number into the text.
        Text(
            text = pluralStringResource(Res.plurals.common_label_scenes_count, header.sceneCount, header.sceneCount),
            style = MaterialTheme.typography.labelLarge,
        )
        // A null description adds no child, so no empty text or extra 4dp gap is left behind.
        header.description?.let { description ->
            Text(text = description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Shown when the collection id names no collection of the current catalog. */
@Composable
private fun CollectionUnavailable(modifier: Modifier = Modifier) {
    // Reuses the shared unknown-error text with 24dp padding; the caller centers it through the
    // modifier it passes in.
    Text(
        text = stringResource(Res.string.common_error_unknown),
        modifier = modifier.padding(24.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}
