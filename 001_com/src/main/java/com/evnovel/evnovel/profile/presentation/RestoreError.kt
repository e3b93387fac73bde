package com.evnovel.evnovel.profile.presentation

/**
 * Error result for a restore operation.
 */
sealed class RestoreError {
    /**
     * Lets callers tell an empty result apart from Network or Unknown failures.
     */
    data object NothingFound : RestoreError()
    data object Network : RestoreError()
    data object Unknown : RestoreError()
}
