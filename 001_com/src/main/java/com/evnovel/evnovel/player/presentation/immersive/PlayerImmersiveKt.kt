/*
 * Builds the immersive player screen: an optional settings dialog, a scaffold with the scrolling
 * content, and a top app bar that fades in its background as the user scrolls past the scene hero.
 * Scroll progress comes from the grid state measured against a hero height chosen by window width
 * class, and one threshold on it drives both the title and the bar's colour. User actions are
 * turned into PlayerIntent values and sent through onPlayerIntent. A separate tutorial overlay
 * sends its steps to the view model directly.
 */
package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.player.presentation.immersive.components.SettingsDialog
import com.evnovel.evnovel.tutorial.presentation.overlays.IntroduceImmersivePlayerOverlay

/**
 * Receiver is BoxWithConstraintsScope so maxWidth is available for sizing the hero. Children are
 * emitted in order: the dialog, then the Scaffold, then the TopAppBar.
 */
@Composable
private fun BoxWithConstraintsScope.PlayerImmersiveContent(
    windowWidthSizeClass: WindowWidthSizeClass,
    gridState: LazyGridState,
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    snackbarHostState: SnackbarHostState,
    isTutorialActive: Boolean,
    tabs: List<*>,
    onSelectedTabChange: (Int) -> Unit,
    onManageAmbiencesClick: (Unit) -> Unit,
    onManageOneShotsClick: (Unit) -> Unit,
    onNavigateBackClick: () -> Unit,
    isIosPlatform: Boolean
) {
    // Window container height, converted from pixels with the current density. Only the Expanded
    // branch uses it.
    val screenHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }

    // Expanded windows size the hero from the window height, all others from the available width
    val sceneHeroHeight: Dp = when (windowWidthSizeClass) {
        // Example: a maxWidth of 360dp gives a 240dp hero.
        WindowWidthSizeClass.Compact -> maxWidth / 1.5f
        WindowWidthSizeClass.Medium -> maxWidth / 1.5f
        // Example: an 800dp tall window gives a 200dp hero.
        WindowWidthSizeClass.Expanded -> screenHeight * 0.25f
        else -> maxWidth / 1.5f
    }

    // Keyed on the grid state and hero height so it is rebuilt when either changes. derivedStateOf
    // lets readers react only when the ratio itself changes, not on every scroll offset change.
    // The ratio is capped at 1; an offset of 120 against a hero value of 240 gives 0.5.
    val scrolledRatio by remember(gridState, sceneHeroHeight) {
        derivedStateOf {
            if (gridState.firstVisibleItemIndex == 0) {
                val scrollOffset = gridState.firstVisibleItemScrollOffset.toFloat()
                minOf(1f, scrollOffset / sceneHeroHeight.value)
            }
            else {
                // Once the first item has left the top of the grid, the hero is treated as fully
                // scrolled.
                1f
            }
        }
    }
    // True once more than half the hero has been scrolled, for example at a ratio of 0.6. The
    // title, actions and bar background all switch on this one flag.
    val isScrolledPastHeaderBreakpoint = scrolledRatio > 0.5f
    // Animates the bar background between transparent and opaque instead of switching at once.
    val backgroundAlpha by animateFloatAsState(if (isScrolledPastHeaderBreakpoint) 1f else 0f)

    if (playerState.ui.showSettingsDialog) {

        // Each callback is remembered against onPlayerIntent, so SettingsDialog receives the same
        // lambda instances across recompositions.
        val onCloseSettings = remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnCloseSettingsClick) } }
        val onPresetSelected = remember(onPlayerIntent) { { mixSetting: MixPreset ->
            presetSelectedIntent(onPlayerIntent, mixSetting)
        } }
        val mixValues = playerState.general.mixValues
        val onMixParameterChanged = remember(onPlayerIntent) { { mixParameter: MixParameter, value: Float ->
            mixParameterIntent(onPlayerIntent, mixParameter, value)
        } }
        val onMixReset = remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnMixReset) } }
        val onPartyEqSwitched = remember(onPlayerIntent) { { newState: Boolean ->
            enableMixControlsIntent(onPlayerIntent, newState)
        } }

        // The party EQ switch callback feeds onEnableMixControlsChanged, and the current
        // enableMixControls flag is passed back as the switch state.
        SettingsDialog(
            onCloseSettings = onCloseSettings,
            onPresetSelected = onPresetSelected,
            mixValues = mixValues,
            onMixParameterChanged = onMixParameterChanged,
            onMixReset = onMixReset,
            onEnableMixControlsChanged = onPartyEqSwitched,
            isMixControlsEnabled = playerState.ui.enableMixControls
        )
    }

    // Only horizontal safe drawing insets are applied to the content.
    Scaffold(
        snackbarHost = { SnackbarHostContent(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
    ) { paddingValues ->
        ScaffoldContent(
            isTutorialActive,
            gridState,
            playerState,
            onPlayerIntent,
            isScrolledPastHeaderBreakpoint,
            sceneHeroHeight,
            tabs,
            onSelectedTabChange,
            onManageAmbiencesClick,
            onManageOneShotsClick,
            paddingValues
        )
    }

    // Emitted after the Scaffold so it is drawn on top of the scrolling content.
    TopAppBar(
        title = { TopBarTitle(isScrolledPastHeaderBreakpoint, playerState) },
        navigationIcon = { TopBarNavigationIcon(onNavigateBackClick) },
        actions = {
            TopBarActions(isIosPlatform, isScrolledPastHeaderBreakpoint, onPlayerIntent, playerState)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer.copy(alpha = backgroundAlpha)
        )
    )
}

/**
 * The overlay's buttons call the view model directly rather than an onPlayerIntent callback.
 */
@Composable
private fun PlayerImmersiveTutorialOverlay(playerViewModel: PlayerViewModel) {
    val onNextStep = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) } }
    // Exit does not leave the tutorial itself; it dispatches OnSetTutorialExitDialog(true).
    val onExitDialog = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) } }

    IntroduceImmersivePlayerOverlay(
        onNext = onNextStep,
        onExit = onExitDialog
    )
}
