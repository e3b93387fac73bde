@file:JvmName("CheckNotificationOptInEligibilityUseCaseKt")

package com.evnovel.evnovel.notifications.domain.useCase

/**
 * Number of distinct days of app usage (epoch days) required before prompting for notification opt-in.
 */
const val NOTIFICATION_OPT_IN_REQUIRED_DISTINCT_DAYS = 3
