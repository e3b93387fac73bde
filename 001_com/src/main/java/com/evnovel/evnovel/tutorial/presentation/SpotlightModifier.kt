/*
 * Reports a composable's laid-out bounds, in root coordinates, to a spotlight service under a
 * string tag, and removes that tag from the service when the composable leaves composition or when
 * the tag or service changes.
 */
package com.evnovel.evnovel.tutorial.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize
import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService
import org.koin.compose.koinInject

@Composable
fun Modifier.spotlightTag(
    tag: String,
    spotlightService: ISpotlightService = koinInject()
): Modifier = composed {
    DisposableEffect(tag, spotlightService) {
        onDispose {
            spotlightService.removeSpotlight(tag)
        }
    }

    onGloballyPositioned { coordinates ->
        val position = coordinates.positionInRoot()
        // A 100x40 box at (10, 200) gives Rect(10, 200, 110, 240).
        val bounds = Rect(position, coordinates.size.toSize())
        spotlightService.updateSpotlightBounds(tag, bounds)
    }
}
