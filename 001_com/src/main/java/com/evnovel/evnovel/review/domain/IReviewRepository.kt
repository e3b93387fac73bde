package com.evnovel.evnovel.review.domain

interface IReviewRepository {
    // App open count management
    suspend fun incrementAppOpenCount()
    suspend fun getAppOpenCount(): Int

    // First open timestamp (write-once pattern)
    suspend fun setFirstOpenTimestampIfNeeded(timestamp: Long)
    suspend fun getFirstOpenTimestamp(): Long?

    // Weeks used tracking
    suspend fun recordWeekUsed(weekNumber: Int)
    /**
     * A set, so recording one week number repeatedly still counts once.
     */
    suspend fun getWeeksUsed(): Set<Int>

    // Last review prompt timestamp (cooldown)
    suspend fun setLastReviewPromptTimestamp(timestamp: Long)
    /**
     * Null means never prompted, which skips the cooldown check.
     */
    suspend fun getLastReviewPromptTimestamp(): Long?
}
