package com.evnovel.evnovel.core.presentation.touch

import androidx.compose.ui.awt.ComposeWindow
import com.evnovel.evnovel.logging.AppLogger
import com.sun.jna.CallbackReference
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.platform.win32.User32
import com.sun.jna.platform.win32.WinDef
import com.sun.jna.platform.win32.WinUser
import com.sun.jna.ptr.IntByReference
import java.awt.Component
import java.awt.Container
import java.awt.EventQueue
import java.util.concurrent.ConcurrentHashMap

/**
 * Subclasses [ComposeWindow]'s native HWNDs via JNA and intercepts the
 * `WM_POINTER*` touch messages, forwarding them to [TouchEventDispatcher] for
 * injection into Compose.
 *
 * **Package-internal / not part of the public API.**
 *
 * The child render canvas is the required target; the top-level frame is
 * subclassed as well when it is a different HWND.
 */
internal object TouchPointerHook {

    fun install(window: ComposeWindow): TouchInstallResult {
        return try {
            // Any subclassed HWND counts as installed, so a repeat call is a no-op until remove
            // clears oldProcs.
            if (oldProcs.isNotEmpty()) return TouchInstallResult.Installed

            // Falls back to the window itself when no leaf component has a native peer.
            val target = findRenderComponent(window)
                       ?: window
            val hwnd = Native.getComponentPointer(target)
            if (hwnd == null) {
                // Native peer not realized yet — caller retries.
                if (getNativeDebug()) AppLogger.d("TouchPointer", "Render surface HWND not realized yet; will retry")
                return TouchInstallResult.Retry
            }

            // Checked after the HWND, so both are available before any state is written.
            val handle = ComposeSceneAccessor.resolve(window)
            if (handle == null) {
                // Compose scene not available yet — let the caller retry.
                return TouchInstallResult.Retry
            }

            AppLogger.i("TouchPointer", "Compose scene resolved (sceneOffset=${handle.sceneOffset})")
            // The dispatcher is set before subclassing. Until it is set, intercepted touch frames
            // pass through to the previous procedure.
            dispatcher = TouchEventDispatcher(handle)

            // Store the HWND for client coordinate conversion.
            targetHwnd = WinDef.HWND(hwnd)

            // Subclass the canvas... (if this fails, touch can't be injected at all)
            val canvasHwndValue = Pointer.nativeValue(hwnd)
            // On failure, remove restores any subclassed HWND and clears the dispatcher and
            // targetHwnd set above.
            if (!subclass(hwnd, isCanvas = true)) {
                AppLogger.w("TouchPointer", "Render canvas could not be subclassed — touch injection unavailable")
                remove()
                return TouchInstallResult.Failed
            }

            // ...and also the frame if a *different* HWND. Best-effort only: the
            // canvas subclass above is what touch actually depends on, so failing
            // to subclass the frame does not fail the install.
            val frame = Native.getComponentPointer(window)
            if (frame != null) {
                val frameHwndValue = Pointer.nativeValue(frame)
                // Compared as raw native values because separate Pointer objects can wrap the same
                // handle.
                if (frameHwndValue != canvasHwndValue) subclass(frame, isCanvas = false)
                // else it's the same surface; already subclassed
            }

            TouchInstallResult.Installed
        } catch (t: Throwable) {
            AppLogger.w("TouchPointer", "installWindowsTouchPointer threw (ignored)", t)
            // Undoes whatever part of the install completed before the throw.
            remove()
            TouchInstallResult.Failed
        }
    }

    // ── Private state ────────────────────────────────────────────────────────

    /** HWND (nativeValue as Long key) -> original WndProc pointer. */
    private val oldProcs = ConcurrentHashMap<Long, Pointer>()

    /**
     * Pointer IDs of touch contacts that are currently down. A pointer in this
     * set skips the type lookup until it is lifted, and [cancelAllTouches]
     * only dispatches while it is non-empty.
     */
    private val activeTouchIds: ConcurrentHashMap.KeySetView<Int, Boolean> =
        ConcurrentHashMap.newKeySet()

    /**
     * Written by [install] and [remove], read from the window procedure in
     * [handleTouch] and [cancelAllTouches]; `@Volatile` so the write is
     * visible across threads.
     */
    @Volatile private var dispatcher: TouchEventDispatcher? = null

    /**
     * The render canvas HWND used for screen -> client coordinate conversion.
     * `@Volatile` for the same cross-thread publication reason as [dispatcher].
     */
    @Volatile private var targetHwnd: WinDef.HWND? = null

    // Strong ref to prevent GC of the JNA callback.
    private val windowProc = object : WinUser.WindowProc {
        override fun callback(
            hWnd: WinDef.HWND,
            uMsg: Int,
            wParam: WinDef.WPARAM,
            lParam: WinDef.LPARAM,
        ): WinDef.LRESULT = onMessage(hWnd, uMsg, wParam, lParam)
    }

    // ── Private helpers ──────────────────────────────────────────────────────

    private fun subclass(ptr: Pointer, isCanvas: Boolean): Boolean {
        // Every subclassed HWND gets the same function pointer, and def picks the previous
        // procedure by hWnd.
        val procPtr = CallbackReference.getFunctionPointer(windowProc)
        val old = User32.INSTANCE.SetWindowLongPtr(
            WinDef.HWND(ptr),
            WinUser.GWL_WNDPROC,
            procPtr,
        )
        // SetWindowLongPtr returns the previous procedure. A null result is treated as failure and
        // nothing is recorded.
        return if (old != null) {
            oldProcs[Pointer.nativeValue(ptr)] = old
            AppLogger.i("TouchPointer", "Subclassed HWND=$ptr (canvas=$isCanvas)")
            true
        } else {
            AppLogger.w("TouchPointer", "SetWindowLongPtr failed for $ptr err=${Native.getLastError()}")
            false
        }
    }

    /**
     * Restores each recorded procedure. With nothing recorded, it only clears state.
     */
    fun remove() {
        try {
            oldProcs.forEach { (key, old) ->
                User32.INSTANCE.SetWindowLongPtr(
                    WinDef.HWND(Pointer(key)),
                    WinUser.GWL_WNDPROC,
                    old,
                )
            }
            // Clearing oldProcs lets a later install run again instead of returning early.
            oldProcs.clear()
            activeTouchIds.clear()
            dispatcher = null
            targetHwnd = null
        } catch (t: Throwable) {
            AppLogger.w("TouchPointer", "removeWindowsTouchPointer threw (ignored)", t)
        }
    }

    /**
     * WndProc callback. Touch frames are intercepted; everything else passes
     * through to the real previous WndProc unchanged. The entire body is
     * wrapped in a `try/catch(Throwable)` that falls through to the previous
     * WndProc so Windows keeps working even if anything here throws.
     */
    private fun onMessage(
        hWnd: WinDef.HWND,
        uMsg: Int,
        wParam: WinDef.WPARAM,
        lParam: WinDef.LPARAM,
    ): WinDef.LRESULT {
        // While touch is disabled, every message goes straight to the previous procedure.
        if (!getTouchEnabled()) return def(hWnd, uMsg, wParam, lParam)

        return try {
            when (uMsg) {
                WM_POINTERUPDATE, WM_POINTERDOWN, WM_POINTERUP -> {
                    // The low 16 bits of wParam carry the pointer id.
                    val pointerId = wParam.toInt() and POINTER_ID_MASK

                    // Contacts already down skip the pointer type lookup.
                    val isTouchActive = pointerId in activeTouchIds
                    // The type lookup is a native call, so it runs only for pointers not yet down.
                    // Pen and mouse ids never enter the set.
                    val isTouchFrame = if (isTouchActive) true else isTouch(pointerId)

                    if (isTouchFrame) {
                        handleTouch(hWnd, uMsg, wParam, lParam, pointerId)
                    } else {
                        // Non-touch pointer (pen/mouse) — passed through.
                        def(hWnd, uMsg, wParam, lParam)
                    }
                }
                // Active contacts are cancelled first, and the message still reaches the previous
                // procedure.
                WM_POINTERCAPTURECHANGED -> {
                    // Capture lost: release every active contact.
                    cancelAllTouches()
                    def(hWnd, uMsg, wParam, lParam)
                }
                else -> def(hWnd, uMsg, wParam, lParam)
            }
        } catch (t: Throwable) {
            // Fall through to the real window procedure.
            def(hWnd, uMsg, wParam, lParam)
        }
    }

    private fun def(hWnd: WinDef.HWND, uMsg: Int, wParam: WinDef.WPARAM, lParam: WinDef.LPARAM): WinDef.LRESULT {
        // An HWND with no recorded procedure, for example after remove, falls back to
        // DefWindowProc.
        val old = oldProcs[Pointer.nativeValue(hWnd.pointer)]
        return if (old != null) {
            User32.INSTANCE.CallWindowProc(old, hWnd, uMsg, wParam, lParam)
        } else {
            User32.INSTANCE.DefWindowProc(hWnd, uMsg, wParam, lParam)
        }
    }

    /**
     * Returns `true` when the pointer is a touch contact. Pen and mouse
     * frames are left to the previous window procedure.
     */
    private fun isTouch(pointerId: Int): Boolean {
        val type = IntByReference()
        // A failed call counts as not touch, so the frame passes through.
        return TouchUser32.INSTANCE.GetPointerType(pointerId, type) &&
            type.value == PT_TOUCH
    }

    /**
     * Extracts POINTER_INFO, converts screen -> client coordinates, and
     * dispatches the [TouchFrame] to the AWT EDT. Returns LRESULT 0 for
     * frames it handles; everything else passes through as before.
     */
    private fun handleTouch(
        hWnd: WinDef.HWND,
        uMsg: Int,
        wParam: WinDef.WPARAM,
        lParam: WinDef.LPARAM,
        pointerId: Int,
    ): WinDef.LRESULT {
        val disp = dispatcher
        val info = POINTER_INFO()

        // Extract position and timestamp. Without a dispatcher or when
        // GetPointerInfo fails, the message passes through to the previous WndProc.
        if (disp == null || !TouchUser32.INSTANCE.GetPointerInfo(pointerId, info)) {
            // On a failed extract for UP, the touch contact is lost — we
            // can't determine if it's treated as up. Cancel all active
            // touches as a safety net (mirrors WM_POINTERCAPTURECHANGED).
            if (uMsg == WM_POINTERUP) cancelAllTouches()
            // A Down that reaches this branch is never added to activeTouchIds.
            return def(hWnd, uMsg, wParam, lParam)
        }

        val pt = WinDef.POINT(info.ptPixelLocation.x, info.ptPixelLocation.y)
        // Converted against the canvas even when the message arrived on the frame, so coordinates
        // are canvas-relative. With no targetHwnd, they stay in screen space.
        targetHwnd?.let { h -> TouchUser32.INSTANCE.ScreenToClient(h, pt) }

        // Map pointer message to the frame kind.
        val kind = when (uMsg) {
            // activeTouchIds is updated here on the window thread, before the frame is posted to
            // the EDT.
            WM_POINTERDOWN -> { activeTouchIds.add(pointerId); TouchFrameKind.Down }
            WM_POINTERUP -> { activeTouchIds.remove(pointerId); TouchFrameKind.Up }
            else -> TouchFrameKind.Move // WM_POINTERUPDATE
        }

        if (getNativeDebug()) {
            AppLogger.d("TouchPointer",
                "msg=${msgName(uMsg)} id=$pointerId client=(${pt.x},${pt.y})"
            )
        }

        val frame = TouchFrame(
            kind = kind,
            pointerId = pointerId,
            x = pt.x.toFloat(),
            y = pt.y.toFloat(),
            // POINTER_INFO.dwTime is an unsigned 32-bit DWORD; the mask
            // zero-extends it so a value with bit 31 set doesn't turn negative.
            timeMillis = info.dwTime.toLong() and DWORD_MASK,
        )

        // Deliver to the AWT EDT.
        EventQueue.invokeLater { disp.onFrame(frame) }

        // PROCESSED — not passed to DefWindowProc.
        return WinDef.LRESULT(0)
    }

    /**
     * Cancels all active touch pointers by dispatching a
     * [TouchFrameKind.CancelAll] frame to the dispatcher. Called on
     * `WM_POINTERCAPTURECHANGED` and when pointer info can't be extracted
     * at UP (contact lost).
     */
    private fun cancelAllTouches() {
        // With nothing down, no CancelAll is posted.
        if (activeTouchIds.isEmpty()) return
        activeTouchIds.clear()
        val disp = dispatcher ?: return
        // Id, position and time are placeholders, because the translator ignores them for
        // CancelAll and reuses its last timestamp.
        val frame = TouchFrame(TouchFrameKind.CancelAll, 0, 0f, 0f, 0L)
        EventQueue.invokeLater { disp.onFrame(frame) }
    }

    /**
     * Depth-first search that returns the first non-container component with a native peer.
     * Containers themselves are never returned.
     */
    private fun findRenderComponent(root: Component): Component? {
        if (root is Container) {
            for (child in root.components) {
                val found = findRenderComponent(child)
                if (found != null) return found
            }
        }
        // A failing peer lookup counts as "no peer".
        val hasPeer = try { Native.getComponentPointer(root) != null } catch (_: Throwable) { false }
        return if (root !is Container && hasPeer) root else null
    }

    /** For diagnostic logging. */
    private fun msgName(uMsg: Int): String = when (uMsg) {
        WM_POINTERUPDATE -> "UPDATE"
        WM_POINTERDOWN -> "DOWN"
        WM_POINTERUP -> "UP"
        WM_POINTERCAPTURECHANGED -> "CAPTURECHANGED"
        else -> uMsg.toString()
    }
}
