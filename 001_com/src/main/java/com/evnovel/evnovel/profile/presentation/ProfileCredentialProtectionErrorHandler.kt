/*
 * Logs a failure from observing credential protection under the ProfileViewModel tag, calling
 * rethrowIfCancellation on the error before anything is logged.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation

internal class ProfileCredentialProtectionErrorHandler(
    private val viewModel: ProfileViewModel
) {
    suspend fun handle(e: Throwable) {
        rethrowIfCancellation(e)
        viewModel.logger.e(
            "ProfileViewModel",
            "Failed to observe credential protection",
            e
        )
    }
}
