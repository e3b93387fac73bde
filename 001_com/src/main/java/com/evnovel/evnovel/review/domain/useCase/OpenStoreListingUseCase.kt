/*
 * Logs the attempt, hands the opening of the store page to openStoreListing, logs any error, and
 * returns that same result to the caller.
 */
package com.evnovel.evnovel.review.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.ReviewError
import com.evnovel.evnovel.review.domain.util.openStoreListing

/**
 * Open platform-specific store listing for manual review.
 */
class OpenStoreListingUseCase(private val logger: ILogger) {

    companion object {
        private const val TAG = "OpenStoreListingUseCase"
    }

    suspend operator fun invoke(): Result<Unit, ReviewError> {
        logger.d(TAG, "Opening store listing")

        val result = openStoreListing(logger)

        // onError only logs here; the result itself is returned unchanged, so callers still see
        // the ReviewError.
        result.onError { error ->
            logger.e(TAG, "Failed to open store listing: $error")
        }

        return result
    }
}
