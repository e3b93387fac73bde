/*
 * Registers the NewPlaylist destination, shown as a bottom sheet with vertical slide metadata. The
 * sheet receives the route's source and firstScene, and its outcomes go back through the caller's
 * callbacks.
 */
package com.evnovel.evnovel.playlists.nav

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.verticalSlideMetadata
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetConfig
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetSceneStrategy
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.newPlaylist.NewPlaylistSheet

/**
 * onCancel serves both as the bottom sheet's dismiss request and as the sheet's own cancel action,
 * so both reach the caller the same way.
 */
fun EntryProviderScope<NavKey>.newPlaylistEntry(
    onCreated: (parentRoute: NavigationRoute.NewPlaylist, playlistId: PlaylistId) -> Unit,
    onCancel: () -> Unit,
) {
    // The sheet's onCreated callback is remembered per onCreated and route. It attaches the route
    // to the new playlist id and is rebuilt only when either key changes.
    entry<NavigationRoute.NewPlaylist>(
        metadata = verticalSlideMetadata() + BottomSheetSceneStrategy.bottomSheet(
            BottomSheetConfig(
                onDismissRequest = onCancel
            )
        )
    ) { route ->
        NewPlaylistSheet(
            source = route.source,
            firstScene = route.firstScene,
            onCreated = remember(onCreated, route) { { playlistId -> onCreated(route, playlistId) } },
            onCancel = onCancel
        )
    }
}
