package com.evnovel.evnovel.tutorial.domain

object TutorialPrefsKeys {
    /**
     * Stored key string. Renaming it drops any skip choice users already saved.
     */
    const val SKIP_TUTORIAL = "SKIP_TUTORIAL"

    /** DataStore key for the tutorial bottom sheet; the stored name keeps the onboarding wording. */
    const val SHOW_TUTORIAL_BOTTOM_SHEET = "SHOW_ONBOARDING_BOTTOM_SHEET"
}
