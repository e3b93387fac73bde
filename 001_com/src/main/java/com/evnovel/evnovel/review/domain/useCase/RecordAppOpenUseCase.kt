/*
 * Records each app launch in the review repository: it stamps the first-open time once, bumps the
 * open counter, then derives a zero-based week index from the first-open time and marks that week
 * as used. The first-open stamp must be written before the week is computed, because the week
 * index is measured from it. Any exception is logged and swallowed, so recording never propagates
 * an error to the caller.
 */
package com.evnovel.evnovel.review.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.IReviewRepository
import kotlin.time.Clock

/**
 * Use case for recording app open events and tracking usage patterns.
 */
class RecordAppOpenUseCase(
    private val reviewRepository: IReviewRepository,
    private val clock: Clock,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "RecordAppOpenUseCase"
        private const val MILLIS_IN_WEEK = 7 * 24 * 60 * 60 * 1000L  // 604,800,000 ms
    }

    suspend operator fun invoke() {
        try {
            val now = clock.now().toEpochMilliseconds()
            
            // Set first open timestamp (only happens once)
            reviewRepository.setFirstOpenTimestampIfNeeded(now)
            
            // Increment total app open count
            reviewRepository.incrementAppOpenCount()
            val openCount = reviewRepository.getAppOpenCount()
            
            // Record week-based usage for eligibility tracking
            val firstOpenTimestamp = reviewRepository.getFirstOpenTimestamp()
            // If the repository still reports no first-open time, week tracking is skipped for
            // this launch.
            if (firstOpenTimestamp == null) {
                logger.w(TAG, "First open timestamp not set after setFirstOpenTimestampIfNeeded")
                return
            }

            val weekNumber = calculateWeekNumber(now, firstOpenTimestamp)
            reviewRepository.recordWeekUsed(weekNumber)
            
            val weeksUsed = reviewRepository.getWeeksUsed()
            
            logger.d(
                TAG,
                "App open recorded: count=$openCount, week=$weekNumber, totalWeeks=${weeksUsed.size}"
            )
        } catch (e: Exception) {
            logger.e(TAG, "Failed to record app open", e)
        }
    }

    private fun calculateWeekNumber(currentTime: Long, firstOpenTime: Long): Int {
        val millisSinceFirstOpen = currentTime - firstOpenTime
        // Integer division truncates: 10 days after first open gives 864,000,000 / 604,800,000 =
        // week 1, and any time within the first 7 days gives week 0.
        val weekNumber = (millisSinceFirstOpen / MILLIS_IN_WEEK).toInt()
        
        // Detect clock regression (time moved backwards)
        if (weekNumber < 0) {
            // A clock set earlier than the first-open time gives a negative week, which is clamped
            // to 0; less than one week backwards already truncates to 0 without this warning.
            logger.w(TAG, "Detected clock regression: currentTime=$currentTime < firstOpenTime=$firstOpenTime")
            return 0
        }
        
        return weekNumber
    }
}
