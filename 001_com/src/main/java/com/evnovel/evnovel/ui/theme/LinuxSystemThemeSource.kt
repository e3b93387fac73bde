package com.evnovel.evnovel.ui.theme

import com.evnovel.evnovel.logging.AppLogger
import com.evnovel.evnovel.logging.ILogger
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import org.jetbrains.skiko.SystemTheme

/**
 * System theme source for Linux: asks the XDG desktop portal's color-scheme first and, when the
 * portal gives no usable answer, falls back to gsettings' color-scheme and then its gtk-theme name.
 *
 * The first read is started at most once on its own daemon thread. [seed] waits a bounded time for
 * it and returns [SystemTheme.UNKNOWN] if it is not done yet; the first [read] takes its result and
 * every later [read] runs the chain again. Each outcome and each failure type is logged only once.
 */
class LinuxSystemThemeSource(
    private val run: (List<String>) -> CommandResult = ::runBoundedCommand,
    private val logger: ILogger = AppLogger,
) : SystemThemeSource {

    // The commands block, so reads run on the IO dispatcher.
    override val readContext: CoroutineContext = Dispatchers.IO

    // Failure stack traces are logged once per exception type.
    private val loggedFailureTypes = ConcurrentHashMap.newKeySet<Class<out Throwable>>()
    /**
     * Outcomes already logged. Concurrent because the first-read thread and IO reads can log at
     * the same time.
     */
    private val loggedOutcomes = ConcurrentHashMap.newKeySet<ReadOutcome>()

    // The first read. Lazy, so it starts exactly once and everyone shares it.
    private val firstRead: Lazy<CompletableFuture<SystemTheme>> = lazy {
        // Runs on its own daemon thread so a stuck command cannot hold up JVM shutdown.
        CompletableFuture.supplyAsync(::readFresh, Executor { task ->
            Thread(task, "linux-system-theme-first-read").apply { isDaemon = true }
                .start()
        })
    }

    // Only the first [read] takes over the shared first read; later calls read fresh.
    private val firstReadHandedToPoll = AtomicBoolean(false)

    /**
     * Calling this more than once starts nothing new, since the lazy future is shared.
     */
    override fun prefetch() {
        // Start the first read now without waiting for its value.
        firstRead.value
    }

    /**
     * On timeout the first read keeps running, and the first [read] still collects its result.
     */
    override fun seed(): SystemTheme =
        try {
            // Wait at most SEED_BUDGET for the first read.
            firstRead.value.get(SEED_BUDGET.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            SystemTheme.UNKNOWN
        }

    /**
     * compareAndSet lets exactly one caller, even among concurrent ones, join the shared first
     * read. Every other caller runs the chain again.
     */
    override fun read(): SystemTheme =
        if (firstReadHandedToPoll.compareAndSet(false, true)) firstRead.value.join() else readFresh()

    private fun readFresh(): SystemTheme =
        try {
            val portal = run(PORTAL_COLOR_SCHEME_COMMAND)
            // A parsed reply is final, so an unreadable one returns UNKNOWN without trying
            // gsettings.
            portal.stdoutIfSucceeded()?.let { reply ->
                parsePortalColorScheme(reply).also { theme ->
                    if (theme == SystemTheme.UNKNOWN) {
                        logOnce(ReadOutcome.PORTAL_UNREADABLE) {
                            "Unreadable portal color-scheme reply '${reply.trim().take(MAX_LOGGED_OUTPUT)}'; " +
                                "holding the last known theme"
                        }
                    } else {
                        logOnce(ReadOutcome.PORTAL) { "Following the XDG desktop portal's color-scheme" }
                    }
                }
            } ?: if (portal.isPortalPresentButSilent()) {
                // A portal that is present but silent skips the gsettings fallback.
                logOnce(ReadOutcome.PORTAL_SILENT) {
                    "The XDG desktop portal did not answer in time; holding the last known theme"
                }
                SystemTheme.UNKNOWN
            } else {
                // The portal summary is only used in the log message.
                readGsettingsTheme(portal.summary())
            }
        } catch (e: Exception) {
            // add is true only for the first exception of each class, so later failures of that
            // class stay silent.
            if (loggedFailureTypes.add(e.javaClass)) {
                logger.e("LinuxSystemTheme", "Linux system theme read failed; holding the last known theme", e)
            }
            SystemTheme.UNKNOWN
        }

    private fun readGsettingsTheme(portalFailure: String): SystemTheme {
        // An UNKNOWN color-scheme counts as no answer, so the gtk-theme name still gets a chance.
        val colorScheme = run(GSETTINGS_COLOR_SCHEME_COMMAND).stdoutIfSucceeded()
            ?.let(::parseGsettingsColorScheme)
            ?.takeUnless { it == SystemTheme.UNKNOWN }
        // The gtk-theme name is only consulted when color-scheme gave no answer.
        val gtkTheme = if (colorScheme == null) {
            run(GSETTINGS_GTK_THEME_COMMAND).stdoutIfSucceeded()?.let(::parseGtkThemeName)
        } else {
            null
        }
        val outcome = when {
            colorScheme != null -> ReadOutcome.GSETTINGS_COLOR_SCHEME
            gtkTheme != null -> ReadOutcome.GSETTINGS_GTK_THEME
            else -> ReadOutcome.NO_ANSWER
        }
        logOnce(outcome) {
            "No usable XDG desktop portal answer ($portalFailure); " + when (outcome) {
                ReadOutcome.GSETTINGS_COLOR_SCHEME -> "following gsettings color-scheme"
                ReadOutcome.GSETTINGS_GTK_THEME -> "no gsettings color-scheme either, following the gsettings gtk-theme name"
                else -> "no gsettings either, holding the last known theme (light at launch)"
            }
        }
        // color-scheme wins over gtk-theme. With neither, UNKNOWN holds the last known theme.
        return colorScheme ?: gtkTheme ?: SystemTheme.UNKNOWN
    }

    // Each outcome is logged once per process; degraded outcomes as warnings.
    private fun logOnce(
        outcome: ReadOutcome,
        message: () -> String,
    ) {
        // The message lambda is only built when the outcome is logged for the first time.
        if (!loggedOutcomes.add(outcome)) return
        if (outcome.isDegraded) logger.w("LinuxSystemTheme", message()) else logger.d("LinuxSystemTheme", message())
    }
}
