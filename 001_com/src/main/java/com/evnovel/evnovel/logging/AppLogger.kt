package com.evnovel.evnovel.logging

import com.evnovel.evnovel.BuildKonfig
import java.util.concurrent.CancellationException

/**
 * This logger will be responsible for forwarding logs to the local logger, Sentry
 * and the configured [CrashReporter].
 * It must be called using:
 *
 * AppLogger.d("TAG", "Message")
 *
 * Or if you want to forward a throwable it should be like:
 *
 * AppLogger.w("TAG", "Message", throwable)
 * or
 * AppLogger.e("TAG", "Message", throwable)
 *
 */
object AppLogger : ILogger {


    /**
     * Volatile so a reporter swapped in from one thread is seen by logging calls on every other
     * thread. Being internal, it can only be replaced from within this module.
     */
    @Volatile
    internal var crashReporter: CrashReporter = DefaultCrashReporter

    /**
     * Runs once, on first access to AppLogger, so both flags are printed once per process.
     */
    init {
        LocalLogger.d("AppLogger", "Crashlytics enabled: ${BuildKonfig.CRASHLYTICS_ENABLED}")
        LocalLogger.d("AppLogger", "Sentry enabled: ${BuildKonfig.SENTRY_ENABLED}")
    }

    /**
     * Forwards the debug message to the local logger and [SentryLogger] (if the
     * environment is 'dev' and Sentry is enabled).
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message The informational [message].
     */
    override fun d(tag: String, message: String) {
        LocalLogger.d(tag, message)
        // Debug entries reach Sentry only when both conditions hold; in any other environment they
        // stay local.
        if (BuildKonfig.SENTRY_ENABLED && BuildKonfig.ENVIRONMENT == "dev") {
            SentryLogger.d(tag, message)
        }
    }

    /**
     * Forwards the info message to the local logger and [SentryLogger] (if Sentry is enabled).
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message The informational [message].
     */
    override fun i(tag: String, message: String) {
        LocalLogger.i(tag, message)
        // Unlike debug, info goes to Sentry in every environment once Sentry is enabled.
        if (BuildKonfig.SENTRY_ENABLED) {
            SentryLogger.i(tag, message)
        }
    }

    /**
     * Forwards a warning event to the local logger and the configured [crashReporter].
     * Cancellations are only logged locally.
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message A descriptive, non-lethal error [message] (e.g., "Non critical error").
     * @param throwable An optional [Throwable] associated with this warning (non-critical).
     */
    override fun w(tag: String, message: String, throwable: Throwable?) {
        LocalLogger.w(tag, message, throwable)
        // Local output comes first so cancellations still appear locally. They and their
        // subclasses never reach the crash reporter, since cancelling is expected flow, not a
        // failure.
        if (throwable is CancellationException) {
            return
        }
        crashReporter.reportWarning(tag, message, throwable)
    }

    /**
     * Forwards an error event to the local logger and the configured [crashReporter].
     * Cancellations are only logged locally.
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message A descriptive, lethal error [message] (e.g., "Lethal error").
     * @param throwable An optional [Throwable] associated with this error (lethal).
     */
    override fun e(tag: String, message: String, throwable: Throwable?) {
        LocalLogger.e(tag, message, throwable)
        // Same rule as warnings: logged locally, never reported.
        if (throwable is CancellationException) {
            return
        }
        crashReporter.reportError(tag, message, throwable)
    }
}
