/*
 * Shows an onboarding effect's snackbar event through the given host state.
 */
package com.evnovel.evnovel.onboarding.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun showOnboardingSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: OnboardingEffect
) {
    // The cast only succeeds while ShowSnackbar is the sole subtype; any other effect would throw
    // ClassCastException here.
    val showSnackbar = effect as OnboardingEffect.ShowSnackbar
    snackbarHostState.showSnackbarWithDismiss(showSnackbar.event)
}
