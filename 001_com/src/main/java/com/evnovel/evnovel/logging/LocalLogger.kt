/*
 * Writes each log to the console: debug and info go to standard output, warnings and errors to
 * standard error, each prefixed with level and tag.
 */
package com.evnovel.evnovel.logging

/**
 * This object will send the custom logs to the local logs
 *
 */
internal object LocalLogger : ILogger {
    override fun d(tag: String, message: String) {
        println("[DEBUG] [$tag] $message")
    }

    override fun i(tag: String, message: String) {
        println("[INFO] [$tag] $message")
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        if (throwable != null) {
            // A throwable without a cause prints "none" in the cause slot.
            System.err.println("[WARN] [$tag] $message | Throwable: $throwable | Cause: ${throwable.cause ?: "none"}")
        } else {
            System.err.println("[WARN] [$tag] $message")
        }
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        if (throwable != null) {
            System.err.println("[ERROR] [$tag] $message | Throwable: $throwable | Cause: ${throwable.cause ?: "none"}")
            // Only errors print the full stack trace, so warnings stay on one line.
            throwable.printStackTrace()
        } else {
            System.err.println("[ERROR] [$tag] $message")
        }
    }
}
