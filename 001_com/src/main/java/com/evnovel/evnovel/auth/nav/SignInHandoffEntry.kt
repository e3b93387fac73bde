/*
 * Registers the screen for the DesktopSignIn route in a Navigation 3 entry provider and hands the
 * back callback straight through to it.
 */
package com.evnovel.evnovel.auth.nav

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.auth.presentation.handoff.SignInHandoffScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.verticalSlideMetadata

fun EntryProviderScope<NavKey>.signInHandoffEntry(
    onNavigateBack: () -> Unit
) {
    // The type argument picks which NavKey this entry answers; its transition metadata comes from
    // verticalSlideMetadata().
    entry<NavigationRoute.DesktopSignIn>(
        metadata = verticalSlideMetadata()
    ) {
        SignInHandoffScreen(
            onNavigateBack = onNavigateBack,
            modifier = Modifier.fillMaxSize()
        )
    }
}
