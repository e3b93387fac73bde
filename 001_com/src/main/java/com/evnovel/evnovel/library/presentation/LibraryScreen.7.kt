/*
 * Builds the library screen's top bar, main content, tutorial overlay and snackbar host in
 * Compose, and sends user actions back as LibraryIntent values to the view model or to navigation
 * callbacks from the caller. The content area shows nothing while the current tab loads. When the
 * tab has no items it shows an empty state, and otherwise it shows a lazy grid whose items and
 * layout depend on selectedTabIndex (0 scenes, 1 sound effects, 2 playlists). The top bar and both
 * scrolling areas share one CollapsingTopBarState: scrolling feeds its nestedScrollConnection, and
 * the bar reads the same state in its graphics layer.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.EvnoVelTopBar
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.tutorial.presentation.overlays.IntroduceLibraryOverlay
import kotlinx.coroutines.CoroutineScope

/**
 * Maps LibraryState fields onto EvnoVelTopBar. The download sheet opens by setting
 * showDownloadSheet to true; that MutableState is owned by the caller, so the caller decides when
 * and how the sheet is drawn.
 */
@Composable
private fun LibraryTopBarSection(
    state: LibraryState,
    isTutorialActive: Boolean,
    viewModel: LibraryViewModel,
    collapsingState: CollapsingTopBarState,
    onSearchClick: () -> Unit,
    onAnnouncementsClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    showDownloadSheet: androidx.compose.runtime.MutableState<Boolean>,
) {
    EvnoVelTopBar(
        isFullBarMode = state.isInventoryUpdateAvailable,
        isDownloadingUpdate = state.isDownloadingUpdate,
        isUpdateDownloadFailed = state.isUpdateDownloadFailed,
        onUpdateIconClick = 
                if (isTutorialActive) 
        {
            {}
        } 
                else 
        { 
                    {
                // Runs only when no tutorial is active. While a tutorial is active the click
                // handler is an empty lambda, so tapping the update icon does nothing.
                viewModel.handleIntent(LibraryIntent.OnUpdateIconClick)
            }
        
        },
        downloadQueueSize = state.queuedDownloadItems.size,
        overallProgress = state.overallProgress,
        onShowDownloadSheet = { showDownloadSheet.value = true },
        unreadAnnouncementsCount = state.unreadAnnouncementsCount,
        onAnnouncementsClick = onAnnouncementsClick,
        onSearchClick = onSearchClick,
        isDemoMode = state.isDemoMode,
        isFullAccessEnabled = state.hasActiveSubscriptionEntitlement,
        onSubscriptionClick = onSubscriptionClick,
        onDemoModeClick = {
            viewModel.handleIntent(LibraryIntent.OnDemoModeFeatureClicked)
        },
        isTutorialActive = isTutorialActive,
        scrollBehavior = collapsingState.scrollBehavior,
        modifier = Modifier.graphicsLayer {
            // The block form of graphicsLayer reads the collapsing state while the layer is
            // updated, not during composition, so collapsing the bar changes its drawing without
            // recomposing this function.
            libraryScreenGraphicsLayer(collapsingState, this)
        }
    )
}

/**
 * Picks one of three outcomes from the state: nothing while loading, the empty state when the tab
 * has no items, or the tab's grid. Every tap is either an intent to viewModel.handleIntent or a
 * call to one of the navigation lambdas passed in.
 */
@Composable
private fun LibraryContent(
    state: LibraryState,
    isTutorialActive: Boolean,
    emptyScrollState: ScrollState,
    gridScrollState: LazyGridState,
    collapsingState: CollapsingTopBarState,
    scope: CoroutineScope,
    viewModel: LibraryViewModel,
    openDownloadPage: (String) -> Unit,
    items: Map<String, MediaStatus>,
    paddingValues: PaddingValues,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    navigateToDiscover: (String) -> Unit,
    onEditScene: (String) -> Unit,
    onAddToPlaylist: (String) -> Unit,
    onEditSoundEffect: (String) -> Unit,
) {
    when {
        // The early return makes the composable emit no UI at all during loading, so no
        // placeholder or empty-state flash appears.
        state.isLoadingCurrentTab -> {
            // Nothing is drawn while the current tab is loading
            return
        }
        
        // The empty state applies paddingValues as modifier padding. The grid branch uses only the
        // top padding, and only as content padding.
        !state.hasItems -> {
            VerticalScrollbarBox(
                scrollState = emptyScrollState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
                !isTutorialActive
            ) {
                // The Discover tag follows the tab: 0 gives "nature", 1 gives "music", 2 gives
                // "meditation", and any other index falls to the else branch.
                EmptyLibraryScreen(
                    selectedTabIndex = state.selectedTabIndex,
                    modifier = Modifier.verticalScroll(emptyScrollState),
                    onNavigateToDiscover = {
                        if (state.selectedTabIndex == 0) {
                            navigateToDiscover("nature")
                        } else {
                            // Navigate to strict media sections
                            val tag = when (state.selectedTabIndex) {
                                1 -> "music"
                                2 -> "meditation"
                                else -> ""
                            }
                            navigateToDiscover(tag)
                        }
                    },
                )
            }
        }
        
        else -> {
            // Tab-specific configuration
            val columns = when (state.selectedTabIndex) {
                // Only the scenes tab uses the shared SceneGrid cell layout. Sound effects,
                // playlists and any unknown index all render as a single column.
                0 -> SceneGrid.cells
                1 -> GridCells.Fixed(1)
                2 -> GridCells.Fixed(1)
                else -> GridCells.Fixed(1)
            }
            
            // The box gets a top content padding equal to the expanded top bar height. The grid
            // inside separately pads its top by the scaffold's top padding and its bottom by 72dp
            // so the last item is not covered.
            VerticalScrollbarBox(
                scrollState = gridScrollState,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
                !isTutorialActive,
                contentPadding = PaddingValues(top = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight)
            ) {
                LazyVerticalGrid(
                    columns = columns,
                    state = gridScrollState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = paddingValues.calculateTopPadding(), start = 8.dp, end = 8.dp, bottom = 72.dp)
                ) {
                    // TABS: 0 = Audio Tracks, 1 = Sound Effects, 2 = Playlists
                    
                    // 0. Audio Tracks (Scenes)
                    if (state.selectedTabIndex == 0) {
                        // Each key joins a tab prefix, the scene id, its last update time and its
                        // current media status, looked up by remoteUrl or by id when remoteUrl is
                        // null. A change in update time or download status yields a new key, so
                        // the grid treats the card as a new item. The prefix keeps keys from
                        // different tabs apart.
                        items(
                            items = state.filteredScenes,
                            key = { item -> 
                                val updatedTime = when(item) {
                                    is com.evnovel.evnovel.core.domain.model.MergedAudioScene -> item.lastUpdatedTime
                                    is AudioScene -> item.lastUpdatedTime
                                    else -> 0L
                                }
                                "type_scene_${item.id}_${updatedTime}_${items[item.remoteUrl ?: item.id]}"
                            }
                        ) { item ->
                            val mediaStatus = items[item.remoteUrl ?: item.id]
                            val mergeScene = if (item is com.evnovel.evnovel.core.domain.model.MergedAudioScene) item else null
                            
                            // A scene counts as downloaded when its status is Downloaded or it
                            // already has a localUri, so files present before any download this
                            // session still show as downloaded. The download click sends the
                            // intent first and then opens the download page for that id.
                            SceneCard(
                                title = item.title,
                                iconId = item.iconResId,
                                category = (item as? com.evnovel.evnovel.core.domain.model.MergedAudioScene)?.category,
                                color = (item as? com.evnovel.evnovel.core.domain.model.MergedAudioScene)?.color,
                                remoteIconUrl = (item as? com.evnovel.evnovel.core.domain.model.MergedAudioScene)?.remoteIconUrl,
                                isActive = state.activeSceneId == item.id,
                                isDownloading = mediaStatus is MediaStatus.Downloading,
                                isDownloaded = mediaStatus is MediaStatus.Downloaded || item.localUri != null,
                                isEdited = false,
                                onClick = { viewModel.handleIntent(LibraryIntent.ToggleSceneAudio(item)) },
                                onDownloadClick = {
                                    viewModel.handleIntent(LibraryIntent.DownloadMedia(item))
                                    openDownloadPage(item.id)
                                },
                                onDeleteClick = {
                                    viewModel.handleIntent(LibraryIntent.RequestDeleteMedia(item.id))
                                },
                                onEditClick = { onEditScene(item.id) },
                                isFavorite = item.isFavorite,
                                onFavoriteClick = { viewModel.handleIntent(LibraryIntent.ToggleFavorite(item.id, item.isSoundEffect)) },
                                isSubscribed = state.hasActiveSubscriptionEntitlement,
                                isTutorialActive = isTutorialActive,
                                modifier = Modifier.animateItem(),
                                onAddToPlaylistClick = if (state.selectedTabIndex == 0) { { onAddToPlaylist(item.id) } } else null
                            )
                        }
                    } 
                    
                    // 1. Sound Effects
                    else if (state.selectedTabIndex == 1) {
                        // Uses the same key scheme as the scenes tab under a "type_sfx_" prefix,
                        // so status or update-time changes also re-key sound effect cards.
                        items(
                            items = state.soundEffectScenes,
                            key = { item ->
                                val updatedTime = when(item) {
                                    is com.evnovel.evnovel.core.domain.model.MergedAudioScene -> item.lastUpdatedTime
                                    is AudioScene -> item.lastUpdatedTime
                                    else -> 0L
                                }
                                "type_sfx_${item.id}_${updatedTime}_${items[item.remoteUrl ?: item.id]}"
                            }
                        ) { item ->
                            val mediaStatus = items[item.remoteUrl ?: item.id]
                            // Unlike SceneCard, this card gets the raw status plus an isDownloaded
                            // flag taken only from localUri, leaving the card to combine the two.
                            LibrarySoundEffectCard(
                                scene = item,
                                isActive = state.activeSceneId == item.id,
                                status = mediaStatus,
                                isEdited = false,
                                isDownloaded = item.localUri != null,
                                isSubscribed = state.hasActiveSubscriptionEntitlement,
                                isTutorialActive = isTutorialActive,
                                onToggle = { viewModel.handleIntent(LibraryIntent.ToggleSceneAudio(item)) },
                                onDownload = {
                                    viewModel.handleIntent(LibraryIntent.DownloadMedia(item))
                                    openDownloadPage(item.id)
                                },
                                onDelete = {
                                    viewModel.handleIntent(LibraryIntent.RequestDeleteMedia(item.id))
                                },
                                onAddToPlaylist = { onAddToPlaylist(item.id) },
                                onFavoriteClick = { viewModel.handleIntent(LibraryIntent.ToggleFavorite(item.id, item.isSoundEffect)) },
                                onEdit = { onEditSoundEffect(item.id) },
                                modifier = Modifier.animateItem()
                            )
                        }
                    }
                    
                    // 2. Playlists
                    else {
                        // Pre-calculate downloaded counts for Tab 2
                        val downloadedCountMap = run {
                            // Maps scene id to scene, so each cross-reference resolves its
                            // scene with one lookup instead of a scan of allScenes.
                            val sceneMap = state.allScenes.associateBy { it.id }
                            // Counts, per playlist, how many referenced scenes are available
                            // offline. Example: playlist p1 refers to s1 with a localUri, s2 with
                            // no localUri whose status is Downloaded, and s3 with neither, so p1
                            // maps to 2. Playlists with no cross-references are absent from the
                            // map and read as 0 below. The map is rebuilt each time the grid
                            // content is recomposed.
                            state.allPlaylistCrossRefs
                                .groupBy { it.playlistId }
                                .mapValues { (_, refs) ->
                                    refs.count { ref ->
                                        // Check if local file exists OR download is complete
                                        val scene = sceneMap[ref.sceneId]
                                        // If the scene id is missing from allScenes, scene is
                                        // null, the localUri test fails and the status lookup
                                        // falls back to ref.sceneId as the key.
                                        scene?.localUri != null || items[scene?.remoteUrl ?: ref.sceneId] is MediaStatus.Downloaded
                                    }
                                }
                        }

                        // The key includes the downloaded count and the playlist progress, so a
                        // card is re-keyed as downloads finish. A playlist with no progress entry
                        // puts the text "null" into its key, which stays stable until an entry
                        // appears.
                        items(
                            items = state.filteredPlaylists,
                            key = { playlist ->
                                val downloadedCount = downloadedCountMap[playlist.playlistId] ?: 0
                                "type_playlist_${playlist.playlistId}_${playlist.lastUpdatedTime}_${downloadedCount}_${state.playlistProgress[playlist.playlistId]}"
                            }
                        ) { playlist ->
                            val downloadedCount = downloadedCountMap[playlist.playlistId] ?: 0
                            // With no progress entry the card gets 0 completed items.
                            val progress = state.playlistProgress[playlist.playlistId] ?: 0
                            // The edit action passes onNavigateToNewPlaylist unchanged, so no
                            // playlist id reaches it. Play and download go through the view model
                            // with the id the card supplies.
                            LibraryPlaylistCard(
                                playlist = playlist,
                                activePlaylistId = state.activePlaylistId,
                                isPlaylistDownloading = state.isPlaylistDownloading,
                                isSubscribed = state.hasActiveSubscriptionEntitlement,
                                isTutorialActive = isTutorialActive,
                                onPlaylistClick = { onNavigateToPlaylist(it) },
                                onEditClick = onNavigateToNewPlaylist,
                                onPlayClick = { viewModel.handleIntent(LibraryIntent.TogglePlaylist(it)) },
                                onDownloadClick = { viewModel.handleIntent(LibraryIntent.RequestDownloadPlaylist(it)) },
                                downloadedCount = downloadedCount,
                                completedCount = progress,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LibraryTutorialOverlay(viewModel: LibraryViewModel) {
    // Dismissing the introduction does not end the tutorial here. It asks the view model to show
    // the tutorial exit dialog by sending OnSetTutorialExitDialog(true).
    IntroduceLibraryOverlay(
        onDismiss = {
            viewModel.handleIntent(LibraryIntent.OnSetTutorialExitDialog(true))
        }
    )
}

@Composable
internal fun LibrarySnackbar(
    snackbarHostState: SnackbarHostState,
) {
    // Every message posted to snackbarHostState is drawn with the default Material 3 Snackbar
    // built from its SnackbarData.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData ->
            Snackbar(
        snackbarData = snackbarData
        
    )
        
    }
    )
}

// Label shown inside the empty-state button
@Composable
private fun RowScope.EmptyLibraryButtonLabel(buttonText: String) {
    // The RowScope receiver means this label can only be placed inside a Row-based scope, such as
    // a button's content slot.
    Text(text = buttonText)
}
