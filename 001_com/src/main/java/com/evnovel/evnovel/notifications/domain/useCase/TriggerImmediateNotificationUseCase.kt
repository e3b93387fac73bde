package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationService

/**
 * Use case for triggering immediate notifications.
 *
 * This use case provides a convenient way to show notifications immediately
 * for event-driven scenarios.
 */
class TriggerImmediateNotificationUseCase(
    private val notificationService: INotificationService,
    private val logger: ILogger,
) {
    /**
     * Triggers an immediate notification with the specified title and body.
     *
     * @param title The title of the notification
     * @param body The body text of the notification
     */
    operator fun invoke(
        title: String,
        body: String,
    ) {
        // This invoke is not suspending, so the notification is triggered on the caller's thread;
        // failures are logged rather than thrown so event-driven callers keep running.
        try {
            notificationService.triggerImmediateNotification(title, body)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to trigger immediate notification", e)
        }
    }

    companion object {
        private const val TAG = "TriggerImmediateNotificationUseCase"
    }
}
