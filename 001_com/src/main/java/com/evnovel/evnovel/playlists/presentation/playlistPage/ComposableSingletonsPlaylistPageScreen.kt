package com.evnovel.evnovel.playlists.presentation.playlistPage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back

/**
 * Emits no UI, so any slot given this stays empty.
 */
val lambda1495146345: @Composable () -> Unit = @Composable {
}

/**
 * These three fill the screen with fixed preview states; every callback is a no-op, so clicks do
 * nothing.
 */
val lambda1846708127: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PreviewPlaylistPage.empty, onBackClick = {}, onAddScenesClick = {})
}

val lambda1691264786: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PreviewPlaylistPage.populated, onBackClick = {}, onAddScenesClick = {})
}

val lambda1548553885: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PreviewPlaylistPage.longName, onBackClick = {}, onAddScenesClick = {})
}

/**
 * Uses the default-constructed state instead of a preview fixture.
 */
val lambda523048934: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PlaylistPageUiState(), onBackClick = {}, onAddScenesClick = {})
}

/**
 * A localized string resource supplies the back icon's accessibility description.
 */
val lambda1561946121: @Composable () -> Unit = @Composable {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.common_button_back))
}
