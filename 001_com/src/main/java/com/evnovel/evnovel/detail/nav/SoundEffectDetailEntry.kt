/*
 * Registers the sound effect detail destination so a NavigationRoute.SoundEffectDetail key renders
 * SoundEffectDetailScreen with horizontal slide metadata. The snackbar host and both callbacks
 * come from the caller.
 */
package com.evnovel.evnovel.detail.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.evnovel.evnovel.detail.presentation.soundEffectDetail.SoundEffectDetailScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata

fun EntryProviderScope<NavKey>.soundEffectDetailEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Only the effect id is read from the route. It is passed to the screen as soundEffectId.
    entry<NavigationRoute.SoundEffectDetail>(
        metadata = horizontalSlideMetadata()
    ) { route ->
        SoundEffectDetailScreen(
            snackbarHostState = snackbarHostState,
            soundEffectId = route.effectId,
            onNavigateBackClick = onNavigateBack,
            onSubscriptionClick = onSubscriptionClick
        )
    }
}
