/*
 * Runs inside a pointer-input block and reads every pointer event for the slider, looking for
 * gestures whose pointer has left the screen while drag, press or snap state is still set.
 * Detection is left to isStranded, which reads the shared drag, press, raw-value and snap-job
 * holders. Cleanup is left to finalizeStrandedGesture, which receives those same holders plus the
 * interaction source, the touching flag, the callbacks and the animation settings.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Watches pointer events for the slider. Whenever an event arrives with no
 * pointer pressed (and it is neither a press nor a release event) while
 * `isStranded` reports a stranded gesture, the gesture is finalized via
 * `finalizeStrandedGesture`.
 */
@Suppress("LongParameterList")
internal suspend fun AwaitPointerEventScope.watchStrandedGestures(
    detents: List<Float>,
    activeDragStart: MutableState<DragInteraction.Start?>,
    activePress: MutableState<PressInteraction.Press?>,
    lastRawValue: MutableFloatState,
    snapJob: MutableState<Job?>,
    onTouchEnd: () -> Unit,
    scope: CoroutineScope,
    interactionSource: MutableInteractionSource,
    isTouching: MutableState<Boolean>,
    valueRange: ClosedFloatingPointRange<Float>,
    animationSpec: AnimationSpec<Float>,
    onValueChange: (Float) -> Unit,
    onSnapFinish: (Float) -> Unit,
) {
    // The loop has no exit of its own, and it stops only when awaitPointerEvent throws, for
    // example when the enclosing coroutine is cancelled.
    while (true) {
        // Events are only read and never consumed, so other pointer handlers on the slider still
        // receive them.
        val event: PointerEvent = awaitPointerEvent()
        // An event counts as a lift only when no change is still pressed and the event is neither
        // a Press nor a Release. For example, a Move with all pointers up qualifies, but a Release
        // does not.
        val pointerLifted = event.changes.none { it.pressed } &&
            event.type != PointerEventType.Press &&
            event.type != PointerEventType.Release
        // Because && short-circuits, isStranded is evaluated only for events that pass the lift
        // check.
        if (pointerLifted && isStranded(detents, activeDragStart, activePress, lastRawValue, snapJob)) {
            // Finalization can happen on any qualifying event, and the loop then keeps watching,
            // so a later stranded state is handled the same way.
            finalizeStrandedGesture(
                onTouchEnd = onTouchEnd,
                scope = scope,
                activeDragStart = activeDragStart,
                activePress = activePress,
                interactionSource = interactionSource,
                isTouching = isTouching,
                snapJob = snapJob,
                detents = detents,
                valueRange = valueRange,
                lastRawValue = lastRawValue,
                animationSpec = animationSpec,
                onValueChange = onValueChange,
                onSnapFinish = onSnapFinish,
            )
        }
    }
}
