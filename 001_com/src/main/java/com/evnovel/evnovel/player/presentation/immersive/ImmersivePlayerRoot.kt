/*
 * Hosts the immersive player screen. It reads state from a PlayerViewModel, sends user actions
 * back to it as PlayerIntent values, and turns one-off PlayerEffect events into snackbars or back
 * navigation. The caller supplies the navigation and subscription callbacks, while the open-worlds
 * alert and PlayerImmersive are drawn in one Box from the same state.
 */
package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import com.evnovel.evnovel.player.presentation.PlayerEffect
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.subscription.presentation.components.OpenWorldsAlert
import kotlinx.coroutines.launch
import com.evnovel.evnovel.player.presentation.playerViewModel

@Composable
fun ImmersivePlayerRoot(
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    onEditAmbiencesClick: (String) -> Unit,
    onEditOneShotsClick: (String) -> Unit,
    onSubscriptionClick: () -> Unit,
    onTutorialNavigateToProfile: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PlayerViewModel = playerViewModel(),
) {
    val state = viewModel.state
    val scope = rememberCoroutineScope()

    // Keyed on the selected scene, so the check reruns each time it changes, including the first
    // composition; a null scene leaves the screen.
    LaunchedEffect(state.general.selectedScene) {
        if (state.general.selectedScene == null) onNavigateBack()
    }

    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is PlayerEffect.ShowSnackbar -> {
                // Launched in the remembered scope so the effect handler doesn't wait for the
                // snackbar, which is cancelled if this composable leaves composition.
                scope.launch { snackbarHostState.showSnackbarWithDismiss(effect.event) }
            }
            PlayerEffect.NavigateBack -> onNavigateBack()
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Dismissal goes through the view model as an intent rather than a local flag, so state.ui
        // stays the single source of whether the alert shows.
        if (state.ui.showOpenWorldsAlertDialog) {
            OpenWorldsAlert(
                onDismissRequest = { viewModel.handleIntent(PlayerIntent.OnDismissOpenWorldsAlertDialog) },
                onSubscribeRequest = onSubscriptionClick
            )
        }
        // The tab index is wrapped into an intent here; every other action reaches handleIntent
        // directly through onPlayerIntent.
        PlayerImmersive(
            snackbarHostState = snackbarHostState,
            onNavigateBackClick = onNavigateBack,
            onTutorialNavigateToProfile = onTutorialNavigateToProfile,
            onManageAmbiencesClick = { onEditAmbiencesClick(it) },
            onManageOneShotsClick = { onEditOneShotsClick(it) },
            onPlayerIntent = viewModel::handleIntent,
            onSelectedTabChange = { index ->
                viewModel.handleIntent(PlayerIntent.OnSelectedTabChange(index))
            },
            playerState = state,
        )
    }
}
