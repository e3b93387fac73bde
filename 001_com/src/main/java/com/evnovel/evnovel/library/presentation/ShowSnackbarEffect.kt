/*
 * Suspending handler that shows a ShowSnackbar effect's event on the given host and returns only
 * once showSnackbarWithDismiss returns.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

internal class ShowSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val effect: LibraryEffect.ShowSnackbar
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbarWithDismiss(effect.event)
    }
}
