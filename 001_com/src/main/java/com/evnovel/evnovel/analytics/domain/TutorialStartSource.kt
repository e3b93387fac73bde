/*
 * Lists the two tutorial start sources, each paired with a lowercase paramValue string.
 */
package com.evnovel.evnovel.analytics.domain

enum class TutorialStartSource(val paramValue: String) {
    ONBOARDING("onboarding"),
    PROFILE("profile"),
}
