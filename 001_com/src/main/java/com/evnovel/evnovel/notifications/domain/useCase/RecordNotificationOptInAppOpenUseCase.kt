package com.evnovel.evnovel.notifications.domain.useCase

import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.INotificationOptInRepository
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Records an app open toward the notification opt-in prompt.
 *
 * The opt-in prompt is only eligible to be shown when the user has opened the app on three
 * distinct calendar days and has not yet seen the prompt. This use case records the local
 * calendar day so repeated opens on the same day do not inflate the count.
 */
class RecordNotificationOptInAppOpenUseCase(
    private val notificationOptInRepository: INotificationOptInRepository,
    private val platformCapabilities: IPlatformCapabilities,
    private val clock: Clock,
    private val logger: ILogger
) {
    /**
     * Any failure is logged and swallowed, so recording an app open never throws to the caller.
     */
    suspend operator fun invoke() {
        try {
            // On platforms without push support there is nothing to opt in to.
            if (!platformCapabilities.pushNotificationsAvailable) return

            // If the prompt has already been shown, there is nothing left to track.
            if (notificationOptInRepository.hasPromptBeenShown()) return

            // Stop recording once the eligibility threshold has been reached — no need to keep
            // growing the list beyond what the prompt evaluation needs.
            val currentDays = notificationOptInRepository.getDaysUsed()
            // Three distinct days is the prompt's eligibility threshold, so once three are stored
            // nothing more is recorded.
            if (currentDays.size >= NOTIFICATION_OPT_IN_REQUIRED_DISTINCT_DAYS) return

            // The day comes from the device's current time zone, counted as days since 1970-01-01
            // (e.g. 1970-01-03 gives 2).
            val today = clock.now()
                .toLocalDateTime(TimeZone.currentSystemDefault())
                .date
                .toEpochDays()

            notificationOptInRepository.recordDayUsed(today)

            // Re-read after the write so the logged count is what the repository now holds.
            val updatedDays = notificationOptInRepository.getDaysUsed()
            logger.d(TAG, "App open recorded: day=$today, distinctDays=${updatedDays.size}")
        } catch (e: Exception) {
            logger.e(TAG, "Failed to record app open for notification opt-in", e)
        }
    }

    companion object {
        private const val TAG = "RecordNotificationOptInAppOpenUseCase"
    }
}
