/*
 * Declares service lifecycle, immediate notification display and token retrieval wrapped in a
 * Result.
 */
package com.evnovel.evnovel.notifications.domain

interface INotificationService {
    fun initialize()
    fun shutdown()
    fun triggerImmediateNotification(title: String, body: String)
    suspend fun getFcmToken(): Result<String>
}
