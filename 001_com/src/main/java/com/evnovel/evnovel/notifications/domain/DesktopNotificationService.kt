/*
 * Implements the notification service contract as a stub: lifecycle calls and immediate
 * notifications only write a debug log line, and the token lookup always fails.
 */
package com.evnovel.evnovel.notifications.domain

import com.evnovel.evnovel.logging.ILogger

class DesktopNotificationService(
    private val logger: ILogger
) : INotificationService {
    
    companion object {
        const val TAG = "DesktopNotificationService"
    }

    override fun initialize() {
        logger.d(TAG, "Desktop notification service initialized (stub)")
    }

    override fun shutdown() {
        logger.d(TAG, "Desktop notification service shutdown (stub)")
    }

    override fun triggerImmediateNotification(title: String, body: String) {
        logger.d(TAG, "Immediate notification ignored on desktop (stub): $title")
    }

    override suspend fun getFcmToken(): Result<String> {
        logger.d(TAG, "FCM token not available on desktop (stub)")
        // The failure is returned inside a Result rather than thrown, so callers must check the
        // result instead of catching an exception.
        return Result.failure(UnsupportedOperationException("FCM not available on desktop"))
    }
}
