package com.evnovel.evnovel.notifications.domain

/**
 * Repository for tracking notification opt-in prompt state.
 * 
 * Counts distinct usage days (epoch days).
 */
interface INotificationOptInRepository {
    /**
     * Get the set of epoch days when the app was used.
     */
    suspend fun getDaysUsed(): Set<Long>
    
    /**
     * Record app usage for the specified epoch day.
     */
    suspend fun recordDayUsed(epochDay: Long)
    
    /**
     * Check if notification opt-in prompt has been shown.
     */
    suspend fun hasPromptBeenShown(): Boolean
    
    /**
     * Mark notification opt-in prompt as shown.
     */
    suspend fun setPromptShown()
}
