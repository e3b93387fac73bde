/*
 * Wraps snapToNearestDetent, passing it the same arguments in the same order, so the step that
 * runs after release has its own name.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Animates the slider to the nearest detent.
 */
private suspend fun snapAfterRelease(
    detents: List<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    lastRawValue: MutableFloatState,
    animationSpec: AnimationSpec<Float>,
    onValueChange: (Float) -> Unit,
    onSnapFinish: (Float) -> Unit,
) {
    // Every argument passes through unchanged, so snapToNearestDetent alone decides the detent
    // choice, the animation and when onValueChange and onSnapFinish are called.
    snapToNearestDetent(
        detents,
        valueRange,
        lastRawValue,
        animationSpec,
        onValueChange,
        onSnapFinish,
    )
}
