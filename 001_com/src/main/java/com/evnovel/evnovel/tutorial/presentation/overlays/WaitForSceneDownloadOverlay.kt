/*
 * Shows a tutorial overlay that changes with whether a town scene is present, as reported by a
 * flow from the injected use case. Until the first value arrives, it covers the screen with a
 * dimmed scrim that absorbs taps. While the value is false, it shows a waiting card placed below
 * the tagged download button, using the cutout bounds from BaseOverlay. Once the value is true, it
 * dims the screen and shows a card with exit and continue buttons. The container height measured
 * on layout and the bottom of the cutout together set the height of the waiting card's area.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.library.domain.HasTownSceneUseCase
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.ExitAndContinueButtons
import com.evnovel.evnovel.tutorial.presentation.components.ExitButton
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.tutorial_body_download_finished_head_to_library
import tortenix.composeapp.generated.resources.tutorial_body_wait_for_download_finish

/**
 * The use case defaults to Koin injection, so a caller can pass another one; both callbacks are
 * called only from buttons inside the cards.
 */
@Composable
fun WaitForSceneDownloadOverlay(
    onNextTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
    hasTownSceneUseCase: HasTownSceneUseCase = koinInject(),
) {
    // Converts the pixel measurements from layout into dp for the waiting card's height.
    val density = LocalDensity.current
    // Holds the overlay's measured height in pixels; it is 0 until the first onGloballyPositioned
    // callback, and each update recomputes the card height.
    var containerHeight by remember { mutableIntStateOf(0) }

    // Observe whether the town scene exists
    var hasTownScene by remember { mutableStateOf<Boolean?>(null) }
    // Keyed on Unit, so collection starts once when this enters composition and stops when it
    // leaves; each emitted value can switch between the three branches, including from true back
    // to false.
    LaunchedEffect(Unit) {
        hasTownSceneUseCase().collect { hasTownScene = it }
    }

    when {
        // Loading — full screen scrim to prevent interaction
        hasTownScene == null -> {
            // The empty tap handler consumes taps, so nothing underneath reacts while the first
            // value is pending.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .pointerInput(Unit) { detectTapGestures { } }
            )
        }

        // Download in progress — message bubble anchored to the button
        hasTownScene == false -> {
            // cutoutBounds describes the element tagged with this string; reporting the size here
            // supplies containerHeight to the lambda below.
            BaseOverlay(
                cutoutTags = listOf("queued_download_icon_button"),
                modifier = modifier.onGloballyPositioned { containerHeight = it.size.height },
            ) { cutoutBounds ->
                val topHeight = ((containerHeight - cutoutBounds.bottom) / density.density - 8).dp
                // Spans from 8 dp below the cutout's bottom edge to the container's bottom; e.g. a
                // 2000 px container, a 400 px cutout bottom and density 2.5 give 1600 / 2.5 - 8 =
                // 632 dp, and BottomEnd alignment keeps the box flush with the bottom.
                Box(
                    modifier = Modifier
                        .height(topHeight)
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Keeps the card at the end edge, 8 dp plus the end safe-drawing inset away
                    // from it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp)
                            .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.End).asPaddingValues()),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        OverlayCard(
                            body = stringResource(Res.string.tutorial_body_wait_for_download_finish),
                            mascot = TutorialIllustrations.waitingIcon,
                            mascotPlacement = MascotPlacement.CenterLeft,
                            mascotSize = 80.dp,
                            cardWidth = 300.dp,
                        ) {
                            // Only exit is offered in this state, so the next step becomes
                            // reachable only after the flow reports true.
                            ExitButton(onShowTutorialExitDialog = { onShowExitDialog() })
                        }
                    }
                }
            }
        }

        // Download complete — prompt to head to the library (exit + next on one row)
        hasTownScene == true -> {
            // Same dimmed, tap-absorbing scrim as the loading state, with its content aligned to
            // the top end.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .pointerInput(Unit) { detectTapGestures { } },
                contentAlignment = Alignment.TopEnd,
            ) {
                // The fixed 72 dp top offset plus the top and end safe-drawing insets place this
                // card at the top end corner, independent of the download button's position.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 72.dp, end = 8.dp)
                        .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.End + WindowInsetsSides.Top).asPaddingValues()),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OverlayCard(
                        body = stringResource(Res.string.tutorial_body_download_finished_head_to_library),
                        mascot = TutorialIllustrations.finishedIcon,
                        mascotPlacement = MascotPlacement.CenterLeft,
                        mascotSize = 80.dp,
                        cardWidth = 300.dp,
                    ) {
                        // Continue calls onNextTutorialStep; exit uses the same exit-dialog
                        // callback as the waiting state.
                        ExitAndContinueButtons(
                            onContinue = { onNextTutorialStep() },
                            onShowTutorialExitDialog = { onShowExitDialog() },
                        )
                    }
                }
            }
        }
    }
}
