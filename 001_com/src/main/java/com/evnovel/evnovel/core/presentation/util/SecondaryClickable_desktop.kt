package com.evnovel.evnovel.core.presentation.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput

// Desktop: listens to raw pointer events and reports secondary-button presses together with the
// pointer position, so the caller can anchor a menu at the cursor.
fun Modifier.onSecondaryClick(enabled: Boolean, onClick: (Offset) -> Unit): Modifier =
    pointerInput(enabled) {
        // pointerInput is keyed on enabled, so toggling it restarts this loop with the new value
        // instead of keeping a stale capture.
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                if (enabled && event.type == PointerEventType.Press && event.button == PointerButton.Secondary) {
                    // The position comes from the first change of the press, in the element's
                    // local coordinates.
                    val position = event.changes.first().position
                    // Consume every change in this event before reporting the click.
                    event.changes.forEach { it.consume() }
                    onClick(position)
                }
            }
        }
    }
