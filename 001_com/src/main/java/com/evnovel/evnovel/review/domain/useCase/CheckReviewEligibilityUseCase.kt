package com.evnovel.evnovel.review.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.IReviewRepository
import kotlin.time.Clock

/**
 * Check if user meets all criteria for review prompt.
 *
 * Criteria:
 * - App opened 4+ times
 * - Used app in 2+ different weeks
 * - Haven't been prompted in past 30 days (cooldown)
 *
 * Session capping:
 * - Max 1 prompt attempt per session (process lifetime)
 * - Static/companion flag prevents multiple triggers
 */
class CheckReviewEligibilityUseCase(
    private val reviewRepository: IReviewRepository,
    private val clock: Clock,
    private val logger: ILogger
) {

    /**
     * Companion state is process-wide, so the session cap covers every instance of this use case.
     */
    companion object {
        private const val TAG = "CheckReviewEligibilityUseCase"

        private const val MIN_OPEN_COUNT = 4
        private const val MIN_WEEKS_USED = 2
        private const val COOLDOWN_DAYS = 30
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms per day.
         */
        private const val MILLIS_IN_DAY = 24L * 60 * 60 * 1000

        // Session flag: @Volatile for thread-safe visibility across coroutines.
        @Volatile
        private var hasShownThisSession: Boolean = false

        // Marks the review as shown for the current session
        internal fun markShownThisSession() { hasShownThisSession = true }

        // Test-only: reset session flag for unit testing
        internal fun resetSessionFlagForTesting() {
            hasShownThisSession = false
        }
    }

    suspend operator fun invoke(): ReviewEligibility {
        // Session cap check
        if (hasShownThisSession) {
            // This check never sets the flag; callers must call markShownThisSession after
            // prompting.
            return ReviewEligibility(
                isEligible = false,
                reason = "Already shown review this session"
            )
        }

        return try {
            // Check criteria, fetching each metric only when needed
            val openCount = reviewRepository.getAppOpenCount()
            // Each check returns early, so later repository reads are skipped once one fails.
            if (openCount < MIN_OPEN_COUNT) {
                return ReviewEligibility(
                    isEligible = false,
                    reason = "Open count $openCount < ${MIN_OPEN_COUNT}"
                )
            }

            val weeksUsed = reviewRepository.getWeeksUsed()
            if (weeksUsed.size < MIN_WEEKS_USED) {
                return ReviewEligibility(
                    isEligible = false,
                    reason = "Weeks used ${weeksUsed.size} < ${MIN_WEEKS_USED}"
                )
            }

            val lastPromptTimestamp = reviewRepository.getLastReviewPromptTimestamp()
            if (lastPromptTimestamp != null) {
                val now = clock.now().toEpochMilliseconds()
                // Integer division: 29.9 days elapsed gives 29, still in cooldown. A future
                // timestamp gives zero or a negative count, which also blocks.
                val daysSinceLastPrompt = (now - lastPromptTimestamp) / MILLIS_IN_DAY
                // Exactly 30 days since the last prompt is eligible again.
                if (daysSinceLastPrompt < COOLDOWN_DAYS) {
                    return ReviewEligibility(
                        isEligible = false,
                        reason = "Last prompt was $daysSinceLastPrompt days ago (cooldown: ${COOLDOWN_DAYS} days)"
                    )
                }
            }

            ReviewEligibility(
                isEligible = true,
                reason = "All criteria met: opens=$openCount, weeks=${weeksUsed.size}"
            )
        } catch (e: Exception) {
            // Any repository failure is treated as ineligible, so errors never trigger a prompt.
            logger.e(TAG, "Error checking review eligibility", e)
            ReviewEligibility(
                isEligible = false,
                reason = "Error: ${e.message}"
            )
        }
    }
}
