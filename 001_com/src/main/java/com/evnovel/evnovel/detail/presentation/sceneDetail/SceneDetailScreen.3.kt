/*
 * Shows a scene's detail screen driven by a view model: it reads the view model's state, sends
 * each user action to it as an intent, and routes one-time effects to a snackbar or to navigation.
 * Navigation callbacks pass through a remembered runner, and snackbars run in a coroutine scope
 * tied to the composition.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SceneDetailScreen(
    showTutorialScene: Boolean = false,
    tutorialStep: TutorialStep? = null,
    tutorialStepsById: Map<String, TutorialStep> = emptyMap(),
    onTutorialRequestNext: () -> Unit = {},
    onTutorialAmbienceAssetChange: (EffectSection) -> Unit = {},
    onTutorialImmersiveNavigate: () -> Unit = {},
    onTutorialBack: () -> Unit = {},
    onTutorialExit: () -> Unit = {},
    viewModel: SceneDetailViewModel,
    snackbarHostState: SnackbarHostState = LocalSnackbarHostState.current,
    onNavigateBackClick: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    registerBackPressHandler: (() -> Boolean) -> Unit = {},
    unregisterBackPressHandler: () -> Unit = {}
) {
    // The state is collected only while the lifecycle is active, and reading value makes each new
    // state recompose the screen.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
    val scope = rememberCoroutineScope()

    // Navigation callbacks go through runOnce so that repeated effects trigger them only once
    val navRunner = remember { AsyncCommit() }
    // Runs once while the screen stays in composition: it drains and discards each failure the
    // runner emits.
    LaunchedEffect(Unit) { navRunner.failures.collect { _ -> } }
    // Keyed on the remembered runner, so the same lambda instance survives recompositions.
    val runOnce = remember(navRunner) { { block: () -> Unit -> navRunner.runOnce(block) } }

    val onSelectEditTab: (Int) -> Unit = { viewModel.handleIntent(SceneDetailIntent.OnSelectEditTab(it)) }
    val onToggleAmbienceEffect: (String) -> Unit = { viewModel.handleIntent(SceneDetailIntent.ToggleAmbienceEffect(it)) }
    val onToggleOneShotEffect: (String) -> Unit = { viewModel.handleIntent(SceneDetailIntent.ToggleOneShotEffect(it)) }
    // Passes the section and the target selection through unchanged, so the view model applies
    // them to the whole section.
    val onToggleAllAmbienceEffects: (EffectSection, Boolean) -> Unit = { sec, sel ->
        viewModel.handleIntent(SceneDetailIntent.ToggleAllAmbienceEffects(sec, sel))
    }
    val onToggleAllOneShotEffects: (EffectSection, Boolean) -> Unit = { sec, sel ->
        viewModel.handleIntent(SceneDetailIntent.ToggleAllOneShotEffects(sec, sel))
    }
    val onSetTutorialExitDialog: (Boolean) -> Unit = { viewModel.handleIntent(SceneDetailIntent.OnSetTutorialExitDialog(it)) }
}

private fun handleEffect(
    scope: CoroutineScope,
    runOnce: (() -> Unit) -> Unit,
    snackbarHostState: SnackbarHostState,
    onNavigateBackClick: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    effect: SceneDetailEffect
) {
    when (effect) {
        is SceneDetailEffect.ShowSnackbar -> {
            // Launched so that handling returns at once; the coroutine is cancelled if the
            // screen's scope ends.
            scope.launch {
                showSnackbarEffect(snackbarHostState, effect)
            }
        }

        is SceneDetailEffect.NavigateBack -> runOnce { onNavigateBackClick() }
        // Matched as a single object by equality, while NavigateBack is matched by type.
        SceneDetailEffect.NavigateToImmersivePlayer -> runOnce { onNavigateToImmersivePlayer() }
    }
}
