package com.evnovel.evnovel.notifications.domain.useCase

/**
 * Reasons the notification opt-in prompt is shown or not based on the current
 * eligibility evaluation.
 */
enum class NotificationOptInEligibilityReason {
    /**
     * Carried in NotificationOptInEligibility alongside isEligible to explain the outcome.
     */
    ELIGIBLE,
    PLATFORM_UNSUPPORTED,
    ALREADY_PROMPTED,
    PERMISSION_ALREADY_GRANTED,
    UPDATE_PENDING,
    INSUFFICIENT_DAYS_USED,
    ERROR
}
