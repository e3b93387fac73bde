/*
 * Hosts the content migration screen: it collects the view model's UI state, turns update and
 * retry taps into intents, shows view-model effects and contact-support errors as snackbars, and
 * calls onComplete once the state reports completion.
 */
package com.evnovel.evnovel.contentMigration.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ContentMigrationScreenRoot(
    snackbarHostState: SnackbarHostState,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ContentMigrationViewModel = koinViewModel()
) {
    // Scope is tied to this composition, so pending snackbar coroutines are cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    val state by viewModel.uiState.collectAsState()

    // Keeps the latest onComplete, so the effect below calls the current callback without
    // restarting when the caller passes a new lambda.
    val currentOnComplete = rememberUpdatedState(onComplete)
    // Back presses are consumed so the user can't leave this screen
    BackHandler(true) { }

    // Reruns only when isComplete changes, including on first composition if already complete; a
    // change back to false does nothing.
    LaunchedEffect(state.isComplete) {
        if (state.isComplete) currentOnComplete.value()
    }

    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is ContentMigrationEffect.ShowSnackbar -> scope.launch {
                // Each effect gets its own coroutine, so showing a snackbar never blocks effect
                // collection.
                snackbarHostState.showSnackbarWithDismiss(effect.event)
            }
        }
    }

    // Zero insets mean the Scaffold adds no system-bar padding to the content.
    Scaffold(
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Snackbar(snackbarData = data)
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        ContentMigrationScreen(
            state = state,
            onUpdateClick = { viewModel.handleIntent(ContentMigrationIntent.OnUpdateClick) },
            onRetryClick = { viewModel.handleIntent(ContentMigrationIntent.OnRetryClick) },
            onContactSupportError = { message ->
                scope.launch {
                    // Support errors go straight to the host without passing through the view
                    // model.
                    snackbarHostState.showSnackbarWithDismiss(SnackbarEvent(message))
                }
            },
            modifier = Modifier.padding(paddingValues)
        )
    }
}
