/*
 * Draws the tutorial step that spotlights the element tagged "scene_detail_back_button" and points
 * the user back to Discover. The overlay records its own measured height in state from a layout
 * callback. BaseOverlay passes the spotlight rectangle to the content lambda. The lambda subtracts
 * that rectangle's bottom from the stored height to size a bottom-anchored box holding the mascot
 * and a card with an exit button.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.ExitButton
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.dee_dee
import tortenix.composeapp.generated.resources.tutorial_body_go_back_to_discover

/**
 * Tutorial overlay prompting the user to return to Discover using BaseOverlay.
 */
@Composable
fun ReturnToDiscoverOverlay(
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Density converts the pixel gap below the spotlight into dp; for example, a 1200 px container
    // with a spotlight bottom of 400 px gives 800 px, which at density 2.0 becomes 400.dp.
    val density = LocalDensity.current

    // -----------------------------------------------------------------
    // Keep the measured container height
    // -----------------------------------------------------------------
    var containerHeight by remember { mutableIntStateOf(0) }

    // The remembered lambda keeps the same callback instance across recompositions, and each write
    // to containerHeight recomposes the content lambda that reads it.
    val onGloballyPositioned = remember<(LayoutCoordinates) -> Unit> {
        { coordinates: LayoutCoordinates ->
            containerHeight = coordinates.size.height
        }
    }

    // Only the tagged back button is cut out of the overlay, so it is the single highlighted
    // target.
    BaseOverlay(
        cutoutTags = listOf("scene_detail_back_button"),
        modifier = modifier.onGloballyPositioned(onGloballyPositioned),

        // ---- Overlay content – everything is *anchored* to the spotlight
        content = { spotlightRect ->
            // Fill the space between the spotlight's bottom edge and the container's bottom
            val overlayBoxHeightPx = containerHeight - spotlightRect.bottom
            val overlayBoxHeight = (overlayBoxHeightPx / density.density).dp
            Box(modifier = Modifier
                .height(overlayBoxHeight)
                .align(Alignment.BottomStart), contentAlignment = Alignment.TopStart) {
                // ---- Mascot -----------------------------------------------
                IdleAnimationImage(
                    painterResource(Res.drawable.dee_dee),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp)
                )
                // The mascot placement is None because the mascot is already drawn as a sibling in
                // this Box.
                OverlayCard(
                    body = stringResource(Res.string.tutorial_body_go_back_to_discover),
                    mascotPlacement = MascotPlacement.None,
                    cardWidth = 260.dp,
                ) {
                    // The button only forwards to onShowExitDialog; what exiting does is left to
                    // the caller.
                    ExitButton(
                        onShowTutorialExitDialog = { onShowExitDialog() }
                    )
                }
            }
        }
    )
}
