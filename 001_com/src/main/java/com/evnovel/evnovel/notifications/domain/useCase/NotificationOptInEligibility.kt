package com.evnovel.evnovel.notifications.domain.useCase

/** Represents the eligibility result for displaying the notification opt-in prompt. */
data class NotificationOptInEligibility(
    val isEligible: Boolean,
    val reason: NotificationOptInEligibilityReason
)
