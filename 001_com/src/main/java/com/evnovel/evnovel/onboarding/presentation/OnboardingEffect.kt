/*
 * Declares one-off onboarding effects; the only kind carries a snackbar event to show.
 */
package com.evnovel.evnovel.onboarding.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface OnboardingEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : OnboardingEffect
}
