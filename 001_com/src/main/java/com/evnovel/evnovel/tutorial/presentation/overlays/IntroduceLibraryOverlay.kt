/*
 * Draws one tutorial step over the highlighted "FE_A_Town" target, placing a mascot and a welcome
 * card in the free space below that highlight. The composable measures its own container height
 * through onGloballyPositioned, and BaseOverlay passes the highlight bounds to its content.
 * Subtracting the highlight's bottom edge from the container height gives the height of the area
 * the mascot and card fill. Their offsets depend on whether the window width class is Compact. The
 * exit button only forwards to the caller's onShowExitDialog.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.ExitButton
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_cloudy_mappy_book
import tortenix.composeapp.generated.resources.tutorial_body_welcome_to_your_library
import tortenix.composeapp.generated.resources.tutorial_title_welcome_to_your_library

@Composable
fun IntroduceLibraryOverlay(
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Track container height for bottom alignment
    val density = LocalDensity.current
    // Holds pixels, not dp, and stays 0 until the first layout reports a size; writing it
    // recomposes the content so the box height uses the measured value.
    var containerHeight by remember { mutableIntStateOf(0) }

    val windowWidthSizeClass = getWindowWidthSizeClass()

    // Worked example: a 2400 px container, a highlight bottom at 1600 px and density 2.0 give
    // (2400 - 1600) / 2.0, so the box is 400.dp tall.
    BaseOverlay(
        listOf("FE_A_Town"),
        modifier.onGloballyPositioned { coordinates ->
            containerHeight = coordinates.size.height
        }
    ) { bounds ->
        // Height of the area between the bottom of the highlight and the bottom of the container
        val overlayBoxHeight = ((containerHeight - bounds.bottom) / density.density).dp

        // Only Compact gets its own values; Medium and Expanded share the wider ones.
        val offsetX = if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
            160.dp // Lower X offset used for compact
        } else {
            220.dp
        }
        // Y Offset for mascot
        val offsetY = if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
            -100.dp
        } else {
            -108.dp
        }
        // Card X Offset
        val cardOffset = if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
            // On compact windows the card stays at the box's start edge, while wider windows shift
            // it 80.dp.
            0.dp
        } else {
            80.dp
        }

        // Anchoring this box to BottomStart with the computed height makes it span exactly the
        // strip under the highlight; zIndex 1 draws the mascot above the card, and its negative Y
        // offset lifts it past the box top toward the highlight.
        Box(
            modifier = Modifier
                .height(overlayBoxHeight)
                .align(Alignment.BottomStart)
        ) {
            // Mascot Layer
            IdleAnimationImage(
                painter = painterResource(Res.drawable.mascot_cloudy_mappy_book),
                modifier = Modifier
                    .size(144.dp)
                    .offset(x = offsetX, y = offsetY)
                    .zIndex(1f),
                contentDescription = null
            )

            // Card Layer
            OverlayCard(
                title = stringResource(Res.string.tutorial_title_welcome_to_your_library),
                body = stringResource(Res.string.tutorial_body_welcome_to_your_library),
                modifier = Modifier.padding(8.dp),
                cardOffsetX = cardOffset,
                cardWidth = 400.dp,
                mascotPlacement = MascotPlacement.None
            ) {
                // Opening the exit dialog is left to the caller; the button triggers nothing else
                // itself.
                ExitButton({ onShowExitDialog() })
            }
        }
    }
}
