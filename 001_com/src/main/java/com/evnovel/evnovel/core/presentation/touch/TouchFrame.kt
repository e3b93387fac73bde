package com.evnovel.evnovel.core.presentation.touch

/**
 * Single snapshot of one pointer at one dispatch.
 */
data class TouchFrame(
    val kind: TouchFrameKind,
    val pointerId: Int,
    val x: Float,
    val y: Float,
    val timeMillis: Long,
)
