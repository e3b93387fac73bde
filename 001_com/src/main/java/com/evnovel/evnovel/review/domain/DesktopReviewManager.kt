package com.evnovel.evnovel.review.domain

import com.evnovel.evnovel.logging.ILogger

/**
 * Desktop stub for review manager. Desktop apps cannot request in-app reviews.
 * User can still access the store listing via OpenStoreListingUseCase.
 */
class DesktopReviewManager(private val logger: ILogger) : IReviewManager {
    override suspend fun requestReview(): Result<Unit> {
        logger.d(TAG, "Desktop in-app review not supported")
        // Reports success so callers treat an unsupported review as a no-op rather than an error.
        return Result.success(Unit)
    }

    companion object {
        private const val TAG = "DesktopReviewManager"
    }
}
