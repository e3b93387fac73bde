/*
 * Registers the profile destination with a Navigation 3 entry provider, so the
 * NavigationRoute.Profile key shows ProfileScreen. The snackbar state and every callback pass
 * through unchanged, so the code that builds the entry provider decides what each profile action
 * does.
 */
package com.evnovel.evnovel.profile.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.fadeMetadata
import com.evnovel.evnovel.profile.presentation.ProfileScreen

fun EntryProviderScope<NavKey>.profileEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateToAnnouncements: () -> Unit,
    onNavigateToEmailLogin: () -> Unit,
    onNavigateToCodeRedemption: () -> Unit,
    onNavigateToLanguageSettings: () -> Unit,
    onRevisitTutorial: () -> Unit,
    onScrollToTop: (() -> Unit) -> Unit
) {
    // Uses fadeMetadata() where the email login entry uses horizontalSlideMetadata().
    entry<NavigationRoute.Profile>(
        metadata = fadeMetadata()
    ) {
        // onScrollToTop takes a function instead of being one, so ProfileScreen hands a () -> Unit
        // to it, and that is forwarded as is.
        ProfileScreen(
            snackbarHostState = snackbarHostState,
            onSubscriptionClick = onSubscriptionClick,
            onNavigateToAnnouncements = onNavigateToAnnouncements,
            onNavigateToEmailLogin = onNavigateToEmailLogin,
            onNavigateToCodeRedemption = onNavigateToCodeRedemption,
            onNavigateToLanguageSettings = onNavigateToLanguageSettings,
            onRevisitTutorial = onRevisitTutorial,
            onScrollToTop = onScrollToTop
        )
    }
}
