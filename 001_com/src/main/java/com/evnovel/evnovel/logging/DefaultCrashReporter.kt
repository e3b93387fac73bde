package com.evnovel.evnovel.logging

import com.evnovel.evnovel.BuildKonfig
import io.sentry.kotlin.multiplatform.Sentry

/**
 * This object will send the CrashReporter messages to Crashlytics and Sentry
 */
internal object DefaultCrashReporter : CrashReporter {
    override fun reportWarning(tag: String, message: String, throwable: Throwable?) {
        // Crashlytics gets every report, whether or not Sentry is enabled.
        logToCrashlytics(tag, message, throwable)
        // With Sentry on, a non-null throwable yields both a log entry and a separate exception
        // event.
        if (BuildKonfig.SENTRY_ENABLED) {
            SentryLogger.w(tag, message, throwable)
            // Also report the throwable itself as a Sentry event
            throwable?.let { Sentry.captureException(it) }
        }
    }

    override fun reportError(tag: String, message: String, throwable: Throwable?) {
        // Same path as warnings; only the Sentry log level differs.
        logToCrashlytics(tag, message, throwable)
        if (BuildKonfig.SENTRY_ENABLED) {
            SentryLogger.e(tag, message, throwable)
            // Also report the throwable itself as a Sentry event
            throwable?.let { Sentry.captureException(it) }
        }
    }
}
