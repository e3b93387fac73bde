/*
 * Shows the tutorial step for the music intensity slider. BaseOverlay cuts out the element tagged
 * "music_intensity_slider" and passes that cutout's bounds to the content lambda. The lambda sizes
 * a box to reach from the screen top to just above the slider, and pins a mascot image and an
 * explanation card to the box's bottom. Both therefore sit directly over the highlighted control,
 * and the card's buttons hand control back through the caller's two callbacks.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.ExitAndContinueButtons
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_dede_sword
import tortenix.composeapp.generated.resources.tutorial_body_intensity_slider
import tortenix.composeapp.generated.resources.tutorial_title_set_the_mood_with_intensity_slider

@Composable
fun ImmersiveIntensitySliderOverlay(
    onNextTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Density is read here because targetBounds arrive in pixels while layout sizes are in dp.
    val density = LocalDensity.current

    BaseOverlay(
        cutoutTags = listOf("music_intensity_slider"),
        modifier = modifier,
        ) { targetBounds ->
        // Box spans from the top of the screen to just above the highlighted slider
        val overlayBoxHeight = (targetBounds.top / density.density - 8f).dp

        // Height example: a slider top at 900 px on a density-3 screen gives 900 / 3 - 8 = 292 dp,
        // leaving an 8 dp gap above the slider.
        Box(
            modifier = Modifier
                .height(overlayBoxHeight)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The mascot is offset 152 dp left of center and 24 dp down, toward the card's edge;
            // zIndex 1 draws it over the card, which comes later in the Box.
            IdleAnimationImage(
                painter = painterResource(Res.drawable.mascot_dede_sword),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .offset(x = (-152).dp, y = 24.dp)
                    .zIndex(1f)
            )

            // MascotPlacement.None is used because the mascot is drawn separately just above.
            OverlayCard(
                title = stringResource(Res.string.tutorial_title_set_the_mood_with_intensity_slider),
                body = stringResource(Res.string.tutorial_body_intensity_slider),
                mascotPlacement = MascotPlacement.None,
                modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                cardWidth = 300.dp
            ) {
                ExitAndContinueButtons(
                    onShowTutorialExitDialog = onShowExitDialog,
                    onContinue = onNextTutorialStep
                )
            }
        }
    }
}
