package com.evnovel.evnovel.core.presentation.touch

import androidx.compose.ui.input.pointer.PointerEventType

/**
 * One Compose `sendPointerEvent(eventType, pointers, timeMillis)` call.
 */
data class SceneCall(
    val eventType: PointerEventType,
    val pointers: List<PointerSnapshot>,
    val timeMillis: Long,
)
