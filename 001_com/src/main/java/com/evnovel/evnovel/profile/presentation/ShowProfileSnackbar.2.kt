package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarHostState

import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

private suspend fun showProfileSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: ProfileEffect
) {
    // Callers must pass only ShowSnackbar effects; any other effect throws ClassCastException
    // here.
    val snackbarEvent = (effect as ProfileEffect.ShowSnackbar).event

    snackbarHostState.showSnackbarWithDismiss(snackbarEvent)
}
