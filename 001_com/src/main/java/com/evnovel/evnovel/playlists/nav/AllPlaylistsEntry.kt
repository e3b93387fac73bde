package com.evnovel.evnovel.playlists.nav

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata
import com.evnovel.evnovel.player.presentation.compact.CompactPlayerRoot
import com.evnovel.evnovel.playlists.presentation.allPlaylists.AllPlaylistsScreen

/**
 * All Playlists screen inside the compact player root. No tab bar.
 */
internal fun EntryProviderScope<NavKey>.allPlaylistsEntry(
    onNavigateBack: () -> Unit,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit
) {
    entry<NavigationRoute.AllPlaylists>(
        metadata = horizontalSlideMetadata()
    ) {
        // The compact player root stays in place so the immersive player can still be opened from
        // here.
        CompactPlayerRoot(
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
        ) {
            // The route's source is handed on as the request, so the screen can tell where it was
            // opened from.
            AllPlaylistsScreen(
                source = it.source,
                onBack = onNavigateBack,
                onPlaylistClick = onNavigateToPlaylist,
                onNewPlaylistClick = onNavigateToNewPlaylist
            )
        }
    }
}
