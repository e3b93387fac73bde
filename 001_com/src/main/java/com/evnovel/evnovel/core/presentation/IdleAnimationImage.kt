/*
 * Draws an image that wobbles all the time and bounces up when tapped. An infinite transition
 * drives the rotation. A remembered Animatable drives the vertical offset, and a click handler
 * restarts it. Both are applied in a graphicsLayer, which moves pixels without changing layout, so
 * addTopHeadroom reserves space above the image for the bounce.
 */
package com.evnovel.evnovel.core.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Image with two motions:
 *  - an always-on gentle wobble around a point near its bottom
 *  - a tap-triggered bounce upward that springs back into place.
 */
@Composable
fun IdleAnimationImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    degrees: Float = 4f,
    bounceHeight: Dp = 12.dp
) {
    val transition = rememberInfiniteTransition(label = "idle-wobble")
    // Swings from -degrees to +degrees over 900 ms and back again, so the default of 4 gives an 8
    // degree sweep every 1800 ms.
    val angle by transition.animateFloat(
        initialValue = -degrees,
        targetValue = degrees,
        animationSpec = infiniteRepeatable(
            animation = tween(900, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "wobble"
    )

    // Converted once per composition using the current density, so 12.dp at density 2 becomes 24
    // px.
    val bouncePx = with(LocalDensity.current) { bounceHeight.toPx() }
    val posY = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    var bounceJob by remember { mutableStateOf<Job?>(null) }
    val interactionSource = remember { MutableInteractionSource() }

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            // Reserve vertical headroom above the natural layout rect so the
            // upward bounce has room to move into; the image is placed below it.
            .addTopHeadroom(bounceHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Cancelling the previous job keeps a later tap's sequence from being run
                // alongside the remaining steps of an earlier one.
                bounceJob?.cancel()
                bounceJob = scope.launch {
                    posY.snapTo(0f)
                    posY.animateTo(-bouncePx, tween(120, easing = FastOutSlowInEasing))
                    // A damping ratio below 1 lets the image overshoot past its rest position and
                    // oscillate before it settles at 0.
                    posY.animateTo(0f, spring(dampingRatio = 0.45f, stiffness = 200f))
                }
            }
            .graphicsLayer {
                // The pivot is centred horizontally and 85% of the way down, so the top swings
                // more than the base.
                transformOrigin = TransformOrigin(0.5f, 0.85f)
                rotationZ = angle
                // A negative value moves the image upward.
                translationY = posY.value
            }
    )
}

/**
 * Measures the child with the incoming constraints and then reports a height that is taller by the
 * headroom.
 */
fun Modifier.addTopHeadroom(headroom: Dp): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val headroomPx = headroom.roundToPx()
    val height = placeable.height + headroomPx
    layout(placeable.width, height) {
        // Placing the child at the headroom offset leaves the extra space above it. For example, a
        // 100 px child with 24 px of headroom sits at y 24 inside a 124 px box.
        placeable.place(0, headroomPx)
    }
}
