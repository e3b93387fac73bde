package com.evnovel.evnovel.logging

/**
 * Crashlytics has no desktop SDK, so on desktop reports go to Sentry only and this does nothing.
 */
@Suppress("UNUSED_PARAMETER")
internal fun logToCrashlytics(tag: String, message: String, throwable: Throwable?) = Unit
