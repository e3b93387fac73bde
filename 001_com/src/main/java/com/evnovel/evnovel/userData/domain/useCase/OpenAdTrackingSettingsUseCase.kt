/*
 * Opens the platform's ad tracking settings screen through openAdTrackingSettings, logs the
 * attempt and any error, and hands the result back unchanged.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.util.openAdTrackingSettings

/**
 * 広告トラッキング設定画面を開くユースケース。
 * プラットフォーム固有の実装は [openAdTrackingSettings] に委譲。
 */
class OpenAdTrackingSettingsUseCase(
    private val logger: ILogger,
) {
    suspend operator fun invoke(): Result<Unit, UserDataError> {
        logger.d(TAG, "Opening ad tracking settings")
        // The logger is passed in so the platform-specific code writes to the same log.
        val result = openAdTrackingSettings(logger)
        // An error is only logged here. The same Result is returned either way, so callers still
        // have to handle the failure.
        if (result is Result.Error) {
            logger.e(TAG, "Failed to open ad tracking settings: ${result.error}")
        }
        return result
    }

    private companion object {
        const val TAG = "OpenAdTrackingSettingsUseCase"
    }
}
