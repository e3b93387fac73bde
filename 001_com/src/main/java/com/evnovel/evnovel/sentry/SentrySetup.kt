package com.evnovel.evnovel.sentry

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.logging.LocalLogger
import io.sentry.kotlin.multiplatform.Sentry
import io.sentry.kotlin.multiplatform.SentryEvent
import io.sentry.kotlin.multiplatform.protocol.SentryException

/**
 * Simple class names, matched against SentryException.type either exactly or as the part after the
 * last dot.
 */
private val BENIGN_CANCELLATION_TYPE_NAMES = setOf(
    "CancellationException",
    "ChildCancelledException",
    "JobCancellationException",
)

/**
 * Initializes Sentry for the application.
 *
 * - Dev: verbose debug logging
 * - Other environments: debug logging off
 *
 * Initialization is skipped when `SENTRY_ENABLED` is false or the DSN is blank.
 */
fun initializeSentry() {
    if (!BuildKonfig.SENTRY_ENABLED) {
        LocalLogger.i("Sentry", "Sentry is disabled via SENTRY_ENABLED flag. Skipping initialization.")
        return
    }

    if (BuildKonfig.SENTRY_DSN.isBlank()) {
        LocalLogger.w("Sentry", "DSN is not configured. Skipping initialization.")
        return
    }

    // If init throws, the error is logged and swallowed, so startup continues without crash
    // reporting.
    try {
        Sentry.init { options ->
            options.dsn = BuildKonfig.SENTRY_DSN
            options.environment = BuildKonfig.ENVIRONMENT
            options.release = BuildKonfig.VERSION_NAME

            options.sendDefaultPii = true

            // Verbose debug output only in dev
            options.debug = BuildKonfig.ENVIRONMENT == "dev"
            options.logs.enabled = true

            // Drop higher-level coroutine cancellation reports that are thrown as
            // exceptions by structured concurrency and are not actionable crashes.
            options.beforeSend = { event ->
                if (event.isBenignCancellation()) null else event
            }
        }

        LocalLogger.i("Sentry", "Initialized successfully (environment: ${BuildKonfig.ENVIRONMENT}, release: ${BuildKonfig.VERSION_NAME})")
    } catch (e: Exception) {
        LocalLogger.e("Sentry", "Failed to initialize", e)
    }
}

/**
 * One cancellation anywhere in the event's exception list drops the whole event.
 */
private fun SentryEvent.isBenignCancellation(): Boolean = exceptions.any { it.isCoroutineCancellation() }

/**
 * "kotlinx.coroutines.JobCancellationException" matches through the dot suffix, but
 * "MyCancellationException" does not. A null type becomes empty and matches nothing.
 */
internal fun SentryException.isCoroutineCancellation(): Boolean {
    val typeName = type.orEmpty()
    return BENIGN_CANCELLATION_TYPE_NAMES.any { cancellationType ->
        typeName == cancellationType || typeName.endsWith(".$cancellationType")
    }
}
