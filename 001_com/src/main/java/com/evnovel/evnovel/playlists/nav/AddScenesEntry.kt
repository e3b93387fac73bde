/*
 * Registers the entry that turns a NavigationRoute.AddScenes key into the Add Scenes screen. The
 * route's raw playlistId and optional chapterId are wrapped in their id types to build an
 * AddScenesDestination. The snackbar host and back callback pass through to the screen unchanged.
 */
package com.evnovel.evnovel.playlists.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.verticalSlideMetadata
import com.evnovel.evnovel.playlists.domain.models.ChapterId
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.addScenes.AddScenesDestination
import com.evnovel.evnovel.playlists.presentation.addScenes.AddScenesScreen

/**
 * Add Scenes screen, shown with a vertical slide transition.
 */
internal fun EntryProviderScope<NavKey>.addScenesEntry(
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit
) {
    // The chapter id may be absent: when argument.chapterId is null, ?.let skips the ChapterId
    // wrapper and the destination gets null. Otherwise the value is wrapped. The vertical slide
    // metadata sets this entry's transition.
    entry<NavigationRoute.AddScenes>(
        metadata = verticalSlideMetadata()
    ) { argument ->
        AddScenesScreen(
            destination = AddScenesDestination(
                playlistId = PlaylistId(argument.playlistId),
                chapterId = argument.chapterId?.let(::ChapterId)
            ),
            snackbarHostState = snackbarHostState,
            onNavigateBack = onNavigateBack
        )
    }
}
