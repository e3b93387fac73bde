/*
 * Registers the Search destination: its content nests SearchScreen inside CompactPlayerRoot and
 * forwards the caller's callbacks, turning the two-argument scene-detail callback into a
 * one-argument one.
 */
package com.evnovel.evnovel.search.nav

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata
import com.evnovel.evnovel.player.presentation.compact.CompactPlayerRoot
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.search.presentation.SearchScreen

/**
 * A null onAddToPlaylist is passed to SearchScreen as is.
 */
fun EntryProviderScope<NavKey>.searchEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToSceneDetail: (sceneId: String, volumeNumber: Int) -> Unit,
    onNavigateToSoundEffectDetail: (soundEffectId: String) -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    onNavigateToPlaylistPage: (PlaylistId) -> Unit,
    onAddToPlaylist: ((sceneId: String) -> Unit)?,
) {
    // Computed once per searchEntry call, outside the entry content, and attached to the Search
    // entry.
    val metadata = horizontalSlideMetadata()
    // Keyed by the NavigationRoute.Search type, so any Search key on the back stack shows this
    // content.
    entry<NavigationRoute.Search>(metadata = metadata) {
        CompactPlayerRoot(
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
        ) {
            // Scene detail is always opened at volume 0 from search.
            val onSceneDetailClick = remember(onNavigateToSceneDetail) {
                { sceneId: String -> onNavigateToSceneDetail(sceneId, 0) }
            }
            // The scene-detail wrapper is remembered and is rebuilt only when
            // onNavigateToSceneDetail changes. Every other callback is forwarded unchanged.
            SearchScreen(
                snackbarHostState = snackbarHostState,
                onNavigateBack = onNavigateBack,
                navigateToSceneDetail = onSceneDetailClick,
                navigateToSoundEffectDetail = onNavigateToSoundEffectDetail,
                onAddToPlaylist = onAddToPlaylist,
                onSubscriptionClick = onSubscriptionClick,
                onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
                onNavigateToPlaylistPage = onNavigateToPlaylistPage,
            )
        }
    }
}
