package com.evnovel.evnovel.logging

/**
 * This interface will be responsible to forward the errors with the adequate log level to Crashlytics and Sentry
 */
internal interface CrashReporter {
    /**
     * The throwable may be null, so implementations must be able to report the message alone.
     */
    fun reportWarning(tag: String, message: String, throwable: Throwable?)
    fun reportError(tag: String, message: String, throwable: Throwable?)
}
