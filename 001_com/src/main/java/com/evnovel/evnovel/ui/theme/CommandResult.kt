package com.evnovel.evnovel.ui.theme

/**
 * Any exit code, zero or not, is reported as Exited with both output streams.
 */
sealed interface CommandResult {
    // Command executed and returned.
    data class Exited(
        val exitCode: Int,
        val stdout: String,
        val stderr: String
    ) : CommandResult

    // Command did not finish.
    data object Unfinished : CommandResult
    // Command could not be run.
    data object NotRunnable : CommandResult
}
