/*
 * Requests notification permission when the permission manager says a request is possible, then
 * records the prompt as shown; any exception is logged and swallowed.
 */
package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationOptInRepository
import com.evnovel.evnovel.notifications.domain.INotificationPermissionManager

/** Use case for prompting notification permissions when appropriate. */
class PromptForNotificationPermissionIfNeededUseCase(
    private val notificationPermissionManager: INotificationPermissionManager,
    private val notificationOptInRepository: INotificationOptInRepository,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "PromptForNotificationPermissionIfNeededUseCase"
    }

    suspend operator fun invoke() {
        try {
            // Returning early leaves the prompt unrecorded, so later calls check again.
            if (!notificationPermissionManager.canRequestPermission()) return
            notificationPermissionManager.requestPermission()
            // Runs only if requestPermission returned without throwing; otherwise the prompt stays
            // unmarked.
            notificationOptInRepository.setPromptShown()
        } catch (e: Exception) {
            logger.e(TAG, "Failed to prompt for notification permission", e)
        }
    }
}
