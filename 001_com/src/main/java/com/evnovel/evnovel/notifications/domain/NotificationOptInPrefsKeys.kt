package com.evnovel.evnovel.notifications.domain

/**
 * Keys for notification opt-in tracking preferences.
 */
object NotificationOptInPrefsKeys {
    // Distinct days of app usage (epoch days)
    const val DAYS_USED_SET = "notification_opt_in_days_used_set"
    /**
     * Key for the one-time flag recording that the opt-in prompt was shown.
     */
    const val PROMPT_SHOWN = "notification_opt_in_prompt_shown"
}
