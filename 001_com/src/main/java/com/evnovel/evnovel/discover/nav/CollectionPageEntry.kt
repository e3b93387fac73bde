/*
 * Adds a navigation entry for the CollectionPage route that renders the collection page screen
 * inside the compact player root. The route key supplies collectionId and source, and the caller's
 * snackbar host state and callbacks pass straight through. onNavigateToImmersivePlayer goes to
 * both the player root and the screen, and onAddToPlaylist may be null.
 */
package com.evnovel.evnovel.discover.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.evnovel.evnovel.discover.presentation.collectionPage.CollectionPageScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata
import com.evnovel.evnovel.player.presentation.compact.CompactPlayerRoot

/**
 * Registers the Collection detail page.
 */
fun EntryProviderScope<NavKey>.collectionPageEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToSceneDetail: (String) -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
) {
    // The lambda receives the typed key of this back-stack entry, so each pushed CollectionPage
    // reads its own collectionId and source. horizontalSlideMetadata gives it the same transition
    // metadata as the All Collections entry.
    entry<NavigationRoute.CollectionPage>(
        metadata = horizontalSlideMetadata(),
    ) { navKey ->
        CompactPlayerRoot(
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
            content = {
                CollectionPageScreen(
                    collectionId = navKey.collectionId,
                    source = navKey.source,
                    snackbarHostState = snackbarHostState,
                    onNavigateBack = onNavigateBack,
                    onNavigateToSceneDetail = onNavigateToSceneDetail,
                    onAddToPlaylist = onAddToPlaylist,
                    onSubscriptionClick = onSubscriptionClick,
                    onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
                )
            },
        )
    }
}
