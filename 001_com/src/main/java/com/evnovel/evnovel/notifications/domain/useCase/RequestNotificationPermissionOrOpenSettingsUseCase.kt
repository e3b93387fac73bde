package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationPermissionManager

/**
 * Tapping "Turn on notifications" in the opt-in explainer dialog should:
 *
 * - When the permission cannot be requested in-app: open the system notification settings
 *   screen for the app.
 * - Otherwise: fire the system runtime permission dialog. If it ends up not granted, follow up
 *   by opening system settings so the user isn't left with no way to fix it.
 */
class RequestNotificationPermissionOrOpenSettingsUseCase(
    private val notificationPermissionManager: INotificationPermissionManager,
    private val requestPermissionsUseCase: RequestPermissionsUseCase,
    private val openNotificationSettingsUseCase: OpenNotificationSettingsUseCase,
    private val logger: ILogger
) {
    /**
     * Failures from any step are logged, not thrown, so the dialog's tap handler is never
     * interrupted.
     */
    suspend operator fun invoke() {
        try {
            // No in-app request flow available — deep-link to the system settings screen.
            if (!notificationPermissionManager.canRequestPermission()) {
                openNotificationSettingsUseCase()
                return
            }

            // Fire the system permission dialog.
            requestPermissionsUseCase()

            // If the permission still isn't granted, open system settings so the user still
            // has a way to turn it on if they change their mind.
            if (!notificationPermissionManager.isPermissionGranted()) {
                // Settings open only when, after the dialog, the permission is still not granted.
                openNotificationSettingsUseCase()
            }
        } catch (e: Exception) {
            logger.e(TAG, "Failed to enable notifications from opt-in dialog", e)
        }
    }

    companion object {
        private const val TAG = "RequestNotificationPermissionOrOpenSettingsUseCase"
    }
}
