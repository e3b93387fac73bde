/*
 * Draws an icon centred on a 72 dp container filled with the primary-container colour, clipped by
 * a shape made from one Morph between two Material shapes. The morph progress is handed with the
 * Morph to MorphPolygonShape for the background. While isMorphing holds, an infinite transition
 * drives that progress linearly from 0 to 1 and back again. Otherwise the progress stays at 0,
 * which holds the start shape.
 */
package com.evnovel.evnovel.codeRedemption.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.Morph

/**
 * [imageVector] on a shape that morphs back and forth while [isMorphing] (a redemption is
 * running) and rests otherwise.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun MorphingShapeIcon(imageVector: ImageVector, isMorphing: Boolean, modifier: Modifier = Modifier) {
    // Built once and reused on every recomposition; only the progress changes from frame to frame.
    val morph = remember { Morph(MaterialShapes.Cookie9Sided, MaterialShapes.Sunny) }
    // The two branches call different remember functions. Switching isMorphing off drops the
    // transition, and the shape snaps to progress 0. Switching it on again starts a new transition
    // from 0.
    val progress by if (isMorphing) {
        rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(MORPH_MILLIS, easing = LinearEasing), RepeatMode.Reverse),
        )
    } else {
        // Never written, so it acts as a fixed resting progress of 0.
        remember { mutableFloatStateOf(0f) }
    }
    Box(
        modifier = modifier
            .size(ICON_CONTAINER_SIZE_DP.dp)
            .background(MaterialTheme.colorScheme.primaryContainer, MorphPolygonShape(morph, progress)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
            modifier = Modifier.size(ICON_SIZE_DP.dp),
        )
    }
}

/**
 * Time for one direction only; RepeatMode.Reverse makes a full out-and-back cycle 1200 ms.
 */
private const val MORPH_MILLIS = 600
private const val ICON_CONTAINER_SIZE_DP = 72
private const val ICON_SIZE_DP = 32
