/*
 * Holds the preference key string that names the completed-onboarding flag.
 */
package com.evnovel.evnovel.onboarding.domain

object OnboardingPrefsKeys {
    const val HAS_COMPLETED_ONBOARDING = "HAS_COMPLETED_ONBOARDING"
}
