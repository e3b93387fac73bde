package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner
import org.koin.compose.viewmodel.koinViewModel

// Shows the scene detail once the scene is loaded, and a progress indicator until then.
@Composable
fun SceneDetailScreen(
    snackbarHostState: SnackbarHostState,
    sceneId: String,
    onNavigateBackClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    modifier: Modifier = Modifier,
    initialEditTabIndex: Int? = null,
    viewModel: SceneDetailViewModel = koinViewModel()
) {
    // This scope belongs to the composition and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    val runOnce = rememberSingleNavigationRunner()

    ObserveAsEvents(viewModel.effects) { effect ->
        scope.handleSceneDetailEffect(
            effect = effect,
            snackbarHostState = snackbarHostState,
            onNavigateBackClick = onNavigateBackClick,
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
            runOnce = runOnce
        )
    }

    // Keyed only on sceneId: a new id reloads the scene, but a changed initialEditTabIndex alone
    // does not.
    LaunchedEffect(sceneId) {
        viewModel.handleIntent(SceneDetailIntent.LoadScene(sceneId, initialEditTabIndex))
    }

    val state by viewModel.uiState.collectAsState()
    val scene = state.scene

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The indicator disappears as soon as scene arrives, while the content fades in over 300
        // ms.
        if (scene == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        AnimatedVisibility(
            visible = scene != null,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300
                )
            ),
            exit = fadeOut(animationSpec = tween(durationMillis = 300))
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The fade-out keeps this content composed after scene turns null, so scene is
                // passed as it stands rather than assumed non-null.
                sceneDetailContent(scene, viewModel, snackbarHostState, onSubscriptionClick, state)
            }
        }
    }
}
