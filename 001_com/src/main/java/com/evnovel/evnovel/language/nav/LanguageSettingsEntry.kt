/*
 * Registers the language settings screen as a navigation entry for the LanguageSettings route,
 * shown with a horizontal slide.
 */
package com.evnovel.evnovel.language.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.language.presentation.LanguageScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata

fun EntryProviderScope<NavKey>.languageSettingsEntry(
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
) {
    entry<NavigationRoute.LanguageSettings>(
        metadata = horizontalSlideMetadata(),
    ) {
        // The snackbar host and back callback come from the caller and are passed through
        // unchanged.
        LanguageScreen(
            snackbarHostState = snackbarHostState,
            onBack = onNavigateBack,
        )
    }
}
