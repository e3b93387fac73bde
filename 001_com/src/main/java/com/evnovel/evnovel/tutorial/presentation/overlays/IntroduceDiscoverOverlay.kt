/*
 * Shows one tutorial step on the discover screen and places its card in the space below the
 * highlighted area. BaseOverlay gets four cutout tags and passes its content a Rect whose bottom
 * edge marks where the highlighted area ends. The container's measured height is kept in state, so
 * the free space below that edge can be turned into dp for the card's box. Continue and exit taps
 * go straight to the two callbacks.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.ExitAndContinueButtons
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.tutorial_body_build_your_world
import tortenix.composeapp.generated.resources.tutorial_title_build_your_world

@Composable
fun IntroduceDiscoverOverlay(
    onNextTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Container height in pixels; it stays 0 until the first layout reports a size, and writing it
    // then recomposes the content that reads it.
    var containerHeight by remember { mutableIntStateOf(0) }

    BaseOverlay(
        cutoutTags = listOf(
            "featured_section",
            "secondary_tab_row",
            "filter_row",
            "top_app_bar"
        ),
        modifier = modifier.onGloballyPositioned {
            // Stored in raw pixels, the same unit as the Rect's bottom, so the two can be
            // subtracted directly.
            containerHeight = it.size.height
        }
    ) { overlayContainerBounds: Rect ->
        // Space between the bottom of the highlighted area and the bottom of the container, in dp
        val overlayContainerBoxHeight =
            (containerHeight - overlayContainerBounds.bottom).div(density.density).dp
        // With a container height of 2000 px, a bottom of 1200 px and a density of 2.5, the box is
        // 800 / 2.5 = 320 dp tall and sits at the bottom, covering exactly the area below the
        // highlight.
        Box(
            modifier = Modifier
                .height(overlayContainerBoxHeight)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopCenter
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val seedTitle = stringResource(
                    Res.string.tutorial_title_build_your_world
                )
                val seedMessage = stringResource(Res.string.tutorial_body_build_your_world)
                // The mascot slot is empty, so the BottomLeft placement has nothing to position.
                OverlayCard(
                    title = seedTitle,
                    body = seedMessage,
                    mascot = {},
                    mascotPlacement = MascotPlacement.BottomLeft,
                ) {
                    // Continue advances the tutorial; exit only asks the caller to show its exit
                    // dialog.
                    ExitAndContinueButtons(
                        onContinue = { onNextTutorialStep() },
                        onShowTutorialExitDialog = { onShowExitDialog() }
                    )
                }
            }
        }
    }
}
