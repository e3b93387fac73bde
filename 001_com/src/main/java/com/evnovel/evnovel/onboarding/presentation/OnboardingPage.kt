/*
 * Names the four onboarding pages, lettered A to D in declaration order.
 */
package com.evnovel.evnovel.onboarding.presentation

enum class OnboardingPage {
    A_GET_STARTED,
    B_TOS_SUMMARY,
    C_DATA_CONSENT,
    D_START_TOUR
}
