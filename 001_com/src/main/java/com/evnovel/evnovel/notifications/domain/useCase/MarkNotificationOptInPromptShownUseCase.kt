/*
 * Records through the opt-in repository that the notification opt-in prompt has been shown,
 * logging and swallowing any exception.
 */
package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationOptInRepository

/** Use case for marking the notification opt-in prompt as shown. */
class MarkNotificationOptInPromptShownUseCase(
    private val notificationOptInRepository: INotificationOptInRepository,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "MarkNotificationOptInPromptShownUseCase"
    }

    /**
     * Returns Unit either way, so a caller cannot tell whether the record was saved.
     */
    suspend operator fun invoke() {
        try {
            notificationOptInRepository.setPromptShown()
        } catch (e: Exception) {
            logger.e(TAG, "Failed to mark notification opt-in prompt as shown", e)
        }
    }
}
