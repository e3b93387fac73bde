/*
 * Shows the tutorial step on the immersive play screen that points at the ambience controls.
 * BaseOverlay cuts out the ambience category and effect controls, and a mascot and an instruction
 * card go in the space above them. The Continue button depends on a flow from the use case that
 * reports whether a location ambience is selected. If it is not, Continue shows a snackbar prompt
 * instead of moving on. Exit goes to the caller's dialog callback.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.tutorial.domain.useCase.CheckLocationAmbienceSelectedUseCase
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.ExitAndContinueButtons
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_mappy
import tortenix.composeapp.generated.resources.tutorial_body_play_ambience
import tortenix.composeapp.generated.resources.tutorial_message_please_select_intensity

@Composable
internal fun ImmersivePlayAmbienceOverlay(
    onNextTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
    checkLocationAmbienceSelectedUseCase: CheckLocationAmbienceSelectedUseCase = koinInject(),
) {
    val density = LocalDensity.current
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // The use case returns a flow instead of a value, so the selection can change while this step
    // is on screen and Continue responds to the latest state.
    val hasLocationAmbienceFlow = checkLocationAmbienceSelectedUseCase()
    // Until the flow emits, the state starts as false, so an early press of Continue shows the
    // prompt instead of skipping the step.
    val hasLocationAmbience by hasLocationAmbienceFlow.collectAsState(false)

    BaseOverlay(
        cutoutTags = listOf(
            "immersive_ambience_category",
            "immersive_ambience_effect",
        ),
        modifier = modifier,
    ) { rect ->
        // Layout: Box aligned to TopCenter
        Box(
            modifier =
                Modifier
                    .height(((rect.top / density.density) - 8f).dp) // Dynamic Height
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
            contentAlignment = Alignment.BottomStart, // Content sticks to bottom of the Box
        ) {
            // The mascot is drawn apart from the card so it can overlap the card's corner. The
            // card spans 16dp to 328dp, and the 120dp mascot at x 288dp covers 288dp to 408dp,
            // overlapping the card's right edge by 40dp. The 16dp y offset pushes it below the
            // box's bottom edge, and zIndex 1 draws it above the card.
            IdleAnimationImage(
                painter = painterResource(Res.drawable.mascot_mappy),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(120.dp)
                        .offset(
                            x = 288.dp,
                            y = 16.dp,
                        ).zIndex(1f),
            )

            // MascotPlacement.None stops the card from drawing its own mascot, since the image
            // above already places one.
            OverlayCard(
                body = stringResource(Res.string.tutorial_body_play_ambience),
                modifier = Modifier.padding(horizontal = 16.dp),
                mascotPlacement = MascotPlacement.None,
                mascotSize = 120.dp,
                cardWidth = 312.dp,
            ) {
                ExitAndContinueButtons(
                    onContinue = {
                        if (hasLocationAmbience) {
                            // The step advances only when an ambience is selected.
                            onNextTutorialStep()
                        } else {
                            // showSnackbar and getString both suspend, so they run in the
                            // remembered scope, not in the click callback.
                            coroutineScope.launch {
                                snackBarHostState.showSnackbar(
                                    getString(Res.string.tutorial_message_please_select_intensity),
                                )
                            }
                        }
                    },
                    onShowTutorialExitDialog = { onShowExitDialog() },
                )
            }
        }

        // The host sits in the overlay's full-screen scope, not in the height-limited box, so it
        // can sit at the bottom of the screen. The safe-drawing padding keeps it clear of the
        // system bars.
        SnackbarHost(
            hostState = snackBarHostState,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(WindowInsets.safeDrawing.asPaddingValues())
                    .padding(16.dp),
            snackbar = { snackbarData -> Snackbar(snackbarData) },
        )
    }
}
