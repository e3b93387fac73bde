package com.evnovel.evnovel

import com.evnovel.evnovel.logging.ILogger
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "ConsentComplianceTimeout"

/** How long startup waits for the consent check before showing the app without it. */
internal val CONSENT_COMPLIANCE_TIMEOUT = 10.seconds

/**
 * Launches a watchdog in [scope] that calls [onTimeout] when the consent check is still loading
 * after [CONSENT_COMPLIANCE_TIMEOUT], so a check that cannot finish does not hold back the app.
 */
internal fun launchConsentComplianceTimeout(
    scope: CoroutineScope,
    logger: ILogger,
    isLoading: () -> Boolean,
    onTimeout: () -> Unit,
): Job = scope.launch {
    delay(CONSENT_COMPLIANCE_TIMEOUT)
    if (isLoading()) {
        logger.w(TAG, "Consent compliance not known after $CONSENT_COMPLIANCE_TIMEOUT: continuing without it")
        onTimeout()
    }
}
