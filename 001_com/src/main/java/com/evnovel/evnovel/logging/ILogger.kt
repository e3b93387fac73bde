package com.evnovel.evnovel.logging

/**
 * This is the interface that will be responsible for defining the abstract logging behavior
 *
 */
interface ILogger {
    /**
     * Logs a debug message.
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message The informational [message].
     */
    fun d(tag: String, message: String)

    /**
     * Logs an info message.
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message The informational [message].
     */
    fun i(tag: String, message: String)

    /**
     * Logs a warning event.
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message A descriptive, non-lethal error [message] (e.g., "Non critical error").
     * @param throwable An optional [Throwable] associated with this warning (non-critical).
     */
    fun w(tag: String, message: String, throwable: Throwable? = null)

    /**
     * Logs an error event.
     * @param tag The source [tag] for the log (e.g., "BoardViewModel").
     * @param message A descriptive, lethal error [message] (e.g., "Lethal error").
     * @param throwable An optional [Throwable] associated with this error (lethal).
     */
    fun e(tag: String, message: String, throwable: Throwable? = null)
}
