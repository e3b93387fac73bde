/*
 * Watches each gesture on the screen content and, when its first touch lands outside the search
 * field, clears focus and hides the software keyboard. Both bounds come from MutableState holders
 * that must be filled elsewhere before this does anything. They are read again on every gesture,
 * so updated layouts are picked up.
 */
package com.evnovel.evnovel.search.presentation

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Clears focus and hides the keyboard when a touch lands outside the search field.
internal class SearchScreenContentPointerHandler(private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?, private val searchFieldBoundsInRoot: MutableState<Rect?>, private val contentBoundsInRoot: MutableState<Rect?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // Listening in the Initial pass with requireUnconsumed = false sees the down before
            // child handlers do, even when they consume it.
            val down: PointerInputChange = this.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            val searchBounds: Rect? = searchFieldBoundsInRoot.component1()
            val contentBounds: Rect? = contentBoundsInRoot.component1()
            // Until both bounds are known, for example before the first layout, touches are
            // ignored.
            if (searchBounds != null && contentBounds != null) {
                val contentLocalX: Float = down.position.x
                val contentLocalY: Float = down.position.y
                // The down position is local to the content, so the content's root offset is
                // added. A touch at (10, 20) in content placed at (0, 100) becomes (10, 120) and
                // is compared with the field bounds in root.
                val touchXInRoot: Float = contentLocalX + contentBounds.left
                val touchYInRoot: Float = contentLocalY + contentBounds.top
                if (!searchBounds.contains(Offset(touchXInRoot, touchYInRoot))) {
                    // Passing true forces focus off even if the focused node would keep it.
                    focusManager.clearFocus(true)
                    // Without a keyboard controller, only focus is cleared.
                    if (keyboardController != null) {
                        keyboardController.hide()
                    }
                }
            }
        }
    }
}
