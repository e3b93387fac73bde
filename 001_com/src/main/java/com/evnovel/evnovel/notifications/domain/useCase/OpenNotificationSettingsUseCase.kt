package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.NotificationSettingsError
import com.evnovel.evnovel.notifications.domain.util.openNotificationSettings

/**
 * Use case for opening the device notification settings screen.
 *
 * Returns:
 * - Success: Settings opened successfully
 * - Error: Specific failure reason from [NotificationSettingsError]
 */
class OpenNotificationSettingsUseCase(
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "OpenNotificationSettingsUseCase"
    }

    suspend operator fun invoke(): Result<Unit, NotificationSettingsError> {
        // The helper's result is passed through unchanged. This use case only adds an error log,
        // so callers must still handle each NotificationSettingsError.
        val result = openNotificationSettings(logger)
        if (result is Result.Error) {
            logger.e(TAG, "Failed to open notification settings: ${result.error}")
        }
        return result
    }
}
