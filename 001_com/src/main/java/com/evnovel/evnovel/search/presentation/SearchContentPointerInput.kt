/*
 * Watches the first press of each gesture over the search content and compares it with the search
 * field's bounds, both read from shared state that callers keep updated; until both bounds are
 * set, touches are ignored.
 */
package com.evnovel.evnovel.search.presentation

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.SoftwareKeyboardController

// Clears focus and hides the keyboard when a touch lands outside the search field.
internal fun searchContentPointerInputHandler(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    searchFieldBoundsInRoot: MutableState<Rect?>,
    contentBoundsInRoot: MutableState<Rect?>,
): PointerInputEventHandler = {
    awaitEachGesture {
        // The Initial pass with requireUnconsumed false sees the press before children, even if a
        // child consumes it, and this handler never consumes it.
        val down = awaitFirstDown(
            requireUnconsumed = false,
            pass = PointerEventPass.Initial,
        )
        val searchFieldBounds = searchFieldBoundsInRoot.value
        val contentBounds = contentBoundsInRoot.value

        if (searchFieldBounds != null && contentBounds != null) {
            // The press is local to the content, so the content's root offset converts it, e.g.
            // (10,20) + (0,100) = (10,120).
            val touchInRoot = down.position + contentBounds.topLeft
            if (!searchFieldBounds.contains(touchInRoot)) {
                focusManager.clearFocus(force = true)
                keyboardController?.hide()
            }
        }
    }
}
