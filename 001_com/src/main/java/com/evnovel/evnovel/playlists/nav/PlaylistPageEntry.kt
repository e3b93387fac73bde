/*
 * Registers the PlaylistPage destination with horizontal slide metadata, showing
 * PlaylistPageScreen for the route's playlistId and source.
 */
package com.evnovel.evnovel.playlists.nav

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata
import com.evnovel.evnovel.playlists.presentation.playlistPage.PlaylistPageScreen

fun EntryProviderScope<NavKey>.playlistPageEntry(
    onNavigateBack: () -> Unit,
    onNavigateToAddScenes: (playlistId: String) -> Unit
) {
    // The add-scenes callback is remembered per onNavigateToAddScenes and route. It binds the
    // route's playlistId, so the screen calls it with no arguments.
    entry<NavigationRoute.PlaylistPage>(
        metadata = horizontalSlideMetadata(),
    ) { route ->
        PlaylistPageScreen(
            playlistId = route.playlistId,
            source = route.source,
            onBack = onNavigateBack,
            onAddScenes = remember(onNavigateToAddScenes, route) { { onNavigateToAddScenes(route.playlistId) } }
        )
    }
}
