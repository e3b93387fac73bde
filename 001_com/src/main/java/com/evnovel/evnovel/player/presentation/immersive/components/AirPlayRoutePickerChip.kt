package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.ui.theme.EvnoVelTheme

/**
 * Circular elevated chip that paints `glyph` through [Icon] at 24 dp; when `glyph` is null the
 * chip is drawn without content. Uses `0.dp` content padding and the M3 `secondaryContainer`
 * container color via `ButtonDefaults.buttonColors`. [contentDescription] is set as the semantics
 * content description on [modifier].
 *
 * [isAirPlayActive] tints the glyph `primary` instead of `onSecondaryContainer`.
 */
@Composable
fun AirPlayRoutePickerChip(
    glyph: ImageBitmap?,
    isAirPlayActive: Boolean,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This becomes the content color inside the button. It is the only thing that changes when
    // AirPlay is active.
    val contentColor =
        if (isAirPlayActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSecondaryContainer
    ElevatedButton(
        onClick = onClick,
        modifier = modifier.semantics { this.contentDescription = contentDescription },
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = contentColor,
        ),
        elevation = ButtonDefaults.elevatedButtonElevation(
            defaultElevation = 4.dp,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // With a null glyph the button still renders and stays clickable, just empty.
        if (glyph != null) {
            // The painter is remembered per glyph, so a new BitmapPainter is built only when a
            // different bitmap arrives. Icon gets no explicit tint, so it uses the button's
            // content color.
            Icon(
                painter = remember(glyph) { BitmapPainter(glyph) },
                contentDescription = null,
                modifier = Modifier.size(ICON_SIZE_DP.dp),
            )
        }
    }
}

/**
 * White filled circle painted into an [ImageBitmap], used as the preview glyph.
 */
internal fun previewGlyph(): ImageBitmap {
    // The size is in pixels, not dp: a 48 × 48 bitmap. The circle is centred at (24, 24) with
    // radius 24, so it touches all four edges.
    val bitmap = ImageBitmap(CHIP_SIZE_DP, CHIP_SIZE_DP)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply { color = Color.White }
    canvas.drawCircle(
        center = Offset(CHIP_SIZE_DP / 2f, CHIP_SIZE_DP / 2f),
        radius = CHIP_SIZE_DP / 2f,
        paint = paint,
    )
    return bitmap
}

@PreviewLightDark
@Composable
private fun AirPlayRoutePickerChipPreview() {
    EvnoVelTheme {
        AirPlayRoutePickerChip(
            glyph = previewGlyph(),
            isAirPlayActive = false,
            contentDescription = "AirPlay audio output",
            onClick = {},
        )
    }
}

/**
 * This only sizes the preview bitmap. The chip itself takes its size from ElevatedButton and the
 * caller's modifier.
 */
private const val CHIP_SIZE_DP: Int = 48
private const val ICON_SIZE_DP: Int = 24
