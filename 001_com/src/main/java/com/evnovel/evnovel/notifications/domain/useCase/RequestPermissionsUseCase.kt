package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationPermissionManager

/**
 * Use case to handle notification permission requests.
 *
 * This use case encapsulates the logic for requesting notification
 * permissions in an announcements context.
 */
class RequestPermissionsUseCase(
    private val notificationPermissionManager: INotificationPermissionManager,
    private val logger: ILogger,
) {
    /**
     * Requests notification permissions from the user.
     */
    suspend operator fun invoke() {
        // Exceptions from the request are logged and swallowed, so callers go on to their own
        // follow-up checks, such as re-reading the permission state.
        try {
            notificationPermissionManager.requestPermission()
        } catch (e: Exception) {
            logger.e(TAG, "Failed to request announcements notification permission", e)
        }
    }

    companion object {
        private const val TAG = "RequestPermissionsUseCase"
    }
}
