/*
 * Registers the email login destination with a Navigation 3 entry provider, so the
 * NavigationRoute.EmailLogin key shows EmailAccountScreen with the caller's snackbar state.
 */
package com.evnovel.evnovel.profile.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata
import com.evnovel.evnovel.profile.presentation.emailAccount.EmailAccountScreen

fun EntryProviderScope<NavKey>.emailLoginEntry(
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    onLoginSuccess: () -> Unit
) {
    entry<NavigationRoute.EmailLogin>(
        metadata = horizontalSlideMetadata()
    ) {
        // onLoginSuccess is passed on as emailLoginSuccess, and both callbacks go through
        // unchanged, so the caller decides where navigation goes after login.
        EmailAccountScreen(
            snackbarHostState = snackbarHostState,
            emailLoginSuccess = onLoginSuccess,
            onBack = onNavigateBack
        )
    }
}
