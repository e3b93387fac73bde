package com.evnovel.evnovel.tutorial.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService

import org.koin.compose.koinInject

/**
 * Base overlay that cuts the combined area of multiple spotlight tags out of the dim background.
 *
 * @param cutoutTags List of spotlight tags to cut out from the dim overlay.
 *                   Multiple tags will be combined into a single spotlight.
 * @param content Extra content to display in the spotlight area (e.g., a button)
 */
@Composable
fun BaseOverlay(
    cutoutTags: List<String>,
    modifier: Modifier = Modifier,
    cutoutPadding: Dp = 8.dp,
    cutoutCornerRadius: Dp = 12.dp,
    dimAlpha: Float = 0.4f,
    spotlightService: ISpotlightService = koinInject(),
    content: @Composable BoxScope.(cutoutBounds: Rect) -> Unit
) {
    val density = LocalDensity.current

    // Enable tracking mode
    LaunchedEffect(Unit) {
        // Keyed on Unit, so tracking is enabled once per entry into composition, not on each
        // recomposition.
        spotlightService.enableTracking()
    }

    // Observe all spotlight bounds to trigger recomposition when they change
    val allSpotlightBounds by spotlightService.spotlightBounds.collectAsState()

    // Padding is passed in pixels; for example, 8.dp at density 2.0 is 16px.
    val cutoutPaddingPx = with(density) { cutoutPadding.toPx() }
    // Keyed on allSpotlightBounds even though the calculation doesn't read it, so the combined
    // bounds are recomputed whenever any tracked bounds change, not only when cutoutTags changes.
    val combinedCutoutBounds = remember(allSpotlightBounds, cutoutTags) {
        spotlightService.getCombinedBounds(cutoutTags, cutoutPaddingPx)
    }

    // Null means none of the tags has bounds yet, so nothing is drawn, not even the tap-blocking
    // layer.
    if (combinedCutoutBounds != null) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val cornerRadius = with(density) { cutoutCornerRadius.toPx() }
            val overlayShape = remember(combinedCutoutBounds, cornerRadius) {
                CutoutShape(combinedCutoutBounds, cornerRadius)
            }

            // Dim overlay with the combined cutout
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(overlayShape)
                    .background(color = Color.Black.copy(alpha = dimAlpha))
                    .pointerInput(Unit) {
                        // The empty handler still consumes taps, so they don't reach the UI
                        // beneath the dim layer.
                        detectTapGestures { /* Block clicks on dim area */ }
                    }
            )

            // Custom content (buttons, etc.)
            content(combinedCutoutBounds)
        }
    }
}
