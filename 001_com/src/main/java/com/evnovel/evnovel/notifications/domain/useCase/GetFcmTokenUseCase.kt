/*
 * Fetches the FCM token from the notification service and returns it as a Kotlin Result, turning
 * any thrown exception into a logged failure.
 */
package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationService

/** Use case for obtaining the FCM token. */
class GetFcmTokenUseCase(
    private val notificationService: INotificationService,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "GetFcmTokenUseCase"
    }

    /**
     * Result here is Kotlin's own type, not the core domain Result used elsewhere.
     */
    suspend operator fun invoke(): Result<String> {
        return try {
            notificationService.getFcmToken()
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get FCM token", e)
            Result.failure(e)
        }
    }
}
