/*
 * Computes evenly spaced snap points for a slider range and finds the one closest to a given
 * value.
 */
@file:JvmName("IntensitySliderConfigKt")

package com.evnovel.evnovel.player.presentation

import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

// Evenly spaced values covering both range ends plus the inner detents.
fun detentValuesFor(valueRange: ClosedFloatingPointRange<Float>, numberOfDetents: Int): List<Float> {
    val detentCount = numberOfDetents + 2
    val start = valueRange.start
    val end = valueRange.endInclusive
    // With 0..100 and 3 detents there are 5 points and a step of 25, giving 0, 25, 50, 75 and 100.
    val step = (end - start) / (detentCount - 1)
    return List(detentCount) { index -> start + step * index }
}

fun nearestDetentIndexFor(value: Float, valueRange: ClosedFloatingPointRange<Float>, numberOfDetents: Int): Int {
    val detents = detentValuesFor(valueRange, numberOfDetents)
    // A value of 60 picks index 2 (50); on an exact tie the lower index wins.
    return detents.indices.minByOrNull { index -> abs(detents[index] - value) } ?: 0
}
