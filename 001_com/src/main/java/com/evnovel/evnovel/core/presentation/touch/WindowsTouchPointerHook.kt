package com.evnovel.evnovel.core.presentation.touch

import androidx.compose.ui.awt.ComposeWindow
import com.evnovel.evnovel.logging.AppLogger
import kotlinx.coroutines.delay

private const val TAG = "TouchPointer"

/**
 * JVM system property `evnovel.touchInput`:
 *   unset / anything-else → touch install enabled
 *   "false"               → skip install entirely
 *   "debug"               → keep install and enable native diagnostics
 */
private fun getTouchInputProperty(): String? = System.getProperty("evnovel.touchInput")

/**
 * Only the exact, case-sensitive value "false" disables touch; unset, "debug" and any other value
 * keep it enabled.
 */
internal fun getTouchEnabled(): Boolean {
    val raw = getTouchInputProperty()
    return raw != "false"
}

internal fun getNativeDebug(): Boolean {
    val raw = getTouchInputProperty()
    return raw == "debug"
}
/**
 * A missing os.name property counts as not Windows.
 */
private val IS_WINDOWS = (System.getProperty("os.name") ?: "").startsWith("Windows", ignoreCase = true)

// Retry window for the install. The Compose scene + renderer HWND only exist after the first frame.
private const val INSTALL_RETRIES = 25
private const val INSTALL_RETRY_DELAY_MS = 200L

/**
 * Install touch injection on [window].
 *
 * @return [TouchInstallResult.Installed]/[TouchInstallResult.Retry]/[TouchInstallResult.Failed]; see [TouchInstallResult].
 */
internal fun installWindowsTouchPointer(window: ComposeWindow): TouchInstallResult {
    // Being disabled or not on Windows returns Failed, the same result as a real install failure.
    if (!getTouchEnabled() || !IS_WINDOWS) return TouchInstallResult.Failed
    return TouchPointerHook.install(window)
}

/**
 * Suspend variant with async retry for startup auto-arming.
 */
suspend fun installWindowsTouchPointerWithRetry(window: ComposeWindow, retries: Int = INSTALL_RETRIES) {
    if (!getTouchEnabled() || !IS_WINDOWS) return
    // At the defaults this allows 25 attempts 200 ms apart, about 5 s in all; with retries at 0 no
    // attempt is made and the final warning is logged.
    repeat(retries) { attempt ->
        val result = installWindowsTouchPointer(window)
        // Only Retry keeps looping; Installed or Failed ends the loop on that attempt.
        if (result != TouchInstallResult.Retry) {
            when (result) {
                TouchInstallResult.Installed ->
                    AppLogger.i(TAG, "Windows touch injection active (attempt ${attempt + 1})")

                else ->
                    AppLogger.w(
                        TAG,
                        "Windows touch injection failed permanently (attempt ${attempt + 1}) — legacy touch behavior remains",
                        ComposeSceneAccessor.lastFailure
                    )
            }
            return
        }
        // The delay also runs after the last Retry, so the final warning comes one delay later.
        delay(INSTALL_RETRY_DELAY_MS)
    }
    // Reached only when every attempt returned Retry.
    AppLogger.w(
        TAG,
        "Windows touch injection not installed after $retries attempts (render HWND or Compose scene never became ready) — legacy touch behavior remains",
        ComposeSceneAccessor.lastFailure
    )
}

fun removeWindowsTouchPointer() {
    TouchPointerHook.remove()
}


private const val TOUCH_POINTER_ENABLED = true
/** `PT_TOUCH`. Pointer input type of a touch contact. */
internal const val PT_TOUCH = 2
/** `WM_POINTERUPDATE`. Any pointer report while a contact is active/hovering. */
internal const val WM_POINTERUPDATE = 0x0245
/** `WM_POINTERDOWN`. A pointer made contact. */
internal const val WM_POINTERDOWN = 0x0246
/** `WM_POINTERUP`. A pointer ended contact. */
internal const val WM_POINTERUP = 0x0247
/** `WM_POINTERCAPTURECHANGED`. The pointer capture was taken from, or released by, this window. */
internal const val WM_POINTERCAPTURECHANGED = 0x024C
/** `LOWORD(wParam)`. Extracts the pointer ID from Message wParam. */
internal const val POINTER_ID_MASK = 0xFFFF
/** `0xFFFFFFFF`. Mask to avoid Kotlin's pointer sign extension */
internal const val DWORD_MASK = 0xFFFFFFFFL
