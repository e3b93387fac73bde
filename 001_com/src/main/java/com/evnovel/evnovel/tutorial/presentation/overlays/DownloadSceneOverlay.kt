/*
 * Shows a tutorial overlay that highlights the download scene button and places a hint card, an
 * exit button and an animated mascot in the space above that highlight. The card area's height is
 * the measured container height minus the highlighted bounds' height, so it needs a layout pass
 * before it is right.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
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
import tortenix.composeapp.generated.resources.tutorial_body_tap_download_and_wait

/**
 * onShowExitDialog is called only from the card's exit button; the overlay itself never dismisses
 * anything.
 */
@Composable
fun DownloadSceneOverlay(
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Height of the overlay container in pixels, used to size the card area above the highlighted target.
    var containerHeight by remember { mutableIntStateOf(0) }
    // Density turns the pixel difference into dp. For example, a 2000 px container minus a 200 px
    // target at density 2.5 gives 720 dp.
    val density = LocalDensity.current

    // Only the vertical extent of the bounds passed to this lambda is used here.
    BaseOverlay(
        cutoutTags = listOf("download_scene_fab"),
        modifier = modifier.onGloballyPositioned { containerHeight = it.size.height }
    ) { bounds ->
        val overlayBoxHeight = Dp(
            value = (containerHeight - (bounds.bottom - bounds.top)) / density.density,
        )

        // Pinned to the top end with a limited height, so its bottom-end content sits just above
        // the highlighted target; the safe-drawing padding keeps it clear of system bars.
        Box(
            contentAlignment = Alignment.BottomEnd,
            modifier = Modifier
                .height(overlayBoxHeight)
                .align(Alignment.TopEnd)
                .padding(WindowInsets.safeDrawing.asPaddingValues())
        ) {
            // The card has no built-in mascot because a separate image is drawn below it; the
            // negative offset lifts the card 16 dp.
            OverlayCard(
                body = stringResource(Res.string.tutorial_body_tap_download_and_wait),
                modifier = Modifier.padding(horizontal = 16.dp),
                mascotPlacement = MascotPlacement.None,
                buttons = { ExitButton({ onShowExitDialog() }) },
                cardOffsetY = (-16).dp
            )
            // The offset is measured from the box's bottom-end corner, so the 80 dp mascot can
            // extend below the box toward the target. A null description marks it as decorative
            // for accessibility.
            IdleAnimationImage(
                painter = painterResource(Res.drawable.dee_dee),
                contentDescription = null,
                modifier = Modifier.size(80.dp).offset(x = (-180).dp, y = 48.dp),
            )
        }
    }
}
