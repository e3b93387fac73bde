/*
 * Shows the tutorial step about finding one-shots as an overlay built on BaseOverlay, which is
 * given the tag "immersive_tab_row" and passes target bounds into the content lambda. A full-width
 * box is sized from those bounds so the mascot image and text card sit just above the target. The
 * card's buttons forward to the two callbacks.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import tortenix.composeapp.generated.resources.mascot_cloudy_thunder
import tortenix.composeapp.generated.resources.tutorial_body_find_one_shots

@Composable
fun FindOneShotsOverlay(
    onNextTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    BaseOverlay(
        cutoutTags = listOf("immersive_tab_row"),
        modifier = modifier,
    ) { targetBounds ->
        val overlayBoxHeight = with(density) {
            // The bounds top is in pixels and is converted to dp with the current density. For
            // example, 400px at density 2 gives 200dp, which makes the box 192dp tall.
            val top = targetBounds.top.toDp()
            // Box ends 8.dp above the top of the target bounds
            (top.value - 8f).dp
        }

        // BottomCenter content alignment pins both children to the box's lower edge, just above
        // the target.
        Box(
            modifier = Modifier
                .height(overlayBoxHeight)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The offset shifts the mascot 140dp right and 12dp down from its bottom-centre spot.
            // zIndex 1 draws it over the card, which is declared later and would otherwise cover
            // it.
            IdleAnimationImage(
                painter = painterResource(Res.drawable.mascot_cloudy_thunder),
                contentDescription = null,
                modifier = Modifier
                    .size(128.dp)
                    .offset(140.dp, 12.dp)
                    .zIndex(1f),
            )

            // The mascot is drawn separately above, hence MascotPlacement.None. The -56dp offset
            // raises the card above the mascot's baseline.
            OverlayCard(
                body = stringResource(Res.string.tutorial_body_find_one_shots),
                modifier = Modifier.padding(start = 16.dp),
                mascotPlacement = MascotPlacement.None,
                cardWidth = 260.dp,
                cardOffsetY = (-56).dp,
            ) {
                // Keying remember on each callback keeps the wrapper lambdas stable until that
                // callback changes.
                ExitAndContinueButtons(
                    onContinue = remember(onNextTutorialStep) { { onNextTutorialStep() } },
                    onShowTutorialExitDialog = remember(onShowExitDialog) { { onShowExitDialog() } },
                )
            }
        }
    }
}
