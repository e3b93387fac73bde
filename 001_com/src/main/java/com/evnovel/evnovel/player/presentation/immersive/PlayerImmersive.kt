package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.evnovel.evnovel.core.presentation.util.delayForSmoothSpotlightScroll
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.core.util.platform.isIos
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.components.OverlayHost
import org.koin.compose.viewmodel.koinViewModel
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_one_shots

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
    onManageAmbiencesClick: (ambienceId: String?) -> Unit,
    onManageOneShotsClick: (ambienceId: String?) -> Unit,
    onPlayerIntent: (PlayerIntent) -> Unit,
    onSelectedTabChange: (Int) -> Unit,
    playerState: PlayerState,
    modifier: Modifier = Modifier,
    playerViewModel: PlayerViewModel = koinViewModel()
) {
    val tutorialState = playerViewModel.state.tutorialState
    val isTutorialActive = tutorialState.isTutorialActive()
    // Re-keyed on isTutorialActive so the handler never keeps a stale flag; while a tutorial is
    // active, back is swallowed and does nothing.
    val onBack = remember(isTutorialActive, onNavigateBackClick) {
        {
            if (!isTutorialActive) {
                onNavigateBackClick()
            }
        }
    }
    // Always enabled, so system back never reaches the default handler here; leaving happens only
    // through onNavigateBackClick.
    BackHandler(onBack = onBack)

    // Order matters: index 0 is ambiences and index 1 is one-shots, matching selectedModeTabIndex.
    val tabs = listOf(
        stringResource(Res.string.common_label_ambiences),
        stringResource(Res.string.common_label_one_shots)
    )

    val gridState = playerViewModel.immersiveGridScrollState
    // Held in a remembered state so the layout callback can update it; it is read through
    // floatValue inside the effect.
    val gridCenterYRef = remember { mutableFloatStateOf(0f) }
    val windowInfo = getWindowWidthSizeClass()
    // The platform check runs once and is kept across recompositions.
    val isIosPlatform = remember { isIos(getPlatform()) }
    val currentTutorialStep = tutorialState.currentTutorialStep

    // Restarts on every tutorial step change, which cancels a scroll still pending for the
    // previous step. Steps are matched by enum ordinal, so reordering TutorialStep changes which
    // branch runs.
    LaunchedEffect(currentTutorialStep) {
        when (playerViewModel.state.tutorialState.currentTutorialStep) {
            TutorialStep.PLAY_AMBIENCE.ordinal -> {
                delayForSmoothSpotlightScroll()
                // The centre Y is read once at scroll time; it stays 0f until the box has been
                // positioned at least once.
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

    // Remembered without keys because it only captures gridCenterYRef, which keeps the same
    // instance for the whole composition.
    val onCenterPositioned = remember {
        { coordinates: LayoutCoordinates -> playerUtilOnCenterPositioned(gridCenterYRef, coordinates) }
    }

    BoxWithConstraints(
        modifier = modifier.onGloballyPositioned(onCenterPositioned)
    ) {
        val totalHeight = maxHeight
        playerUtilImmersiveBoxContent(
            playerState,
            playerWindowInfo = windowInfo,
            totalHeight = totalHeight,
            onPlayerIntent = onPlayerIntent,
            music = playerState.music,
            selectedTabIndex = playerState.selectedModeTabIndex,
            onSelectedTabIndexChanged = onSelectedTabChange,
            onManageAmbiencesClick = onManageAmbiencesClick,
            onManageOneShotsClick = onManageOneShotsClick,
            gridState = gridState,
            tabs = tabs,
            onBackClicked = onNavigateBackClick,
            isIos = isIosPlatform,
            snackbarHostState = snackbarHostState,
            isTutorialActive = isTutorialActive
        )
    }

    // A step with no branch here shows no overlay.
    when (currentTutorialStep) {
        TutorialStep.INTRODUCE_IMMERSIVE_PLAYER.ordinal -> OverlayHost {
            playerUtilTutorialOverlayIntroduce(
                playerViewModel
            )
        }

        TutorialStep.PLAY_AMBIENCE.ordinal -> OverlayHost {
            playerUtilTutorialOverlayPlayAmbience(
                playerViewModel
            )
        }

        TutorialStep.PLAY_MUSIC.ordinal -> OverlayHost {
            playerUtilTutorialOverlayPlayMusic(
                playerViewModel
            )
        }

        TutorialStep.SET_INTENSITY.ordinal -> OverlayHost {
            playerUtilTutorialOverlaySetIntensity(
                playerViewModel
            )
        }

        TutorialStep.FIND_ONE_SHOTS.ordinal -> OverlayHost {
            playerUtilTutorialOverlayFindOneShots(
                playerViewModel
            )
        }

        TutorialStep.NAVIGATE_TO_PROFILE.ordinal -> OverlayHost {
            playerUtilTutorialOverlayNavigateToProfile(
                playerViewModel,
                onTutorialNavigateToProfile,
                onNavigateBackClick
            )
        }
    }

    // The exit dialog is shown independently of the step overlay, so both can be visible together.
    if (tutorialState.showExitDialog) {
        // Keyed on the view model so both callbacks stay the same instances across recompositions.
        val dismiss = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnSetTutorialExitDialog(false)) } }
        val exit = remember(playerViewModel) { { playerViewModel.handleIntent(PlayerIntent.OnExitTutorial) } }
        ExitTutorialDialog(
            onDismiss = dismiss,
            onExit = exit
        )
    }
}
