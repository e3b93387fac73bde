/*
 * Asks the platform review manager to show a review prompt. Only on a successful result does it
 * store the prompt time and flag the session as shown via CheckReviewEligibilityUseCase. Failed
 * results and exceptions are only logged.
 */
package com.evnovel.evnovel.review.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.IReviewManager
import com.evnovel.evnovel.review.domain.IReviewRepository
import kotlin.time.Clock

/**
 * Use case for requesting in-app reviews from the platform.
 * This handles the actual request to the platform's review system.
 */
class RequestInAppReviewUseCase(
    private val reviewManager: IReviewManager,
    private val reviewRepository: IReviewRepository,
    private val clock: Clock,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "RequestInAppReviewUseCase"
    }

    suspend operator fun invoke() {
        try {
            logger.d(TAG, "Requesting in-app review")

            val result = reviewManager.requestReview()
            // A failed request leaves the last-prompt time and the session flag untouched.
            if (result.isSuccess) {
                reviewRepository.setLastReviewPromptTimestamp(
                    clock.now().toEpochMilliseconds()
                )
                logger.d(TAG, "In-app review request completed")
                CheckReviewEligibilityUseCase.markShownThisSession()
            } else {
                logger.w(TAG, "In-app review precondition failed: ${result.exceptionOrNull()?.message}")
            }
        } catch (e: Exception) {
            logger.e(TAG, "Unexpected error in review request", e)
        }
    }
}
