/*
 * Registers the ChoosePlaylist route as a bottom-sheet entry that shows ChoosePlaylistSheet. The
 * route's sceneId and surface go into the sheet. Each of the sheet's two callbacks is wrapped so
 * it hands the whole route back to the caller.
 */
package com.evnovel.evnovel.playlists.nav

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.verticalSlideMetadata
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetConfig
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetSceneStrategy
import com.evnovel.evnovel.playlists.presentation.choosePlaylist.ChoosePlaylistSheet

/**
 * The "Choose a Playlist" bottom sheet. Registered as a bottom sheet overlay
 * on the back stack through [BottomSheetSceneStrategy], not as a tab.
 */
internal fun EntryProviderScope<NavKey>.choosePlaylistEntry(
    onAdded: (NavigationRoute.ChoosePlaylist) -> Unit,
    onNewPlaylist: (NavigationRoute.ChoosePlaylist) -> Unit
) {
    // The + merges the slide metadata with the bottom-sheet marker, so the entry carries both. The
    // sheet is configured not to skip its partially expanded state. onAdded and onNewPlaylist
    // receive the route, so the caller knows which scene and surface opened the sheet.
    entry<NavigationRoute.ChoosePlaylist>(
        metadata = verticalSlideMetadata() + BottomSheetSceneStrategy.bottomSheet(
            BottomSheetConfig(skipPartiallyExpanded = false)
        )
    ) { route ->
        ChoosePlaylistSheet(
            sceneId = route.sceneId,
            surface = route.surface,
            onAdded = { onAdded(route) },
            onNewPlaylist = { onNewPlaylist(route) }
        )
    }
}
