package com.evnovel.evnovel.review.domain

/**
 * Persisted key names; renaming one orphans stored values and resets that metric.
 */
object ReviewPrefsKeys {
    // App open count
    const val APP_OPEN_COUNT = "review_app_open_count"

    // First app open timestamp
    const val FIRST_OPEN_TIMESTAMP = "review_first_open_timestamp"

    // Weeks used
    const val WEEKS_USED_SET = "review_weeks_used_set"

    // Last review prompt timestamp
    const val LAST_REVIEW_PROMPT_TIMESTAMP = "review_last_review_prompt_timestamp"
}
