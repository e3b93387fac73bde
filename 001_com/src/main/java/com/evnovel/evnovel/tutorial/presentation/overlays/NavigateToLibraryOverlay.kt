/*
 * Shows a tutorial step that cuts the library navigation tab (icon and text tags) out of
 * BaseOverlay and places an instruction card with a mascot in the free space beside that cutout.
 * The overlay's own pixel size is captured through onGloballyPositioned into two state ints, and
 * BaseOverlay hands its content a rect that is read in pixels. Compact widths put the card above
 * the cutout, and wider windows put it to the right of it. Both layouts send the exit button to
 * onShowExitDialog.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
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
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.ExitButton
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_dm_dede
import tortenix.composeapp.generated.resources.tutorial_body_go_to_library_to_start
import tortenix.composeapp.generated.resources.tutorial_title_lets_set_up_the_scene

@Composable
fun NavigateToLibraryOverlay(
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Measured root size in pixels, used only by the non-compact branch; both stay 0 until the
    // first layout pass reports a size, and updating them triggers a recomposition with real
    // values.
    var containerHeight by remember { mutableIntStateOf(0) }
    var containerWidth by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val windowWidthSizeClass = getWindowWidthSizeClass()

    // Both tags are highlighted together, and the 16.dp cutoutPadding widens the hole around them.
    BaseOverlay(
        cutoutTags = listOf("library_nav_tab_icon", "library_nav_tab_text"),
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                containerHeight = coordinates.size.height
                containerWidth = coordinates.size.width
            },
        cutoutPadding = 16.dp
    ) { rect ->
        if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
            // Converts the rect's top from pixels to dp and leaves an 8dp gap, e.g. top 800px at
            // density 2.0 gives 400 - 8 = 392.dp, so the box spans from the overlay top to just
            // above the cutout.
            val overlayBoxHeight = (rect.top / density.density - 8f).dp

            // BottomCenter content alignment pushes the card down against the cutout instead of
            // the screen top.
            Box(
                modifier = Modifier
                    .height(overlayBoxHeight)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Here the mascot sits inside the card at TopCenter, and cardOffsetY shifts the
                // card 24dp down within the box.
                OverlayCard(
                    title = stringResource(Res.string.tutorial_title_lets_set_up_the_scene),
                    body = stringResource(Res.string.tutorial_body_go_to_library_to_start),
                    mascot = {
                        IdleAnimationImage(
                            painter = painterResource(Res.drawable.mascot_dm_dede),
                            contentDescription = null
                        )
                    },
                    mascotPlacement = MascotPlacement.TopCenter,
                    cardOffsetY = 24.dp
                ) {
                    ExitButton(onShowTutorialExitDialog = { onShowExitDialog() })
                }
            }
        } else {
            // Height spans from the rect's top to the overlay bottom, and width spans from the
            // rect's right edge to the overlay's right edge less 8dp. For example, height 1600px,
            // top 1000px, width 2400px, right 400px at density 2.0 give 300.dp by 992.dp.
            val boxHeight = ((containerHeight - rect.top) / density.density).dp
            val boxWidth = ((containerWidth - rect.right) / density.density - 8f).dp

            // BottomEnd places this box right of the cutout, and TopStart content alignment starts
            // the card level with the cutout's top.
            Box(
                modifier = Modifier
                    .height(boxHeight)
                    .width(boxWidth)
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    OverlayCard(
                        title = stringResource(Res.string.tutorial_title_lets_set_up_the_scene),
                        body = stringResource(Res.string.tutorial_body_go_to_library_to_start),
                        mascotPlacement = MascotPlacement.None
                    ) {
                        ExitButton(onShowTutorialExitDialog = { onShowExitDialog() })
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // The offset moves only the drawing, 40dp right and 100dp up, so the mascot
                    // overlaps the card while the Column still reserves its unshifted 140dp-wide
                    // slot below the spacer.
                    IdleAnimationImage(
                        painter = painterResource(Res.drawable.mascot_dm_dede),
                        contentDescription = null,
                        modifier = Modifier
                            .width(140.dp)
                            .offset(x = 40.dp, y = (-100).dp)
                    )
                }
            }
        }
    }
}
