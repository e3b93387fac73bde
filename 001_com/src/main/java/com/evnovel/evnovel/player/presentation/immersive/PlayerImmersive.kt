/*
 * Builds the immersive player screen in Compose and runs its guided tutorial over it.
 * PlayerImmersive reads tutorial progress from the view model and blocks back navigation while the
 * tutorial is active. For each tutorial step it scrolls the shared grid state so that step's
 * tagged element is centred, and it hosts at most one overlay per step. PlayerImmersiveContent
 * lays out a Scaffold holding a lazy grid: the header, the music controls, the tab row, the
 * selected tab's section and a spacer. A top bar is drawn over the grid; its background, title and
 * compact play button appear once the header is half scrolled away. Player actions leave as
 * PlayerIntent values, while navigation, tab changes and manage clicks go to their own callbacks.
 * The box's vertical centre is recorded on layout, and the spotlight scroll reads that value
 * later.
 */
package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.MinColumnsAdaptiveGridCells
import com.evnovel.evnovel.core.presentation.util.delayForSmoothSpotlightScroll
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.core.util.platform.isIos
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerAmbienceVariation
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.player.presentation.immersive.components.AirPlayRoutePickerButton
import com.evnovel.evnovel.player.presentation.immersive.components.Header
import com.evnovel.evnovel.player.presentation.immersive.components.MusicPlaybackControls
import com.evnovel.evnovel.player.presentation.immersive.components.SettingsDialog
import com.evnovel.evnovel.player.presentation.immersive.components.ambiencePlaybackSection
import com.evnovel.evnovel.player.presentation.immersive.components.oneShotPlaybackSection
import com.evnovel.evnovel.player.presentation.isPlayPauseEnabled
import com.evnovel.evnovel.player.presentation.models.PlayerUIAmbienceEffect
import com.evnovel.evnovel.player.presentation.models.PlayerUIOneShotEffect
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.components.OverlayHost
import com.evnovel.evnovel.tutorial.presentation.overlays.FindOneShotsOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ImmersiveIntensitySliderOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ImmersivePlayAmbienceOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ImmersivePlayExploreOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.IntroduceImmersivePlayerOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.NavigateToProfileOverlay
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import org.jetbrains.compose.resources.stringResource
import com.evnovel.evnovel.player.presentation.playerViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.player_button_compact_player
import tortenix.composeapp.generated.resources.player_button_pause
import tortenix.composeapp.generated.resources.player_button_play
import tortenix.composeapp.generated.resources.player_settings_title

/**
 * Immersive player screen: it shows the tutorial-aware layout, the
 * back handler, the scroll-to-spotlight effect and the tutorial overlays.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PlayerImmersive(
    snackbarHostState: SnackbarHostState,
    onNavigateBackClick: () -> Unit,
    onTutorialNavigateToProfile: () -> Unit,
    onManageAmbiencesClick: (sceneId: String) -> Unit,
    onManageOneShotsClick: (sceneId: String) -> Unit,
    onPlayerIntent: (PlayerIntent) -> Unit,
    onSelectedTabChange: (Int) -> Unit,
    playerState: PlayerState,
    modifier: Modifier = Modifier,
    playerViewModel: PlayerViewModel = playerViewModel()
) {
    // Tutorial state is read from the view model itself, not from the playerState parameter that
    // feeds the rest of the layout.
    val tutorialState = playerViewModel.state.tutorialState
    val isTutorialActive = tutorialState.isTutorialActive
    // Keyed on both values, so the lambda is rebuilt when the tutorial starts or ends. While the
    // tutorial is active the lambda does nothing, so a back press is swallowed instead of leaving
    // the screen mid-tutorial.
    val onBack = remember(isTutorialActive, onNavigateBackClick) {
        {
            if (!isTutorialActive) {
                onNavigateBackClick()
            }
        }
    }
    // Registered on every composition, so back is always intercepted here and is only forwarded to
    // onNavigateBackClick outside the tutorial.
    BackHandler(onBack = onBack)

    // Index order matters: position 0 is the ambiences label and position 1 the one-shots label,
    // matching the selectedTab values that buildPlayerGrid checks.
    val tabs = listOf(
        stringResource(Res.string.common_label_ambiences),
        stringResource(Res.string.common_label_one_shots)
    )

    // The grid's scroll state is owned by the view model, so the grid and the tutorial's
    // scrollToSpotlightCenter calls move one shared scroll position.
    val gridState = playerViewModel.immersiveGridScrollState
    // Vertical centre of the whole screen box in root pixels, written by onCenterPositioned
    // whenever the box is positioned. It holds 0f until the first placement.
    val gridCenterYRef = remember { mutableFloatStateOf(0f) }
    val windowWidthSizeClass = getWindowWidthSizeClass()
    val isIosPlatform = remember { getPlatform().isIos() }
    // The step is an Int index and is compared against TutorialStep ordinals below, so reordering
    // the enum changes which branch matches.
    val currentTutorialStep = tutorialState.currentTutorialStep

    // Restarts whenever the step index changes. Steps without a branch here, such as the
    // introduction and profile steps, trigger no scroll. Each branch passes a tag string that must
    // equal the spotlightTag on its target; for example "immersive_tab_row" is set in tabRowItem.
    LaunchedEffect(currentTutorialStep) {
        // The step is read again from the view model inside the coroutine instead of using the
        // captured key value.
        when (playerViewModel.state.tutorialState.currentTutorialStep) {
            TutorialStep.PLAY_AMBIENCE.ordinal -> {
                delayForSmoothSpotlightScroll()
                // Arguments are evaluated after the delay returns, so the centre value passed here
                // reflects any layout that happened during the wait.
                playerViewModel.scrollToSpotlightCenter(
                    gridState,
                    "immersive_ambience_effect",
                    gridCenterYRef.floatValue
                )
            }

            TutorialStep.PLAY_MUSIC.ordinal -> {
                delayForSmoothSpotlightScroll()
                playerViewModel.scrollToSpotlightCenter(
                    gridState,
                    "music_pillar_state_toggle_group",
                    gridCenterYRef.floatValue
                )
            }

            TutorialStep.SET_INTENSITY.ordinal -> {
                delayForSmoothSpotlightScroll()
                playerViewModel.scrollToSpotlightCenter(
                    gridState,
                    "music_intensity_slider",
                    gridCenterYRef.floatValue
                )
            }

            TutorialStep.FIND_ONE_SHOTS.ordinal -> {
                delayForSmoothSpotlightScroll()
                playerViewModel.scrollToSpotlightCenter(
                    gridState,
                    "immersive_tab_row",
                    gridCenterYRef.floatValue
                )
            }
        }
    }

    // Remembered without keys: gridCenterYRef is itself remembered, so one lambda stays valid and
    // the positioned modifier gets the same callback on each recomposition.
    val onCenterPositioned = remember {
        { coordinates: LayoutCoordinates -> updateVisibleCenterY(gridCenterYRef, coordinates) }
    }

    // BoxWithConstraints supplies the maxWidth used for the hero height, and its positioned
    // callback keeps gridCenterYRef current.
    BoxWithConstraints(
        modifier = modifier.onGloballyPositioned(onCenterPositioned)
    ) {
        // Everything visible on screen is composed here; the tutorial overlays and exit dialog
        // below are composed after it.
        PlayerImmersiveContent(
            windowWidthSizeClass = windowWidthSizeClass,
            gridState = gridState,
            playerState = playerState,
            onPlayerIntent = onPlayerIntent,
            snackbarHostState = snackbarHostState,
            isTutorialActive = isTutorialActive,
            tabs = tabs,
            onSelectedTabChange = onSelectedTabChange,
            onManageAmbiencesClick = onManageAmbiencesClick,
            onManageOneShotsClick = onManageOneShotsClick,
            onNavigateBackClick = onNavigateBackClick,
            isIosPlatform = isIosPlatform
        )
    }

    // One overlay, or none, per step index. PLAY_MUSIC shows ExploreOverlay, and any index not
    // listed shows no overlay.
    when (currentTutorialStep) {
        TutorialStep.INTRODUCE_IMMERSIVE_PLAYER.ordinal -> OverlayHost {
            PlayerImmersiveTutorialOverlay(
                playerViewModel
            )
        }

        TutorialStep.PLAY_AMBIENCE.ordinal -> OverlayHost {
            AmbienceOverlay(
                playerViewModel
            )
        }

        TutorialStep.PLAY_MUSIC.ordinal -> OverlayHost {
            ExploreOverlay(
                playerViewModel
            )
        }

        TutorialStep.SET_INTENSITY.ordinal -> OverlayHost {
            IntensitySliderOverlay(
                playerViewModel
            )
        }

        TutorialStep.FIND_ONE_SHOTS.ordinal -> OverlayHost {
            OneShotsOverlay(
                playerViewModel
            )
        }

        TutorialStep.NAVIGATE_TO_PROFILE.ordinal -> OverlayHost {
            ProfileOverlay(
                playerViewModel,
                onTutorialNavigateToProfile,
                onNavigateBackClick
            )
        }
    }

    // The exit confirmation is outside the step switch, so it can appear over any step's overlay
    // once the view model sets showExitDialog.
    if (tutorialState.showExitDialog) {
        // Dismiss clears the flag and keeps the tutorial running. Exit sends OnExitTutorial, which
        // the view model handles.
        val dismiss = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(false)) } }
        val exit = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnExitTutorial) } }
        ExitTutorialDialog(
            onDismiss = dismiss,
            onExit = exit
        )
    }
}

/**
 * Lays out the settings dialog, the scrolling grid and the top bar. As an extension on
 * BoxWithConstraintsScope it reads the enclosing box's maxWidth for the hero height. The TopAppBar
 * is emitted after the Scaffold in the same box, so it is drawn over the grid content rather than
 * reserving space above it.
 */
@Composable
private fun BoxWithConstraintsScope.PlayerImmersiveContent(
    windowWidthSizeClass: WindowWidthSizeClass,
    gridState: LazyGridState,
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    snackbarHostState: SnackbarHostState,
    isTutorialActive: Boolean,
    tabs: List<String>,
    onSelectedTabChange: (Int) -> Unit,
    onManageAmbiencesClick: (String) -> Unit,
    onManageOneShotsClick: (String) -> Unit,
    onNavigateBackClick: () -> Unit,
    isIosPlatform: Boolean
) {
    // Window container height, converted from pixels to dp with the current density; for example,
    // 2400 px at density 3 gives 800.dp.
    val screenHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }

    // Expanded windows size the hero from the window height, all others from the available width
    val sceneHeroHeight: Dp = when (windowWidthSizeClass) {
        // Example: a 360.dp wide box gives a 240.dp hero.
        WindowWidthSizeClass.Compact -> maxWidth / 1.5f
        WindowWidthSizeClass.Medium -> maxWidth / 1.5f
        // With an 800.dp tall window this gives a 200.dp hero, whatever the width.
        WindowWidthSizeClass.Expanded -> screenHeight * 0.25f
        else -> maxWidth / 1.5f
    }

    // Recomputed from the grid's first visible index and offset. The remember keys rebuild it if
    // gridState or sceneHeroHeight change.
    val scrolledRatio by remember(gridState, sceneHeroHeight) {
        derivedStateOf {
            // Only item 0, the header, yields a partial ratio, so buildPlayerGrid must keep the
            // header as its first item. Example: an offset of 120 over a hero value of 240 gives
            // 0.5. An offset of 600 gives 2.5, which is capped to 1.
            if (gridState.firstVisibleItemIndex == 0) {
                val scrollOffset = gridState.firstVisibleItemScrollOffset.toFloat()
                minOf(1f, scrollOffset / sceneHeroHeight.value)
            }
            else {
                // Any later first item means the header has fully left the viewport.
                1f
            }
        }
    }
    // The comparison is strict: a ratio of exactly 0.5 still counts as not past, so the top bar
    // stays clear.
    val isScrolledPastHeaderBreakpoint = scrolledRatio > 0.5f
    // Animates between fully transparent and fully opaque rather than following the ratio, so the
    // bar's background fades as a whole each time the breakpoint is crossed in either direction.
    val backgroundAlpha by animateFloatAsState(if (isScrolledPastHeaderBreakpoint) 1f else 0f)

    // Composed next to the screen while the UI flag is set. Closing sends OnCloseSettingsClick,
    // and the dialog leaves composition only when the flag turns false.
    if (playerState.ui.showSettingsDialog) {

        // Each dialog callback is remembered on onPlayerIntent, so SettingsDialog receives the
        // same lambdas as long as that callback is unchanged.
        val onCloseSettings = remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnCloseSettingsClick) } }
        val onPresetSelected = remember(onPlayerIntent) { { mixSetting: MixPreset ->
            onMixPresetSelect(onPlayerIntent, mixSetting)
        } }
        val mixValues = playerState.general.mixValues
        val onMixParameterChanged = remember(onPlayerIntent) { { mixParameter: MixParameter, value: Float ->
            onMixChange(onPlayerIntent, mixParameter, value)
        } }
        val onMixReset = remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnMixReset) } }
        val onPartyEqSwitched = remember(onPlayerIntent) { { newState: Boolean ->
            onPartyEqSwitch(onPlayerIntent, newState)
        } }

        // enableMixControls is passed straight from UI state; its effect is decided inside
        // SettingsDialog.
        SettingsDialog(
            onCloseClick = onCloseSettings,
            onSelectMixSetting = onPresetSelected,
            mixValues = mixValues,
            onMixChange = onMixParameterChanged,
            onResetClick = onMixReset,
            onPartyEqSwitch = onPartyEqSwitched,
            enableMixControls = playerState.ui.enableMixControls
        )
    }

    // Only horizontal safe-drawing insets are applied, so the content is not padded at the top.
    // The scrollbar adds its own top padding instead.
    Scaffold(
        snackbarHost = { SnackbarSlot(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
    ) { paddingValues ->
        TabsScrollContent(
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

    // Title, extra actions and background all switch on the same breakpoint, so they appear
    // together when the header is half scrolled away.
    TopAppBar(
        title = { AnimatedHeader(isScrolledPastHeaderBreakpoint, playerState) },
        navigationIcon = { NavigateBackButton(onNavigateBackClick) },
        actions = {
            TopAppBarActions(isIosPlatform, isScrolledPastHeaderBreakpoint, onPlayerIntent, playerState)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer.copy(alpha = backgroundAlpha)
        )
    )
}

/**
 * Overlay for the introduction step. Next advances the tutorial; exit only opens the confirmation
 * dialog instead of leaving directly.
 */
@Composable
private fun PlayerImmersiveTutorialOverlay(playerViewModel: PlayerViewModel) {
    val onNextStep = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) } }
    val onExitDialog = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) } }

    IntroduceImmersivePlayerOverlay(
        onNext = onNextStep,
        onExit = onExitDialog
    )
}

// Stores the vertical center of the positioned element, in root coordinates.
private fun updateVisibleCenterY(visibleCenterY: MutableFloatState, coordinates: LayoutCoordinates): kotlin.Unit {
    // Example: a box placed at y = 100 px with a height of 1600 px stores 900 px.
    val rootY = coordinates.positionInRoot().y
    writeVisibleCenterY(visibleCenterY, rootY + coordinates.size.height / 2f)
    return Unit
}

/**
 * The adapters from here on wrap one UI value into its PlayerIntent and forward it. Each returns
 * Unit explicitly, so it fits the Unit-returning callbacks it is called from.
 */
private fun onMixPresetSelect(onPlayerIntent: (PlayerIntent) -> Unit, mixSetting: MixPreset): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnMixPresetSelect(mixSetting))
    return Unit
}

private fun onMixChange(onPlayerIntent: (PlayerIntent) -> Unit, mixParameter: MixParameter, value: Float): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnMixChange(mixParameter, value))
    return Unit
}

private fun onPartyEqSwitch(onPlayerIntent: (PlayerIntent) -> Unit, newState: Boolean): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnPartyEqSwitch(newState))
    return Unit
}

private fun onPillarStateChange(onPlayerIntent: (PlayerIntent) -> Unit, newState: MusicPillarState): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnPillarStateChange(newState))
    return Unit
}

private fun onSliderValueChange(onPlayerIntent: (PlayerIntent) -> Unit, value: Float): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnSliderValueChange(value))
    return Unit
}

private fun onIntensitySnapFinish(onPlayerIntent: (PlayerIntent) -> Unit, snappedValue: Float): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnIntensitySnapFinish(snappedValue))
    return Unit
}

private fun onVocalsToggleClick(onPlayerIntent: (PlayerIntent) -> Unit, enabled: Boolean): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnVocalsToggleClick(enabled))
    return Unit
}

/**
 * Emits one Tab per label. Selection compares each index with selectedTab, so a selectedTab
 * outside the list marks no tab.
 */
@Composable
private fun TabsRow(tabs: List<String>, playerState: PlayerState, onSelectedTabChange: (Int) -> Unit): kotlin.Unit {
    tabs.forEachIndexed { index: Int, item: String ->
        val selected: Boolean = (playerState.general.selectedTab == index)
        // Keyed by index, so each tab keeps its own click lambda across recompositions.
        val onClick: () -> Unit = remember(onSelectedTabChange, index) { { onSelectedTabChange(index) } }
        Tab(selected = selected, onClick = onClick, text = { Text(item) }, selectedContentColor = MaterialTheme.colorScheme.primary, unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    return Unit
}

// Makes the header item span the whole grid row.
private fun headerItemSpan(scope: LazyGridItemSpanScope): GridItemSpan {
    // maxLineSpan is the number of cells in the current line, so the header takes the full row
    // whatever column count the grid cells produce.
    return GridItemSpan(scope.maxLineSpan)
}

/**
 * Grid item for the scene hero. With no selected scene, the name and image URL fall back to empty
 * strings.
 */
@Composable
private fun LazyGridItemScope.HeaderItem(playerState: PlayerState, onPlayerIntent: (PlayerIntent) -> Unit, isScrolledPastHeaderBreakpoint: Boolean, sceneHeroHeight: Dp): kotlin.Unit {
    val name = playerState.general.selectedScene?.name ?: ""
    val sceneImageUrl = playerState.general.selectedScene?.sceneImageUrl ?: ""
    // Keyed on playerState, so the lambda is rebuilt with each new state and toggles from the
    // current playbackState rather than an old one.
    val onPlayPauseClick: () -> Unit = remember(playerState, onPlayerIntent) {
        {
            // Toggle between play and pause based on the current state
            val newState = if (playerState.general.playbackState == PlaybackState.PLAY) PlaybackState.PAUSE else PlaybackState.PLAY
            onPlayerIntent(PlayerIntent.OnPlayPauseClick(newState))
        }
    }
    // Arguments are positional. The sixth is true while the header is still mostly visible, the
    // inverse of the top bar's flag. The 16.dp passed to fillWidthOfParent equals the grid's
    // horizontal content padding.
    Header(
        name,
        sceneImageUrl,
        onPlayPauseClick,
        playerState.general.playbackState == PlaybackState.PLAY,
        playerState.isPlayPauseEnabled(),
        !isScrolledPastHeaderBreakpoint,
        Modifier.height(sceneHeroHeight).fillMaxWidth().fillWidthOfParent(16.dp)
    )
    return Unit
}

// Makes the controls item span the whole grid row.
private fun controlsItemSpan(scope: LazyGridItemSpanScope): GridItemSpan {
    // Same full-row span as the header, so the controls sit alone on their row.
    return GridItemSpan(scope.maxLineSpan)
}

// Grid item holding the music playback controls.
@Composable
private fun LazyGridItemScope.playbackControlsItem(
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit
) {
    // Arguments are positional and must follow MusicPlaybackControls' parameter order. The slider
    // reports touch start, touch end, value changes and the final snapped value as separate
    // intents. The vocals toggle is offered from hasVocals, which is false when no scene is
    // selected.
    MusicPlaybackControls(
        playerState.general.playbackState == PlaybackState.PLAY,
        playerState.music.intensity,
        playerState.music.pillarState,
        playerState.music.victoryProgress,
        remember(onPlayerIntent) { { state: MusicPillarState -> onPillarStateChange(onPlayerIntent, state) } },
        remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnSliderTouchStart) } },
        remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnSliderTouchEnd) } },
        remember(onPlayerIntent) { { value: Float -> onSliderValueChange(onPlayerIntent, value) } },
        remember(onPlayerIntent) { { snappedValue: Float -> onIntensitySnapFinish(onPlayerIntent, snappedValue) } },
        playerState.general.selectedScene?.hasVocals ?: false,
        playerState.music.isVocalsOn,
        remember(onPlayerIntent) { { enabled: Boolean -> onVocalsToggleClick(onPlayerIntent, enabled) } },
        Modifier.padding(top = 8.dp, bottom = 16.dp)
    )
}

// Makes the item span the whole grid line.
private fun LazyGridItemSpanScope.fullLineSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

// Grid item holding the divider and the tab row.
@Composable
private fun LazyGridItemScope.tabRowItem(
    playerState: PlayerState,
    tabs: List<String>,
    onSelectedTabChange: (Int) -> Unit
) {
    // The divider and the tab row both pass 16.dp, the grid's horizontal padding, to
    // fillWidthOfParent.
    Column {
        HorizontalDivider(modifier = Modifier.fillWidthOfParent(16.dp))
        // This tag is what the FIND_ONE_SHOTS step scrolls to, so the two strings must change
        // together.
        SecondaryTabRow(
            selectedTabIndex = playerState.general.selectedTab,
            modifier = Modifier
                .fillWidthOfParent(16.dp)
                .spotlightTag("immersive_tab_row")
        ) {
            TabsRow(tabs, playerState, onSelectedTabChange)
        }
    }
}

/**
 * The ambience-level and one-shot adapters below pass only the item's id into the intent, while
 * the variation adapter passes the whole variation.
 */
private fun onAmbienceVariationClick(
    onPlayerIntent: (PlayerIntent) -> Unit,
    variation: PlayerAmbienceVariation,
) = onPlayerIntent(PlayerIntent.OnAmbienceVariationClick(variation))

private fun onAmbienceLevelChange(
    onPlayerIntent: (PlayerIntent) -> Unit,
    ambience: PlayerUIAmbienceEffect,
    level: AmbiencePlaybackLevel,
) = onPlayerIntent(PlayerIntent.OnAmbienceLevelChange(ambience.id, level))

private fun onOneShotClick(
    onPlayerIntent: (PlayerIntent) -> Unit,
    oneShot: PlayerUIOneShotEffect,
) = onPlayerIntent(PlayerIntent.OnPlayOneShotClick(oneShot.id))

private fun LazyGridItemSpanScope.fullWidthSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

/**
 * Declares grid content in a fixed order: header at index 0, which scrolledRatio relies on, then
 * the controls, the tab row, the selected tab's section and a trailing spacer. Every fixed item
 * spans the full line.
 */
private fun LazyGridScope.buildPlayerGrid(
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    isScrolledPastHeaderBreakpoint: Boolean,
    sceneHeroHeight: Dp,
    tabs: List<String>,
    onSelectedTabChange: (Int) -> Unit,
    onManageAmbiencesClick: (String) -> Unit,
    onManageOneShotsClick: (String) -> Unit,
) {
    item(span = { headerItemSpan(this) }) {
        HeaderItem(playerState, onPlayerIntent, isScrolledPastHeaderBreakpoint, sceneHeroHeight)
    }

    item(span = { controlsItemSpan(this) }) {
        playbackControlsItem(playerState, onPlayerIntent)
    }

    item(span = { fullLineSpan() }) {
        tabRowItem(playerState, tabs, onSelectedTabChange)
    }

    // Tab 0 lists the ambiences, tab 1 the one-shots
    when (playerState.general.selectedTab) {
        // currentAmbienceVariation is the scene's set event whose id equals currentVariation. It
        // is null when none matches or no scene is selected, and the variation list falls back to
        // empty. Both manage handlers do nothing when no scene is selected.
        0 -> ambiencePlaybackSection(
            isPlaying = playerState.general.playbackState == PlaybackState.PLAY,
            hasActiveEntitlement = playerState.ui.hasActiveEntitlement,
            groupedAmbiences = playerState.ambience.groupedAmbiences,
            currentAmbienceVariation = playerState.general.selectedScene?.setEvents?.find { it.id == playerState.ambience.currentVariation },
            ambienceVariations = playerState.general.selectedScene?.setEvents ?: emptyList(),
            onManageClick = { playerState.general.selectedScene?.let { onManageAmbiencesClick(it.id) } },
            onLockedItemClick = { onPlayerIntent(PlayerIntent.OnLockedContentClick) },
            onAmbienceVariationClick = { variation -> onAmbienceVariationClick(onPlayerIntent, variation) },
            onAmbienceLevelChange = { ambience, level -> onAmbienceLevelChange(onPlayerIntent, ambience, level) },
        )

        // Any selectedTab other than 0 or 1 adds no section, leaving only the fixed items and the
        // spacer.
        1 -> oneShotPlaybackSection(
            isPlaying = playerState.general.playbackState == PlaybackState.PLAY,
            hasActiveEntitlement = playerState.ui.hasActiveEntitlement,
            groupedOneShots = playerState.oneShots.groupedOneShots,
            onPlayOneShotClick = { oneShot -> onOneShotClick(onPlayerIntent, oneShot) },
            onManageClick = { playerState.general.selectedScene?.let { onManageOneShotsClick(it.id) } },
            onLockedItemClick = { onPlayerIntent(PlayerIntent.OnLockedContentClick) },
        )
    }

    item(span = { fullWidthSpan() }) {
        PlayerImmersiveSpacer()
    }
}

/**
 * Builds the lazy grid inside the supplied wrapper. The wrapper receives the grid as BoxScope
 * content and decides how to host it.
 */
@Composable
private fun PlayerImmersiveGrid(
    isTutorialActive: Boolean,
    gridState: LazyGridState,
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    isScrolledPastHeaderBreakpoint: Boolean,
    sceneHeroHeight: Dp,
    tabs: List<String>,
    onSelectedTabChange: (Int) -> Unit,
    onManageAmbiencesClick: (String) -> Unit,
    onManageOneShotsClick: (String) -> Unit,
    verticalScrollbarBox: @Composable (@Composable BoxScope.() -> Unit) -> Unit,
) {
    verticalScrollbarBox {
        // Items are spaced 8.dp apart in both directions, and the 16.dp horizontal padding is what
        // full-width items match. Only user gestures are turned off during the tutorial; the
        // spotlight steps move the grid through gridState.
        LazyVerticalGrid(
            columns = MinColumnsAdaptiveGridCells(120.dp, 3),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            // Scrolling is locked while the tutorial runs
            userScrollEnabled = !isTutorialActive,
        ) {
            buildPlayerGrid(
                playerState = playerState,
                onPlayerIntent = onPlayerIntent,
                isScrolledPastHeaderBreakpoint = isScrolledPastHeaderBreakpoint,
                sceneHeroHeight = sceneHeroHeight,
                tabs = tabs,
                onSelectedTabChange = onSelectedTabChange,
                onManageAmbiencesClick = onManageAmbiencesClick,
                onManageOneShotsClick = onManageOneShotsClick,
            )
        }
    }
}

/**
 * Top bar title, empty when no scene is selected. As an AnimatedVisibilityScope extension it can
 * only be called inside a visibility block such as AnimatedHeader's.
 */
@Composable
private fun AnimatedVisibilityScope.SceneTitle(
    playerState: PlayerState,
) {
    val scene = playerState.general.selectedScene
    val sceneName = scene?.name.orEmpty()

    Text(
        text = sceneName,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * The icon and its accessibility label both follow isPlaying and show the action a tap will take:
 * pause while playing, play otherwise.
 */
@Composable
private fun RowScope.PlayPauseIcon(
    isPlaying: Boolean,
) {
    val iconVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow
    val contentDescription = if (isPlaying) {
        stringResource(Res.string.player_button_pause)
    } else {
        stringResource(Res.string.player_button_play)
    }
    Icon(
        imageVector = iconVector,
        contentDescription = contentDescription,
    )
}

/**
 * Compact play/pause button for the top bar. It sends the same OnPlayPauseClick intent and uses
 * the same enabled check as the header's button.
 */
@Composable
private fun AnimatedVisibilityScope.PlayerActionsRow(
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        val isPlayPauseEnabled = playerState.isPlayPauseEnabled()
        val contentPadding = PaddingValues(0.dp)
        val colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        )
        val buttonElevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 4.dp)
        val modifier = Modifier.size(48.dp)

        // Captured during composition, so a tap asks for the opposite of the state this row was
        // drawn with.
        val isPlaying = playerState.general.playbackState == PlaybackState.PLAY

        ElevatedButton(
            onClick = {
                // Ask for the opposite of the current playback state
                onPlayerIntent(PlayerIntent.OnPlayPauseClick(if (isPlaying) PlaybackState.PAUSE else PlaybackState.PLAY))
            },
            modifier = modifier,
            enabled = isPlayPauseEnabled,
            shape = CircleShape,
            colors = colors,
            elevation = buttonElevation,
            contentPadding = contentPadding
        ) {
            PlayPauseIcon(isPlaying)
        }
        // Trailing gap that separates this button from the settings button.
        Spacer(Modifier.width(8.dp))
    }
}

private fun scrolledRatioValue(scrolledRatioState: State<Float>) = scrolledRatioState.value

private fun backgroundAlphaValue(backgroundAlphaState: State<Float>) = backgroundAlphaState.value

/**
 * Snackbar slot for the Scaffold; messages posted to the shared host state show with the default
 * Snackbar.
 */
@Composable
private fun SnackbarSlot(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
    )
}

/**
 * Hosts the grid in VerticalScrollbarBox, padded by the Scaffold's values. The scrollbar is
 * disabled during the tutorial, and its top padding equals the expanded top bar height, so it
 * starts below the overlaid bar.
 */
@Composable
private fun TabsScrollContent(
    isTutorialActive: Boolean,
    gridState: LazyGridState,
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    isScrolledPastHeaderBreakpoint: Boolean,
    sceneHeroHeight: Dp,
    tabs: List<String>,
    onSelectedTabChange: (Int) -> Unit,
    onManageAmbiencesClick: (String) -> Unit,
    onManageOneShotsClick: (String) -> Unit,
    paddingValues: PaddingValues
) {
    VerticalScrollbarBox(
        state = gridState,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        enabled = !isTutorialActive,
        barPadding = PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
    ) {
        // The wrapper passed here invokes the content directly, so the grid sits straight inside
        // the scrollbar box's content.
        PlayerImmersiveGrid(
            isTutorialActive = isTutorialActive,
            gridState = gridState,
            playerState = playerState,
            onPlayerIntent = onPlayerIntent,
            isScrolledPastHeaderBreakpoint = isScrolledPastHeaderBreakpoint,
            sceneHeroHeight = sceneHeroHeight,
            tabs = tabs,
            onSelectedTabChange = onSelectedTabChange,
            onManageAmbiencesClick = onManageAmbiencesClick,
            onManageOneShotsClick = onManageOneShotsClick,
            verticalScrollbarBox = { content -> content() }
        )
    }
}

/**
 * Title slot of the top bar. The scene name fades in past the breakpoint and fades out again when
 * the user scrolls back.
 */
@Composable
private fun AnimatedHeader(
    isScrolledPastHeaderBreakpoint: Boolean,
    playerState: PlayerState
) {
    AnimatedVisibility(
        visible = isScrolledPastHeaderBreakpoint,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        SceneTitle(playerState)
    }
}

/**
 * Navigation icon of the immersive player's top bar: a round back button.
 */
@Composable
private fun NavigateBackButton(onNavigateBackClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 12.dp inset from the bar's leading edge; TopAppBarActions ends with the same gap on the
        // trailing side.
        Spacer(Modifier.width(12.dp))
        ElevatedButton(
            onClick = onNavigateBackClick,
            modifier = Modifier.size(48.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer
            ),
            contentPadding = PaddingValues(0.dp),
            elevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 4.dp)
        ) {
            NavigateBackLabel()
        }
    }
}

/**
 * Actions of the immersive player's top bar: the AirPlay picker on iOS, a button shown
 * once the header is scrolled past, and the settings button.
 */
@Composable
private fun RowScope.TopAppBarActions(
    isIosPlatform: Boolean,
    isScrolledPastHeaderBreakpoint: Boolean,
    onPlayerIntent: (PlayerIntent) -> Unit,
    playerState: PlayerState
) {
    // The AirPlay picker is added only on iOS, using the flag computed once in PlayerImmersive.
    if (isIosPlatform) {
        AirPlayRoutePickerButton(modifier = Modifier.size(48.dp))
        Spacer(Modifier.width(8.dp))
    }
    // Fades and expands horizontally, so the settings button shifts gradually as the compact play
    // button appears.
    AnimatedVisibility(
        visible = isScrolledPastHeaderBreakpoint,
        enter = fadeIn(initialAlpha = 0f) + expandHorizontally(),
        exit = fadeOut(targetAlpha = 0f) + shrinkHorizontally()
    ) {
        PlayerActionsRow(
            playerState = playerState,
            onPlayerIntent = onPlayerIntent
        )
    }
    // The settings button is always shown. It only sends OnSettingsClick; the dialog itself
    // appears through showSettingsDialog in PlayerImmersiveContent.
    ElevatedButton(
        onClick = { onPlayerIntent(PlayerIntent.OnSettingsClick) },
        modifier = Modifier.size(48.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer
        ),
        contentPadding = PaddingValues(0.dp),
        elevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 4.dp)
    ) {
        SettingsLabel()
    }
    Spacer(Modifier.width(12.dp))
}

/** Reads and writes the visible center Y held in a [MutableFloatState]. */
private fun readVisibleCenterY(visibleCenterY: MutableFloatState): Float = visibleCenterY.floatValue

/**
 * Called from updateVisibleCenterY; the value written here is what the spotlight scroll reads
 * through gridCenterYRef.
 */
private fun writeVisibleCenterY(visibleCenterY: MutableFloatState, value: Float) {
    visibleCenterY.floatValue = value
}

// Tutorial overlays of the immersive player screen, each wired to the view model's
// "next step" and "show exit dialog" intents.
@Composable
private fun AmbienceOverlay(playerViewModel: PlayerViewModel) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    ImmersivePlayAmbienceOverlay(
        next,
        exit,
    )
}

@Composable
private fun ExploreOverlay(
    playerViewModel: PlayerViewModel,
) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    ImmersivePlayExploreOverlay(
        next,
        exit,
    )
}

@Composable
private fun IntensitySliderOverlay(playerViewModel: PlayerViewModel) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    ImmersiveIntensitySliderOverlay(
        next,
        exit,
    )
}

@Composable
private fun OneShotsOverlay(playerViewModel: PlayerViewModel) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    FindOneShotsOverlay(
        next,
        exit,
    )
}

/**
 * Profile step overlay. Unlike the other overlays, it receives the exit dialog flag with its own
 * dismiss and exit handlers. It also gets navigation to the profile and, through onNavigateBack,
 * the action that leaves the immersive screen.
 */
@Composable
private fun ProfileOverlay(
    playerViewModel: PlayerViewModel,
    onTutorialNavigateToProfile: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    val next: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnNextTutorialStep) }
    }
    val exit: () -> Unit = remember(playerViewModel) {
        { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(true)) }
    }
    // Keyed on the callback, so a new lambda from the caller replaces the remembered wrapper;
    // onBack below is keyed the same way.
    val onTutorialProfile: () -> Unit = remember(onTutorialNavigateToProfile) {
        { onTutorialNavigateToProfile() }
    }
    val onBack: () -> Unit = remember(onNavigateBack) {
        { onNavigateBack() }
    }
    // showExitDialog is read from view model state on each recomposition, so the overlay's dialog
    // follows the same flag as the screen-level ExitTutorialDialog.
    NavigateToProfileOverlay(
        showExitDialog = playerViewModel.state.tutorialState.showExitDialog,
        onNextTutorialStep = next,
        onShowExitDialog = exit,
        onDismissDialog = { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(false)) },
        onExitTutorial = { playerViewModel.handleIntent(PlayerIntent.OnExitTutorial) },
        navigateToProfile = onTutorialProfile,
        onMinimizeImmersiveModeClick = onBack,
    )
}

// Empty room below the last grid row, so the last items can scroll clear of the screen edge.
@Composable
private fun PlayerImmersiveSpacer() {
    Spacer(Modifier.height(32.dp))
}

@Composable
private fun NavigateBackLabel() {
    Icon(
        imageVector = Icons.Default.KeyboardArrowDown,
        contentDescription = stringResource(Res.string.player_button_compact_player),
    )
}

@Composable
private fun SettingsLabel() {
    Icon(
        imageVector = Icons.Default.Settings,
        contentDescription = stringResource(Res.string.player_settings_title),
    )
}
