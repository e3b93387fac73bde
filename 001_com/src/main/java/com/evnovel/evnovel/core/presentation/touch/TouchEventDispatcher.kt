/*
 * Feeds each TouchFrame through a single TouchFrameTranslator kept for the dispatcher's lifetime.
 * Every SceneCall it yields goes to the resolved Compose scene, with each snapshot turned into a
 * touch pointer placed relative to the scene origin.
 */
package com.evnovel.evnovel.core.presentation.touch

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScenePointer
import com.evnovel.evnovel.logging.AppLogger

/**
 * Sequences [TouchFrame]s through [TouchFrameTranslator] and forwards the resulting [SceneCall]s to
 * the scene as touch pointers. After the first failed send, [broken] latches and subsequent calls
 * no-op.
 */
class TouchEventDispatcher(
    private val handle: ComposeSceneAccessor.SceneHandle,
) {
    private val translator = TouchFrameTranslator()
    private var broken = false

    /**
     * Once broken latches, every later frame is ignored.
     */
    fun onFrame(frame: TouchFrame) {
        if (broken) return
        for (call in translator.translate(frame)) {
            runCatching {
                handle.scene.sendPointerEvent(
                    eventType = call.eventType,
                    pointers = call.pointers.map { it.toScenePointer() },
                    timeMillis = call.timeMillis,
                )
            }.onFailure { error ->
                broken = true
                AppLogger.w(TAG, "sendPointerEvent failed — Windows touch injection disabled", error)
                // onFailure is inline, so this return leaves onFrame itself and drops the frame's
                // remaining calls.
                return
            }
        }
    }

    /**
     * For example, window point (300, 200) with scene offset (0, 40) becomes scene position (300,
     * 160).
     */
    private fun PointerSnapshot.toScenePointer(): ComposeScenePointer =
        ComposeScenePointer(
            id = PointerId(composeId),
            position = Offset(x, y) - handle.sceneOffset,
            pressed = pressed,
            type = PointerType.Touch,
        )

    private companion object {
        const val TAG = "TouchDispatcher"
    }
}
