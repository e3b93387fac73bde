/*
 * Holds two preview composables for the route picker chip as fields of a singleton object, so each
 * lambda is created once. The second lambda fills a theme-background surface and calls the first
 * inside it, which lays out three 48dp chip variants in a padded, top-aligned row.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAirPlayRoutePickerChipKt {
    // Shows the chip idle, routed, and while its glyph is still loading.
    val lambda351962312: @Composable () -> Unit =
        {
            Row(
                Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // remember keeps one glyph across recompositions, and the first two chips share
                // it, so they differ only in isRouted and description.
                val glyph = remember { previewGlyph() }
                AirPlayRoutePickerChip(
                    glyph = glyph,
                    isRouted = false,
                    contentDescription = "AirPlay",
                    onClick = {},
                    modifier = Modifier.size(48.dp),
                )
                AirPlayRoutePickerChip(
                    glyph = glyph,
                    isRouted = true,
                    contentDescription = "AirPlay, active",
                    onClick = {},
                    modifier = Modifier.size(48.dp),
                )
                // A null glyph exercises the chip's loading state.
                AirPlayRoutePickerChip(
                    glyph = null,
                    isRouted = false,
                    contentDescription = "AirPlay, glyph loading",
                    onClick = {},
                    modifier = Modifier.size(48.dp),
                )
            }
        }

    /**
     * Draws the row over colorScheme.background.
     */
    val lambda1863174003: @Composable () -> Unit =
        {
            Surface(color = MaterialTheme.colorScheme.background) {
                // The sibling field is read only when this body runs, after object initialization.
                val previewRow = lambda351962312
                previewRow()
            }
        }
}
