/*
 * Holds shared composable lambdas for the playlist page. Four of them render
 * PlaylistPageScreenContent with a fixed state and no-op callbacks, so the screen can be shown
 * without navigation or loading. The others are an empty slot filler and a back-arrow icon.
 */
package com.evnovel.evnovel.playlists.presentation.playlistPage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back

/**
 * Draws nothing; usable wherever a composable slot must be supplied but should stay blank.
 */
val emptySlotContent: @Composable () -> Unit = @Composable {
}

val playlistPageEmptyPreview: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PreviewPlaylistPage.empty, onBackClick = {}, onAddScenesClick = {})
}

val playlistPagePopulatedPreview: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PreviewPlaylistPage.populated, onBackClick = {}, onAddScenesClick = {})
}

val playlistPageLongNamePreview: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PreviewPlaylistPage.longName, onBackClick = {}, onAddScenesClick = {})
}

/**
 * Uses a default-constructed PlaylistPageUiState, so this preview shows whatever the state's
 * defaults produce rather than a prepared sample.
 */
val playlistPageDefaultStatePreview: @Composable () -> Unit = @Composable {
        PlaylistPageScreenContent(state = PlaylistPageUiState(), onBackClick = {}, onAddScenesClick = {})
}

val playlistPageBackIcon: @Composable () -> Unit = @Composable {
                // The auto-mirrored arrow flips in right-to-left layouts; the description comes
                // from a localized string so screen readers announce it.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.common_button_back))
}
