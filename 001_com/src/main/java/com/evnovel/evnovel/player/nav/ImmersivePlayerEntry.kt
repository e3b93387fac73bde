/*
 * Registers the immersive player as the destination for the ImmersivePlayer route, with
 * vertical-slide metadata, and connects the player root's callbacks to navigation lambdas supplied
 * by the caller. Both edit callbacks go to the same scene-detail navigation and differ only in the
 * tab index they pass.
 */
package com.evnovel.evnovel.player.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.verticalSlideMetadata
import com.evnovel.evnovel.player.presentation.immersive.ImmersivePlayerRoot

/**
 * Navigation is handled through these lambdas, so the entry holds no navigation state of its own.
 */
fun EntryProviderScope<NavKey>.immersivePlayerEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToSceneDetail: (String, Int) -> Unit,
    onNavigateToProfile: () -> Unit
) {
    entry<NavigationRoute.ImmersivePlayer>(
        metadata = verticalSlideMetadata()
    ) {
        ImmersivePlayerRoot(
            snackbarHostState = snackbarHostState,
            onNavigateBack = onNavigateBack,
            onEditAmbiencesClick = {
                onNavigateToSceneDetail(it, 0) // Open the ambiences edit tab
            },
            onEditOneShotsClick = {
                onNavigateToSceneDetail(it, 1) // Open the one-shots edit tab
            },
            onSubscriptionClick = onSubscriptionClick,
            onTutorialNavigateToProfile = onNavigateToProfile
        )
    }
}
