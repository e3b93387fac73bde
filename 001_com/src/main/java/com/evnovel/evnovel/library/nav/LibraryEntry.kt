package com.evnovel.evnovel.library.nav

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.library.presentation.LibraryScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.fadeMetadata
import com.evnovel.evnovel.player.presentation.compact.CompactPlayerRoot

/**
 * Registers the Library route. onAddToPlaylist is nullable and is passed through unchanged.
 */
fun EntryProviderScope<NavKey>.libraryEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateToSearch: () -> Unit,
    onNavigateToDiscover: (tabIndex: Int) -> Unit,
    onNavigateToAnnouncements: () -> Unit,
    onNavigateToSceneDetail: (sceneId: String, editTabIndex: Int) -> Unit,
    onNavigateToSoundEffectDetail: (effectId: String) -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    onNavigateToPlaylist: (playlistId: String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    onAddToPlaylist: ((sceneId: String) -> Unit)?,
    onScrollToTop: ((() -> Unit) -> Unit),
) {
    entry<NavigationRoute.Library>(metadata = fadeMetadata()) {
        // The immersive player is reached through two paths: the compact player's
        // onNavigateToImmersivePlayer here, and LibraryScreen's onNavigateToImmersivePlayer below.
        CompactPlayerRoot(
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
        ) {
            // Scene clicks from the library always pass editTabIndex 0. remember keeps one
            // lambda instance until onNavigateToSceneDetail changes, instead of creating a new one
            // on every recomposition.
            val onSceneDetailClick =
                remember(onNavigateToSceneDetail) {
                    { sceneId: String -> onNavigateToSceneDetail(sceneId, 0) }
                }
            // onScrollToTop is forwarded as is. It takes a () -> Unit argument instead of being
            // invoked directly.
            LibraryScreen(
                snackbarHostState = snackbarHostState,
                onSubscriptionClick = onSubscriptionClick,
                onSearchClick = onNavigateToSearch,
                navigateToDiscover = onNavigateToDiscover,
                onEditScene = onSceneDetailClick,
                onAddToPlaylist = onAddToPlaylist,
                onEditSoundEffect = onNavigateToSoundEffectDetail,
                onAnnouncementsClick = onNavigateToAnnouncements,
                onScrollToTop = onScrollToTop,
                onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
            )
        }
    }
}
