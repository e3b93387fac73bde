/*
 * Registers the Discover destination in a Navigation 3 entry provider, shown with fade metadata
 * and wrapped in the compact player. Callbacks pass straight through to DiscoverScreen, except
 * scene detail, which is fixed to page 0. A pending tab index held in caller-owned MutableState is
 * handed to the screen during composition and then cleared by an effect.
 */
package com.evnovel.evnovel.discover.nav

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.discover.presentation.DiscoverScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.fadeMetadata
import com.evnovel.evnovel.player.presentation.compact.CompactPlayerRoot

/**
 * The caller sets pendingTabIndex to a tab index to ask for a tab switch, and this entry resets it
 * to null afterwards.
 */
fun EntryProviderScope<NavKey>.discoverEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateToSearch: () -> Unit,
    onNavigateToAnnouncements: () -> Unit,
    onNavigateToSceneDetail: (id: String, pageIndex: Int) -> Unit,
    onNavigateToSoundEffectDetail: (soundEffectId: String) -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    onNavigateToAllCollections: () -> Unit,
    onNavigateToCollection: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    pendingTabIndex: MutableState<Int?>,
    onScrollToTop: ((() -> Unit) -> Unit),
) {
    entry<NavigationRoute.Discover>(
        metadata = fadeMetadata(),
    ) {
        // Read once, so the screen gets the requested index in the same composition that schedules
        // its clearing.
        val tabIndex = pendingTabIndex.value
        // For example, with the value 2, the screen receives 2, the effect sets the state to null,
        // and the next composition passes null.
        LaunchedEffect(tabIndex) {
            syncTabIndex(tabIndex, pendingTabIndex)
        }
        CompactPlayerRoot(
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
        ) {
            DiscoverScreen(
                snackbarHostState = snackbarHostState,
                navigateToSceneDetail = { id -> onNavigateToSceneDetail(id, 0) },
                navigateToSoundEffectDetail = onNavigateToSoundEffectDetail,
                onSubscriptionClick = onSubscriptionClick,
                onAddToPlaylist = onAddToPlaylist,
                onSearchClick = onNavigateToSearch,
                onAnnouncementsClick = onNavigateToAnnouncements,
                onCollectionClick = onNavigateToCollection,
                onAllCollectionsClick = onNavigateToAllCollections,
                pendingTabIndex = tabIndex,
                onScrollToTop = onScrollToTop,
                onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
            )
        }
    }
}

/**
 * A requested tab is consumed once the screen has read it, so asking for the same tab again later
 * selects it again.
 */
private fun syncTabIndex(tabIndex: Int?, pendingTabIndex: MutableState<Int?>) {
    // Skipping the write on null keeps the relaunched effect from changing state again.
    if (tabIndex != null) pendingTabIndex.value = null
}
