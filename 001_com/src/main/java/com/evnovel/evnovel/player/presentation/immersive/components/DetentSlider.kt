package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.evnovel.evnovel.player.presentation.detentValuesFor
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Tolerance for treating the slider as resting on a detent in isStranded, so small float
 * differences after a snap do not trigger another one.
 */
private const val DETENT_EPSILON = 0.01f

/**
 *  This file defines a custom slider that snaps to discrete "detent" values
 *  with animation and haptic feedback.
 *  The algorithm is described in detail in the
 *  {@link DetentSlider() DetentSlider composable}.
 */

/**
 * This custom slider snaps to discrete 'detent' values with haptic feedback. In the "free drag"
 * mode, the slider follows the user's finger. As soon as the user finishes the gesture (e.g. as soon as
 * they release the slider), the slider snaps and animates to the nearest detent value.
 * Arrow, page and home/end keys move the slider directly from detent to detent.
 *
 * The slider uses a mutable state variable, `isTouching`, to track if the slider is in free-drag mode.
 * It starts in the non-drag mode. It is set to true when the `interactionSource` emits a press or a
 * drag start, and it stays in this mode until the `interactionSource` signals the end or cancellation
 * of that interaction.
 *
 * The component consists of a Material slider that handles the gestures and draws the track, and a
 * canvas inside the track that draws the detent tick marks.
 *
 * The exact mechanism is described below.
 *
 * @param value Current slider value
 * @param onValueChange Callback called by the BaseSlider to emit the candidate value
 * @param valueRange The value range to be visualise by the slider
 * @param numberOfDetents Number of discrete detents, at least 1
 * @param onTouchStart Callback to inform the caller that the slider is in active touch mode.
 * Used to suspend background effects and other tasks.
 * @param onTouchEnd Callback to inform the caller that the slider transitioned out of the active touch mode.
 * @param animationSpec The animation to use during the animated snap.
 * Defaults to [tween] (300ms).
 * @param onSnapFinish Callback triggered when the snap animation completes
 */
@Composable
fun DetentSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    numberOfDetents: Int,
    onTouchStart: () -> Unit,
    onTouchEnd: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    animationSpec: AnimationSpec<Float> = tween(300),
    onSnapFinish: ((Float) -> Unit)? = null
) {
    val haptics = LocalHapticFeedback.current
    val activeTickColor = SliderDefaults.colors().activeTickColor
    val inactiveTickColor = SliderDefaults.colors().inactiveTickColor
    val disabledActiveTickColor = SliderDefaults.colors().disabledActiveTickColor
    val disabledInactiveTickColor = SliderDefaults.colors().disabledInactiveTickColor

    // Tracks the index of the last reached tick value, to trigger haptic feedback
    val lastCrossedDetentIndex = remember { mutableStateOf(-1) }

    // Cannot have an empty list of detents
    require(numberOfDetents >= 1) {
        "Number of detents must be at least 1)"
    }

    // Target slider values for snapping
    val detents = remember(valueRange, numberOfDetents) {
        detentValuesFor(valueRange, numberOfDetents)
    }

    // Scope for launching the snap animations
    val scope = rememberCoroutineScope()

    // Stricter epsilon is needed since continuous ranges (like 0-70) won't hit exact decimals
    // so we find the first value within a standard snapping radius
    val detentThreshold = remember(detents) {
        // With a single detent the radius is 0, and since the zone check uses a strict "<", no
        // haptic ever fires.
        if (detents.size < 2) {
            0f
        } else {
            val segmentWidth = detents[1] - detents[0]
            // The snapping radius is a seventh of the first detent gap: if the first two detents
            // are 0 and 35, the radius is 5.
            segmentWidth / 7f
        }
    }

    // Last raw slider position, updated by drags, snaps and external value changes
    val lastRawValue = remember { mutableFloatStateOf(value) }

    // Handle to the currently running detent snapping job
    val snapJob = remember { mutableStateOf<Job?>(null) }

    // Whether the user is currently touching the slider
    val isTouching = remember { mutableStateOf(false) }

    // Interactions in progress, kept so they can be cancelled if the gesture gets stranded
    val activeDragStart = remember { mutableStateOf<DragInteraction.Start?>(null) }
    val activePress = remember { mutableStateOf<PressInteraction.Press?>(null) }

    val interactionSource = remember { MutableInteractionSource() }

    // Follows external changes of `value`. While the user is touching the slider or a snap
    // animation is running, lastRawValue is left alone.
    LaunchedEffect(value) {
        // Animation frames flow back through onValueChange as new values, so syncing here during a
        // snap or drag would overwrite the anchor the snap and key steps start from.
        if (!isTouching.value && snapJob.value?.isActive != true) {
            lastRawValue.floatValue = value
        }
    }

    // Collects the interactions of the slider to track whether the user is touching it.
    //  1. A DragInteraction.Start or PressInteraction.Press switches `isTouching` to true
    //     and calls `onTouchStart()` so the caller can suspend recurring tasks.
    //  2. Any stop, release or cancel interaction switches `isTouching` back to false
    //     and calls `onTouchEnd()`.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                // Start of a drag (e.g. finger press on the thumb)
                is DragInteraction.Start -> {
                    activeDragStart.value = interaction
                    // A single gesture can emit both a press and a drag start, so this guard keeps
                    // onTouchStart to one call per gesture.
                    if (!isTouching.value) {
                        isTouching.value = true
                        onTouchStart()
                    }
                }
                // Start of a press (non-drag) i.e finger tap elsewhere on the track
                is PressInteraction.Press -> {
                    activePress.value = interaction
                    if (!isTouching.value) {
                        isTouching.value = true
                        onTouchStart()
                    }
                }
                // Cancel or release of any drag or press
                is DragInteraction.Cancel,
                is DragInteraction.Stop,
                is PressInteraction.Cancel,
                is PressInteraction.Release -> {
                    // Any end event clears both pending interactions, since one gesture may have
                    // produced both.
                    activeDragStart.value = null
                    activePress.value = null
                    if (isTouching.value) {
                        isTouching.value = false
                        onTouchEnd()
                    }
                }
            }
        }
    }

    // Animates the slider from startValue to targetValue and reports the result
    suspend fun animateToDetent(startValue: Float, targetValue: Float) {
        var finished = false
        Animatable(startValue).animateTo(targetValue, animationSpec) {
            // Push each animation frame to the caller
            onValueChange(this.value)
            if (this.value == targetValue) {
                finished = true
            }
        }

        // Force the exact value if the animation didn't trigger it
        if (!finished) {
            onValueChange(targetValue)
        }

        // Reached only when the animation completes; a cancelled job throws out of animateTo, so
        // neither the anchor update nor onSnapFinish runs.
        lastRawValue.floatValue = targetValue
        onSnapFinish?.invoke(targetValue)
    }

    /**
     * This is the "snap" logic defined as a function. Called:
     *  On BaseSlider's onValueChangeFinished event, when the finger releases the slider.
     *  By the gesture detector, when a gesture is left stranded (e.g. a missed drag stop).
     */
    suspend fun snapToNearestDetent() {
        val startValue = lastRawValue.floatValue
        // Falls back to the range start if detents is empty.
        val nearest = detents.minByOrNull { abs(it - startValue) } ?: valueRange.start

        animateToDetent(startValue, nearest)
    }

    // Defines the animation to use to snap to a specified detent index
    fun launchToDetentIndex(targetIndex: Int) {
        // Clamp the requested index into the valid range
        val targetValue = detents[targetIndex.coerceIn(detents.indices)]
        val startValue = lastRawValue.floatValue

        // Returns early only when already on the target with no snap running; a running snap is
        // still cancelled and redirected, even if its target equals the anchor.
        if (targetValue == startValue && snapJob.value?.isActive != true) return
        // The anchor moves to the target before the animation starts, so repeated key presses step
        // from the target rather than the mid-animation position: two Right presses from index 0
        // end on index 2.
        lastRawValue.floatValue = targetValue
        snapJob.value?.cancel()

        snapJob.value = scope.launch {
            animateToDetent(startValue, targetValue)
        }
    }

    // Index of the detent closest to the current raw value
    fun currentDetentIndex(): Int {
        val currentValue = lastRawValue.floatValue
        // On a tie between two detents, minByOrNull picks the lower index.
        return detents.indices.minByOrNull { index -> abs(detents[index] - currentValue) } ?: 0
    }

    // Whether an interaction is still pending or the slider rests off a detent without a running snap
    fun isStranded(): Boolean {
        // An unresolved press or drag counts as stranded even when the slider rests exactly on a
        // detent.
        if (activeDragStart.value != null || activePress.value != null) return true
        val nearest = detents.minByOrNull { abs(it - lastRawValue.floatValue) }
        // Not stranded while a snap is running or when within DETENT_EPSILON of a detent.
        return snapJob.value?.isActive != true && nearest != null && abs(lastRawValue.floatValue - nearest) > DETENT_EPSILON
    }

    // Cancels pending interactions, ends the touch mode and snaps to the nearest detent
    fun finalizeStrandedGesture() {
        // Pending interactions are captured and cleared before the cancels are emitted, so the
        // next pointer event no longer sees them and isStranded stays false.
        val cancelInteractionDrag = activeDragStart.value
        val cancelInteractionPress = activePress.value
        activeDragStart.value = null
        activePress.value = null
        if (cancelInteractionDrag != null) {
            interactionSource.tryEmit(DragInteraction.Cancel(cancelInteractionDrag))
        }
        if (cancelInteractionPress != null) {
            interactionSource.tryEmit(PressInteraction.Cancel(cancelInteractionPress))
        }
        // isTouching is cleared here synchronously, so the Cancel interactions emitted above reach
        // the collector with isTouching false and it does not call onTouchEnd a second time.
        if (isTouching.value) {
            onTouchEnd()
            isTouching.value = false
        }
        snapJob.value?.cancel()
        snapJob.value = scope.launch {
            snapToNearestDetent()
        }
    }

    /**
     * [Modifier.onPreviewKeyEvent] intercepts D-pad and Key events before they reach the slider.
     * This is used in addition to the stream of DragInteraction and PressInteraction collected earlier
     */
    val gestureKeyDetector = Modifier.onPreviewKeyEvent { keyEvent ->
        if (!enabled) return@onPreviewKeyEvent false
        // The index comes from lastRawValue, not from value, so it reflects pending key steps.
        val currentIndex = currentDetentIndex()

        // The returned index may fall outside the detents; launchToDetentIndex clamps it, so Right
        // on the last detent targets the same value and returns early.
        val targetIndex = targetDetentIndexFor(keyEvent.key, currentIndex, detents.lastIndex)
        if (targetIndex != null) {
            // Only trigger the snap on KeyDown
            if (keyEvent.type == KeyEventType.KeyDown) {
                launchToDetentIndex(targetIndex)
            }
            // Consuming both KeyDown and KeyUp keeps the underlying Slider from handling these
            // keys with its own step logic.
            true // Consume BOTH KeyDown and KeyUp for these keys
        } else {
            false // Pass through other keys like Enter/Select
        }
    }

    /**
     * Monitors the raw pointer stream of the slider.
     *
     * Once every pointer is up, a gesture that is still stranded (a press or drag that never got its
     * release/cancel interaction, or a slider resting off a detent without a running snap) is
     * finalized: pending interactions are cancelled, the touch mode ends and the slider snaps to the
     * nearest detent.
     */
    val gestureDownDetector = Modifier
        .pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    // Wait for the next event in the touch stream:
                    // Down (finger hits screen), Move (finger drags), or Up/Cancel (finger lifts)
                    val event = awaitPointerEvent(PointerEventPass.Initial)

                    // Only acts once every pointer is up; multi-touch gestures are not finalized
                    // while any finger stays down.
                    if (event.changes.all { !it.pressed }) {

                        if (isStranded()) {
                            finalizeStrandedGesture()
                        }
                    }
                }
            }
        }

    // Receives each new slider value while the user drags
    val onValueChangeSlider = { newValue: Float ->
        // 1. Cancel any ongoing programmatic animation
        snapJob.value?.cancel()
        // 2. Update the raw anchor immediately
        lastRawValue.floatValue = newValue

        val currentIdx = detents.indexOfFirst { detent ->
            abs(detent - newValue) < detentThreshold
        }

        // Check if we entered a NEW detent zone
        if (currentIdx != -1 && currentIdx != lastCrossedDetentIndex.value) {
            // Haptics fire once on entering a zone; staying inside it fires nothing until the
            // value leaves every zone and lastCrossedDetentIndex returns to -1.
            haptics.performHapticFeedback(HapticFeedbackType.GestureThresholdActivate)
            lastCrossedDetentIndex.value = currentIdx
        } else if (currentIdx == -1) {
            // Reset when we leave a zone so the next one will trigger
            lastCrossedDetentIndex.value = -1
        }

        // Push the value to the parent manager
        onValueChange(newValue)
    }

    // Called as soon as the user lifts their finger
    val onValueChangeFinishedSlider = {
        snapJob.value?.cancel()

        snapJob.value = scope.launch {
            // Snaps from lastRawValue, which holds the last dragged value at the moment the finger
            // lifts.
            snapToNearestDetent()
        }
    }

    // The Material slider handles the gestures; its track draws the default track plus the detent marks
    Slider(
        value = value,
        onValueChange = onValueChangeSlider,
        modifier = modifier
            .fillMaxWidth()
            .then(gestureKeyDetector)
            .then(gestureDownDetector),
        enabled = enabled,
        valueRange = valueRange,
        steps = 0,
        onValueChangeFinished = onValueChangeFinishedSlider,
        interactionSource = interactionSource,
        track = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                enabled = enabled,
            )

            // Draw detent marks ourselves so they are always visible and aligned with detent values
            Canvas(modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
                onDraw = {
                    drawStopIndicators(
                        sliderState = sliderState,
                        tickFractions = stepsToTickFractions(numberOfDetents),
                        inactiveTickColor = if (enabled) inactiveTickColor else disabledInactiveTickColor,
                        activeTickColor = if (enabled) activeTickColor else disabledActiveTickColor,
                    )
                }
            )
        }
    )
}

private fun stepsToTickFractions(steps: Int): FloatArray {
    // Zero gives no ticks; otherwise steps + 2 evenly spaced fractions including both ends, e.g. 3
    // gives 0, 0.25, 0.5, 0.75, 1.
    return if (steps == 0) FloatArray(0) else FloatArray(steps + 2) { it.toFloat() / (steps + 1) }
}

/** Draws a tick mark on every specified slider step. */
private fun DrawScope.drawStopIndicators(
    sliderState: SliderState,
    tickFractions: FloatArray,
    inactiveTickColor: Color,
    activeTickColor: Color,
    drawTick: (DrawScope, Offset, Color) -> Unit = { drawScope, offset, color ->
        with(drawScope) { drawCircle(color, SliderDefaults.TickSize.toPx() / 2f, offset) }
    }
) {
    val nsTickSize = SliderDefaults.TickSize.toPx()
    val nsThumbCorner = 4.dp.toPx() / 2
    val nsActiveRangeEnd = sliderState.coercedValueAsFraction
    val sliderStartPx = 0f
    val sliderEndPx = size.width
    val nsSliderValuePx = sliderStartPx + (sliderEndPx - sliderStartPx) * nsActiveRangeEnd
    val nsThumbOffset = nsThumbCorner + 6.dp.toPx()
    // Ticks are laid out from two tick sizes inside the left edge to one tick size inside the
    // right edge.
    val nsTickStartPx = sliderStartPx + nsTickSize * 2
    val nsTickEndPx = sliderEndPx - nsTickSize
    // Ticks within half of the thumb's 4dp corner plus 6dp on either side of the thumb are hidden
    // behind it.
    val nsThumbRange = (nsSliderValuePx - nsThumbOffset)..(nsSliderValuePx + nsThumbOffset)
    tickFractions.forEachIndexed { index, tick ->
        if (index != tickFractions.size - 1) {
            val nsTickPx = lerp(nsTickStartPx, nsTickEndPx, tick)
            if (nsTickPx !in nsThumbRange) {
                // Ticks past the thumb's fraction take the inactive colour; a tick exactly at the
                // thumb counts as active.
                val color = if (tick > nsActiveRangeEnd) inactiveTickColor else activeTickColor
                drawTick(this, Offset(nsTickPx, center.y), color)
            }
        }
    }
}

@Preview
@Composable
private fun DetentSliderPreview() {
    val sharedRange = 0f..100f
    var position by remember { mutableFloatStateOf(50f) }
    EvnoVelTheme {
        DetentSlider(
            value = position, onValueChange = { position = it }, valueRange = sharedRange,
            numberOfDetents = 3, onTouchStart = {}, onTouchEnd = {}, modifier = Modifier
        )
    }
}

@Preview
@Composable
private fun DetentSliderPreviewDisabled() {
    val sharedRange = 0f..100f
    var position by remember { mutableFloatStateOf(50f) }
    EvnoVelTheme {
        DetentSlider(value = position, onValueChange = { position = it }, valueRange = sharedRange,
            numberOfDetents = 3, onTouchStart = {}, onTouchEnd = {}, modifier = Modifier, enabled = false)
    }
}

/**
 * Returns an unclamped index, or null for keys that are not handled here; the caller clamps the
 * index.
 */
private fun targetDetentIndexFor(key: Key, currentIndex: Int, lastIndex: Int): Int? {
    return when (key) {
        Key.DirectionRight, Key.DirectionUp, Key.PageUp -> currentIndex + 1
        Key.DirectionLeft, Key.DirectionDown, Key.PageDown -> currentIndex - 1
        Key.MoveHome -> 0
        Key.MoveEnd -> lastIndex
        else -> null
    }
}
