package com.evnovel.evnovel.logging

import io.sentry.kotlin.multiplatform.Sentry

/**
 * This object will send the logs to Sentry to keep track of the errors
 *
 */
internal object SentryLogger : ILogger {
    override fun d(tag: String, message: String) {
        // The tag is in the text and also set as an attribute, so entries can be filtered by it.
        Sentry.logger.debug("[$tag] $message") {
            set("tag", tag)
        }
    }

    override fun i(tag: String, message: String) {
        Sentry.logger.info("[$tag] $message") {
            set("tag", tag)
        }
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        // A throwable without a message appends the text "null" here.
        val logMessage = if (throwable != null) {
            "[$tag] $message: ${throwable.message}"
        } else {
            "[$tag] $message"
        }

        // Anonymous classes have no simple name, so error.type is then empty.
        Sentry.logger.warn(logMessage) {
            set("tag", tag)
            // We add the error details if the throwable is not null
            throwable?.let { error ->
                set("error.type", error::class.simpleName ?: "")
                set("error.message", error.message ?: "")
            }
        }
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        val logMessage = if (throwable != null) {
            "[$tag] $message: ${throwable.message}"
        } else {
            "[$tag] $message"
        }

        // Only errors attach a stack trace; warnings carry just type and message.
        Sentry.logger.error(logMessage) {
            set("tag", tag)
            // We add the error details if the throwable is not null
            throwable?.let { error ->
                set("error.type", error::class.simpleName ?: "")
                set("error.message", error.message ?: "")
                set("error.stacktrace", error.stackTraceToString())
            }
        }
    }

}
