package com.evnovel.evnovel.core.presentation.touch

import androidx.compose.ui.input.pointer.PointerEventType

/**
 * Turns per-contact [TouchFrame]s from the Win32 touch path into the
 * [SceneCall] stream Compose's input processor needs. Every call carries a
 * snapshot of all tracked contacts.
 *
 * Compose identifies fingers by an opaque `PointerId`; this class doesn't need
 * to match whatever ids Windows hands out, they just need to be internally
 * consistent across a gesture. It keeps a small
 * `windowsPointerId -> composeId` map and hands out synthetic ids starting at
 * [FIRST_SYNTHETIC_POINTER_ID].
 */
class TouchFrameTranslator {

    /**
     * Last known position of one contact; composeId stays fixed from Down until the contact is
     * released.
     */
    private class Tracked(val composeId: Long, var x: Float, var y: Float)

    /**
     * Insertion order means snapshots list contacts in the order they went down, and CancelAll
     * releases the oldest first.
     */
    private val tracked = LinkedHashMap<Int, Tracked>()
    private var nextComposeId = FIRST_SYNTHETIC_POINTER_ID

    // A CancelAll frame has no timestamp of its own, so it reuses the last real one.
    private var lastTimeMillis = 0L

    fun translate(frame: TouchFrame): List<SceneCall> {
        // Runs before any branch builds a call. CancelAll skips it so it keeps
        // the previous real timestamp.
        if (frame.kind != TouchFrameKind.CancelAll) lastTimeMillis = frame.timeMillis
        return when (frame.kind) {
            TouchFrameKind.Down -> onDown(frame)
            TouchFrameKind.Move -> onMove(frame)
            TouchFrameKind.Up -> onUp(frame)
            TouchFrameKind.CancelAll -> onCancelAll()
        }
    }

    private fun onDown(frame: TouchFrame): List<SceneCall> {
        tracked[frame.pointerId] = Tracked(nextComposeId, frame.x, frame.y)
        // Ids are never reused. For example, the first contact gets 1_000_000 and the next
        // 1_000_001, even if the first has already been lifted.
        nextComposeId++
        return listOf(sceneCall(PointerEventType.Press, frame.timeMillis))
    }

    private fun onMove(frame: TouchFrame): List<SceneCall> {
        // A Move for an untracked id, such as one whose Down was never seen, is dropped.
        val contact = tracked[frame.pointerId] ?: return emptyList()
        contact.x = frame.x
        contact.y = frame.y
        return listOf(sceneCall(PointerEventType.Move, frame.timeMillis))
    }

    private fun onUp(frame: TouchFrame): List<SceneCall> {
        val contact = tracked[frame.pointerId] ?: return emptyList()
        contact.x = frame.x
        contact.y = frame.y

        // The Release is built before removal, so the lifted contact still appears in the snapshot
        // with down = false.
        val call = sceneCall(PointerEventType.Release, frame.timeMillis, liftedComposeId = contact.composeId)
        tracked.remove(frame.pointerId)
        return listOf(call)
    }

    private fun onCancelAll(): List<SceneCall> {
        val calls = mutableListOf<SceneCall>()
        while (tracked.isNotEmpty()) {
            // Each Release snapshot holds every remaining contact. With three contacts this gives
            // calls with 3, 2 and then 1 pointers.
            val (windowsId, contact) = tracked.entries.first()
            calls += sceneCall(
                PointerEventType.Release,
                lastTimeMillis,
                liftedComposeId = contact.composeId,
            )
            tracked.remove(windowsId)
        }
        return calls
    }

    /**
     * Only the contact matching liftedComposeId is reported as up. With no lifted id, every
     * contact is down.
     */
    private fun sceneCall(
        eventType: PointerEventType,
        timeMillis: Long,
        liftedComposeId: Long? = null,
    ): SceneCall = SceneCall(
        eventType = eventType,
        pointers = tracked.values.map { contact ->
            PointerSnapshot(
                composeId = contact.composeId,
                x = contact.x,
                y = contact.y,
                pressed = liftedComposeId == null || contact.composeId != liftedComposeId,
            )
        },
        timeMillis = timeMillis,
    )

    private companion object {
        /** Starting value for the synthetic Compose pointer ids. */
        const val FIRST_SYNTHETIC_POINTER_ID = 1_000_000L
    }
}
