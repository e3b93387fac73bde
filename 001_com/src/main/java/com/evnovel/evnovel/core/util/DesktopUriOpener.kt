package com.evnovel.evnovel.core.util

import com.evnovel.evnovel.core.util.platform.DesktopPlatform
import com.evnovel.evnovel.logging.ILogger
import java.awt.Desktop
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.nio.file.Files
import java.nio.file.Path
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Opens a web or `mailto` URI in the desktop user's default handler, and reports whether it did.
 *
 * `java.awt.Desktop` is tried first. On Linux, when it is unsupported or fails, `xdg-open` is used as a
 * fallback; off Linux `java.awt.Desktop` is the only path.
 *
 * Before a URI is handed to `xdg-open`, its scheme is checked against the allow-list of the requested
 * [Kind], independently of the caller.
 *
 * `java.awt.Desktop` support is consulted at call time, not construction time.
 */
class DesktopUriOpener(
    private val logger: ILogger,
    private val isLinux: Boolean = DesktopPlatform().platform == "Linux",
    private val awt: AwtDesktop = SystemAwtDesktop,
    private val findXdgOpen: () -> Path? = { findOnPath(XDG_OPEN) },
    private val xdgOpenWait: Duration = DEFAULT_XDG_OPEN_WAIT,
) : SystemBrowserLauncher {

    /** Availability for [Kind.WEB]. */
    override fun isAvailable(): Boolean = canOpen(Kind.WEB)

    /**
     * Opens [url] as a [Kind.WEB] URI. Returns `false` when nothing could open it.
     */
    override fun open(url: String): Boolean = open(url, Kind.WEB)

    /**
     * Availability for [kind]: `java.awt.Desktop` supports its action, or on Linux `xdg-open` is found.
     */
    fun canOpen(kind: Kind): Boolean = awt.isSupported(kind.action) || (isLinux && findXdgOpen() != null)

    /**
     * Opens [uri] in the handler for [kind]. Never throws: each failure settles to `false` with the
     * reason logged.
     */
    fun open(uri: URI, kind: Kind): Boolean {
        // Read once per call and reused below, so the branch taken matches the attempt made.
        val awtSupported = awt.isSupported(kind.action)

        // Any success ends here; on Linux an unsupported action or a failed attempt both fall
        // through to xdg-open.
        if (awtSupported && openWithAwt(uri, kind)) return true

        return when {
            isLinux -> openWithXdgOpen(uri, kind)
            // The failure was already logged by openWithAwt.
            awtSupported -> false
            else -> {
                // Only reached off Linux without AWT support; describe keeps the path and query
                // out of the log.
                logger.w(TAG, "Cannot open ${describe(uri)}: java.awt.Desktop does not support ${kind.action}")
                false
            }
        }
    }

    /** [open] for callers holding a URI string; an unparseable URI is a logged `false`. */
    fun open(uri: String, kind: Kind): Boolean = try {
        open(URI(uri), kind)
    } catch (e: URISyntaxException) {
        // Only the exception type is logged: its message can echo the offending input.
        logger.e(TAG, "Cannot open a malformed ${kind.name.lowercase(Locale.ROOT)} URI (${e.javaClass.simpleName})")
        false
    }

    /**
     * The handler being asked for, with the URI schemes it accepts.
     */
    enum class Kind(val action: Desktop.Action, val schemes: Set<String>) {
        /**
         * Schemes are kept lowercase because the xdg-open check lowercases the URI's scheme with
         * Locale.ROOT before comparing.
         */
        WEB(Desktop.Action.BROWSE, setOf("http", "https")),
        MAIL(Desktop.Action.MAIL, setOf("mailto")),
    }

    private fun openWithAwt(uri: URI, kind: Kind): Boolean = try {
        // Any Exception from the AWT call counts as a failure, unchecked ones included.
        awt.open(kind.action, uri)
        true
    } catch (e: Exception) {
        // On Linux a failure here is not terminal: xdg-open is tried next. Elsewhere it is terminal.
        val failure = "java.awt.Desktop failed to open ${describe(uri)} (${e.javaClass.simpleName})"
        if (isLinux) logger.w(TAG, "$failure; trying xdg-open") else logger.e(TAG, failure)
        false
    }

    // The scheme check runs before PATH is searched, so a refused URI never reaches a process. A
    // URI with no scheme yields null, which is never in the set.
    private fun openWithXdgOpen(uri: URI, kind: Kind): Boolean {
        // Refuse anything outside the kind's own scheme list.
        if (uri.scheme?.lowercase(Locale.ROOT) !in kind.schemes) {
            logger.e(TAG, "Refusing to hand ${describe(uri)} to $XDG_OPEN as a ${kind.name.lowercase(Locale.ROOT)} URI")
            return false
        }

        // PATH is searched on every attempt, not once at construction.
        val xdgOpen = findXdgOpen()
        if (xdgOpen == null) {
            logger.w(TAG, "Cannot open ${describe(uri)}: java.awt.Desktop can't and $XDG_OPEN is missing")
            return false
        }

        return try {
            // Arguments go straight to the process with no shell, so the URI is a single argument
            // and shell characters in it are not interpreted. Output is discarded so an unread
            // pipe cannot fill and block the handler.
            val process = ProcessBuilder(xdgOpen.toString(), uri.toString())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start()

            // Past the wait the handler is assumed to be running.
            if (process.waitFor(xdgOpenWait.inWholeMilliseconds, TimeUnit.MILLISECONDS)) {
                // The exit code is read only after the process has finished; 0 means opened.
                if (process.exitValue() == 0) {
                    true
                } else {
                    logger.w(TAG, "$XDG_OPEN could not open ${describe(uri)} (exit ${process.exitValue()})")
                    false
                }
            } else {
                // With the default wait, a handler still running after 2000 ms is taken as opened
                // and is left running.
                true
            }
        } catch (e: InterruptedException) {
            // Restores the interrupt flag that waitFor cleared, so code up the stack still sees
            // the interrupt.
            Thread.currentThread().interrupt()
            logger.w(TAG, "Interrupted while $XDG_OPEN opened ${describe(uri)}", e)
            false
        } catch (e: IOException) {
            logger.e(TAG, "Failed to run $XDG_OPEN", e)
            false
        } catch (e: SecurityException) {
            logger.e(TAG, "Not allowed to run $XDG_OPEN", e)
            false
        }
    }

    /** The slice of `java.awt.Desktop` used, injectable so the fallback paths are testable. */
    interface AwtDesktop {

        /** `Desktop.isDesktopSupported()` AND support for [action]. */
        fun isSupported(action: Desktop.Action): Boolean

        /** Opens [uri] with the handler for [action]; throws on any refusal. */
        fun open(action: Desktop.Action, uri: URI)
    }

    private object SystemAwtDesktop : AwtDesktop {

        /**
         * isDesktopSupported is checked first because getDesktop throws on an unsupported desktop.
         */
        override fun isSupported(action: Desktop.Action): Boolean =
            Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(action)

        override fun open(action: Desktop.Action, uri: URI) {
            when (action) {
                // Every action other than MAIL goes to browse; Kind only supplies BROWSE or MAIL.
                Desktop.Action.MAIL -> Desktop.getDesktop().mail(uri)
                else -> Desktop.getDesktop().browse(uri)
            }
        }
    }

    companion object {
        private const val XDG_OPEN = "xdg-open"

        private const val TAG = "DesktopUriOpener"

        /**
         * How long to wait on `xdg-open` before assuming the handler is running and moving on.
         */
        private val DEFAULT_XDG_OPEN_WAIT: Duration = 2.toDuration(DurationUnit.SECONDS)

        /**
         * The first executable [executable] in the absolute `PATH` entries, in `PATH` order. Relative
         * entries are dropped so nothing is resolved against the working directory.
         */
        private fun findOnPath(executable: String): Path? =
            System.getenv("PATH").orEmpty()
                .split(File.pathSeparator)
                .map(Path::of)
                .filter(Path::isAbsolute)
                .map { it.resolve(executable) }
                .firstOrNull { Files.isExecutable(it) }

        // Logs only `<scheme>://<host>` or the scheme, never the path or query.
        private fun describe(uri: URI): String = if (uri.host != null) "${uri.scheme}://${uri.host}" else "a ${uri.scheme} URI"
    }
}
