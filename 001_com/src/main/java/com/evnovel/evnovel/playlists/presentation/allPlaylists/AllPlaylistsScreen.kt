/*
 * Shows the full playlist list, with its state coming from a view model that Koin provides. While
 * playlists are unavailable it asks to navigate back and renders nothing. Otherwise it sends one
 * Load intent on entry, forwards sort choices to the view model, and sends both back paths through
 * the same navigation runner.
 */
package com.evnovel.evnovel.playlists.presentation.allPlaylists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import org.koin.compose.viewmodel.koinViewModel

import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner

@Composable
fun AllPlaylistsScreen(
    source: AllPlaylistsOpenedSource,
    onBack: () -> Unit,
    onPlaylistClick: (String) -> Unit,
    onNewPlaylistClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AllPlaylistsViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val runOnce = rememberSingleNavigationRunner()

    // Leave the screen as soon as playlists are not available.
    if (!state.isAvailable) {
        // Because the effect is keyed on Unit it never restarts, so it reads the latest onBack
        // through this wrapper.
        val currentOnBack by rememberUpdatedState(onBack)
        LaunchedEffect(Unit) { currentOnBack() }
        return
    }

    // The open source is reported only once, not again after recreation.
    var isOpenRecorded by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // On the first entry this is source. After recreation the saved flag is true, so Load gets
        // null.
        val openedFrom = source.takeIf { !isOpenRecorded }
        isOpenRecorded = true
        viewModel.handleIntent(AllPlaylistsIntent.Load(openedFrom))
    }

    // The system back press and the back button use the same runOnce.
    BackHandler { runOnce { onBack() } }

    AllPlaylistsScreenContent(
        state = state,
        onBackClick = { runOnce { onBack() } },
        onSortSelect = { viewModel.handleIntent(AllPlaylistsIntent.SelectSort(it)) },
        onPlaylistClick = { id -> onPlaylistClick(id.value) },
        onNewPlaylistClick = onNewPlaylistClick,
        modifier = modifier,
    )
}
