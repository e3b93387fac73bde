/*
 * Shows one playlist's page: its name as a heading, a line of scene, chapter and snapshot counts,
 * a line of created and modified dates, and an add-scenes button when the details report the
 * playlist as empty. PlaylistPageScreen is the stateful entry point. It reads the view model's
 * state, sends a Load intent keyed on the playlist id, and navigates back when the state says the
 * playlist is unavailable. It then passes the state to PlaylistPageScreenContent, which draws the
 * page from that state and its two callbacks. The previews call only that content composable.
 */
package com.evnovel.evnovel.playlists.presentation.playlistPage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.analytics.domain.PlaylistOpenedSource
import com.evnovel.evnovel.core.presentation.util.rememberFormattedDate
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner
import com.evnovel.evnovel.playlists.presentation.components.DashedAddButton
import com.evnovel.evnovel.playlists.presentation.models.PlaylistPageDetails
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.playlists_page_button_add_scenes
import tortenix.composeapp.generated.resources.playlists_page_label_add_scenes_hint
import tortenix.composeapp.generated.resources.playlists_page_label_chapters_count
import tortenix.composeapp.generated.resources.playlists_page_label_counts
import tortenix.composeapp.generated.resources.playlists_page_label_dates
import tortenix.composeapp.generated.resources.playlists_page_label_snapshots_count

@Composable
fun PlaylistPageScreen(
    playlistId: String,
    source: PlaylistOpenedSource?,
    onBack: () -> Unit,
    onAddScenes: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PlaylistPageViewModel = koinViewModel(),
) {
    // Each new emission from the view model's state flow recomposes this screen, so the
    // availability check and the id comparison below always see the latest state.
    val uiState by viewModel.uiState.collectAsState()

    // Wraps a nav callback so it fires at most once.
    val runOnce = rememberSingleNavigationRunner()

    // The early return comes before the load effect, so no Load intent is sent while the state is
    // unavailable, and none of the page content is composed.
    if (!uiState.isAvailable) {
        // The playlist is not available — single-shot fire of onBack.
        val currentOnBack by rememberUpdatedState(onBack)
        // The Unit key means the effect starts once per time this branch enters composition. The
        // updated-state wrapper makes it call the newest onBack even if the caller passes a
        // different lambda before it runs.
        LaunchedEffect(Unit) { currentOnBack() }
        return
    }

    // Source attribution is passed only on the first load of this entry; later loads
    // for the same entry refresh the playlist without it.
    var isOpenRecorded by rememberSaveable { mutableStateOf(false) }
    // This re-runs whenever playlistId changes. Because the flag is saveable, it survives
    // recreation. For example, a first composition sends Load(id, source), and a rebuild after
    // rotation restores the flag as true and sends Load(id, null).
    LaunchedEffect(playlistId) {
        val sourceForThisLoad = if (isOpenRecorded) null else source
        isOpenRecorded = true
        viewModel.handleIntent(PlaylistPageIntent.Load(playlistId, sourceForThisLoad))
    }

    // System back is disabled.
    BackHandler(enabled = false) { runOnce(onBack) }

    // This stops the page from showing another playlist's data. If the view model still holds
    // state for a different id, a default state is drawn until the Load for this id updates
    // uiState.
    val displayState = if (uiState.playlistId == playlistId) uiState else PlaylistPageUiState()

    // Both navigation callbacks go through the same runner, so a back tap and an add tap share its
    // at-most-once guard.
    PlaylistPageScreenContent(
        state = displayState,
        onBackClick = { runOnce(onBack) },
        onAddScenesClick = { runOnce(onAddScenes) },
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistPageScreenContent(
    state: PlaylistPageUiState,
    onBackClick: () -> Unit,
    onAddScenesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar has an empty title because the playlist name is drawn as a heading inside the
    // scrolling body.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(Res.string.common_button_back),
                        )
                    }
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        modifier = modifier,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null name renders as an empty string, so the heading still takes up its slot
            // before details arrive.
            Text(
                text = state.name.orEmpty(),
                style = MaterialTheme.typography.headlineLarge,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.semantics { heading() },
            )

            // While details are null, only the heading is shown, with no counts, no dates and no
            // add button.
            state.details?.let { details ->
                PlaylistDetails(
                    details = details,
                    modifier = Modifier.padding(top = 4.dp),
                )
                // The add button depends only on the details' isEmpty flag, not on the counts
                // shown above it.
                if (details.isEmpty) {
                    DashedAddButton(
                        label = stringResource(Res.string.playlists_page_button_add_scenes),
                        contentDescription = stringResource(
                            Res.string.playlists_page_label_add_scenes_hint,
                        ),
                        onClick = onAddScenesClick,
                        modifier = Modifier.padding(top = 24.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun PlaylistDetails(
    details: PlaylistPageDetails,
    modifier: Modifier = Modifier,
) {
    // The count is passed twice. The first picks the plural form, and the second fills the number
    // into the chosen text.
    val scenesLabel = pluralStringResource(
        Res.plurals.common_label_scenes_count,
        details.sceneCount,
        details.sceneCount,
    )
    val chaptersLabel = pluralStringResource(
        Res.plurals.playlists_page_label_chapters_count,
        details.chapterCount,
        details.chapterCount,
    )
    val snapshotsLabel = pluralStringResource(
        Res.plurals.playlists_page_label_snapshots_count,
        details.snapshotCount,
        details.snapshotCount,
    )
    // The three plural labels are joined by a single format string, so their order and separators
    // come from that resource.
    val counts = stringResource(
        Res.string.playlists_page_label_counts,
        scenesLabel, chaptersLabel, snapshotsLabel,
    )
    // Both timestamps go through rememberFormattedDate before they are put into the dates
    // template.
    val dates = stringResource(
        Res.string.playlists_page_label_dates,
        rememberFormattedDate(details.createdAt),
        rememberFormattedDate(details.lastModifiedAt),
    )

    // The counts line and the dates line sit 2dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = counts,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = dates,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

// region Previews

@PreviewLightDark
@Composable
private fun PlaylistPageScreenContentPreviewEmpty() {
    // This preview uses zero scenes, chapters and snapshots.
    EvnoVelTheme {
        PlaylistPageScreenContent(
            state = PlaylistPageUiState(
                isAvailable = true,
                name = "Cabin Trip",
                details = samplePlaylistDetails(sceneCount = 0, chapterCount = 0, snapshotCount = 0),
            ),
            onBackClick = {},
            onAddScenesClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PlaylistPageScreenContentPreviewPopulated() {
    // This preview uses small non-zero counts to show the populated layout.
    EvnoVelTheme {
        PlaylistPageScreenContent(
            state = PlaylistPageUiState(
                isAvailable = true,
                name = "Cabin Trip",
                details = samplePlaylistDetails(sceneCount = 5, chapterCount = 3, snapshotCount = 11),
            ),
            onBackClick = {},
            onAddScenesClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PlaylistPageScreenContentPreviewLongName() {
    // This preview uses a long name to check heading wrapping, and three-digit counts in the
    // counts line.
    EvnoVelTheme {
        PlaylistPageScreenContent(
            state = PlaylistPageUiState(
                isAvailable = true,
                name = "A Really Long Playlist Name That Should Wrap Onto Two Lines",
                details = samplePlaylistDetails(sceneCount = 42, chapterCount = 7, snapshotCount = 312),
            ),
            onBackClick = {},
            onAddScenesClick = {},
        )
    }
}

/**
 * The content composable never reads isAvailable. With default state, this preview shows only the
 * top bar and an empty heading, because the back navigation for a missing playlist lives only in
 * PlaylistPageScreen.
 */
@PreviewLightDark
@Composable
private fun PlaylistPageScreenContentPreviewMissing() {
    EvnoVelTheme {
        PlaylistPageScreenContent(
            state = PlaylistPageUiState(isAvailable = false),
            onBackClick = {},
            onAddScenesClick = {},
        )
    }
}

// endregion
