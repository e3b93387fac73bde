package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationOptInRepository
import com.evnovel.evnovel.notifications.domain.INotificationPermissionManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Decides whether to show the notification opt-in prompt. Checks run in a fixed order, and the
 * first one that fails sets the reason.
 */
class CheckNotificationOptInEligibilityUseCase(
    private val notificationOptInRepository: INotificationOptInRepository,
    private val notificationPermissionManager: INotificationPermissionManager,
    private val platformCapabilities: IPlatformCapabilities,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "CheckNotificationOptInEligibilityUseCase"
        
        // Maximum wait for the update status to become known (leave CATALOG_NOT_LOADED)
        private const val UPDATE_STATUS_TIMEOUT_MS = 3000L
    }
    
    suspend operator fun invoke(): NotificationOptInEligibility {
        return try {
            // 1. Platform capability check
            if (!platformCapabilities.pushNotificationsAvailable) {
                return NotificationOptInEligibility(
                    isEligible = false,
                    reason = NotificationOptInEligibilityReason.PLATFORM_UNSUPPORTED
                )
            }
            
            // 2. Prompted once only
            if (notificationOptInRepository.hasPromptBeenShown()) {
                return NotificationOptInEligibility(
                    isEligible = false,
                    reason = NotificationOptInEligibilityReason.ALREADY_PROMPTED
                )
            }
            
            // 3. Permission check
            // Permission already granted suppresses the opt-in prompt.
            if (notificationPermissionManager.isPermissionGranted()) {
                // If permission is already granted, mark as prompted and suppress
                notificationOptInRepository.setPromptShown()
                // Once this flag is set, later calls stop at the already-prompted check, even if
                // permission is later revoked.
                return NotificationOptInEligibility(
                    isEligible = false,
                    reason = NotificationOptInEligibilityReason.PERMISSION_ALREADY_GRANTED
                )
            }
            
            // 4. Update availability gate
            // Suppresses the opt-in prompt if an update is pending or if update status is unknown (fail closed).
            val updateStatus = withTimeoutOrNull(UPDATE_STATUS_TIMEOUT_MS) {
                // first suspends until a known status arrives. If none arrives within 3000 ms,
                // withTimeoutOrNull yields null instead of throwing.
                observeUpdateAvailableUseCase().first { it != UpdateAvailability.CATALOG_NOT_LOADED }
            }
            // A timeout (null) is also reported as UPDATE_PENDING, so an unknown status never
            // leads to a prompt.
            if (updateStatus == null || updateStatus.hasPendingUpdate) {
                return NotificationOptInEligibility(
                    isEligible = false,
                    reason = NotificationOptInEligibilityReason.UPDATE_PENDING
                )
            }
            
            // 5. Usage threshold: distinct days of app usage
            val daysUsed = notificationOptInRepository.getDaysUsed()
            // Days are a set, so repeat use on one day counts once. For example, days {100, 101}
            // give 2, below 3, so there is no prompt.
            if (daysUsed.size < NOTIFICATION_OPT_IN_REQUIRED_DISTINCT_DAYS) {
                return NotificationOptInEligibility(
                    isEligible = false,
                    reason = NotificationOptInEligibilityReason.INSUFFICIENT_DAYS_USED
                )
            }
            
            // 6. Eligible - all checks have been passed
            NotificationOptInEligibility(
                isEligible = true,
                reason = NotificationOptInEligibilityReason.ELIGIBLE
            )
            
        } catch (e: Exception) {
            // Any failure in the checks above, including repository errors, ends here with
            // isEligible false and reason ERROR.
            logger.e(TAG, "Error checking notification opt-in eligibility", e)
            NotificationOptInEligibility(
                isEligible = false,
                reason = NotificationOptInEligibilityReason.ERROR
            )
        }
    }
}
