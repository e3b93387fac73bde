/*
 * Highlights the music playback controls and pillar toggle group, then places an instruction card
 * and a singing mascot in the space below them. The overlay records its own height, and
 * BaseOverlay passes the content a bounds value whose bottom edge sets the size of the card area.
 * Continue advances the tutorial only once the injected use case's flow reports that the explore
 * pillar is selected; otherwise a snackbar asks the user to select it. Exit goes to the caller's
 * exit-dialog callback.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.tutorial.domain.useCase.CheckExploreSelectedUseCase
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
import tortenix.composeapp.generated.resources.mascot_lionel_singing
import tortenix.composeapp.generated.resources.tutorial_body_play_music
import tortenix.composeapp.generated.resources.tutorial_message_please_select_explore

/**
 * The use case defaults to a Koin-injected instance, so callers can pass their own instead.
 */
@Composable
fun ImmersivePlayExploreOverlay(
    onNextTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
    checkExploreSelectedUseCase: CheckExploreSelectedUseCase = koinInject()
) {
    val density = LocalDensity.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Overlay height in pixels, written by onGloballyPositioned after each layout; as snapshot
    // state it starts at 0 and recomposes the content when it changes.
    var containerHeight by remember { mutableIntStateOf(0) }

    // Starts as false, so a Continue tap before the flow emits is treated as not selected.
    val isExplorePillarSelected by checkExploreSelectedUseCase().collectAsState(initial = false)

    BaseOverlay(
        cutoutTags = listOf(
            "music_playback_controls_label",
            "music_pillar_state_toggle_group"
        ),
        modifier = modifier.onGloballyPositioned { containerHeight = it.size.height },
    ) { bounds ->
        val overlayContentBoxHeight = with(density) {
            (containerHeight - bounds.bottom).toDp() - 8.dp
        }

        // Takes the height from the cutouts' bottom edge down to the overlay's bottom, minus an 8
        // dp gap, and is pinned to the bottom, so the card starts just below the highlighted
        // controls; e.g. a 2000 px overlay with bounds.bottom at 1200 px and density 2.5 gives 800
        // px = 320 dp, minus 8 = 312 dp.
        Box(
            modifier = Modifier
                .height(overlayContentBoxHeight)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OverlayCard(
                    body = stringResource(Res.string.tutorial_body_play_music),
                    modifier = Modifier.padding(start = 16.dp),
                    mascotPlacement = MascotPlacement.None,
                    cardWidth = 280.dp,
                    buttons = {
                        ExitAndContinueButtons(
                            onContinue = {
                                if (isExplorePillarSelected) {
                                    onNextTutorialStep()
                                } else {
                                    // showSnackbar and getString both suspend, so they run in the
                                    // remembered scope; each tap launches its own coroutine, and
                                    // the host state shows the messages one at a time.
                                    scope.launch { snackbarHostState.showSnackbar(getString(Res.string.tutorial_message_please_select_explore)) }
                                }
                            },
                            onShowTutorialExitDialog = { onShowExitDialog() }
                        )
                    }
                )
                // offset moves only where the mascot is drawn, not its layout slot, so it sits 240
                // dp right and 180 dp up beside the card without pushing other content; zIndex 1
                // draws it above the card.
                IdleAnimationImage(
                    painter = painterResource(Res.drawable.mascot_lionel_singing),
                    contentDescription = null,
                    modifier = Modifier
                        .size(140.dp)
                        .offset(x = 240.dp, y = (-180).dp)
                        .zIndex(1f)
                )
            }
        }

        // Sits in the overlay rather than in the card box, aligned to the bottom and padded by the
        // safe drawing insets so the message stays clear of the system bars.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(WindowInsets.safeDrawing.asPaddingValues()),
            snackbar = { Snackbar(it) }
        )
    }
}
