/*
 * Adds a navigation entry for the AllCollections route that shows the all-collections screen
 * inside the compact player root. Back and collection clicks go to the screen, and the
 * immersive-player callback goes to the player root.
 */
package com.evnovel.evnovel.discover.nav

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.evnovel.evnovel.discover.presentation.allCollections.AllCollectionsScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata
import com.evnovel.evnovel.player.presentation.compact.CompactPlayerRoot

/**
 * Registers the All Collections screen, wrapped in the compact player root.
 */
fun EntryProviderScope<NavKey>.allCollectionsEntry(
    onNavigateBack: () -> Unit,
    onNavigateToCollection: (String) -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
) {
    // The entry is keyed by the route type, horizontalSlideMetadata supplies its transition
    // metadata, and this lambda reads nothing from the key.
    entry<NavigationRoute.AllCollections>(
        metadata = horizontalSlideMetadata(),
    ) {
        // Wrapping the screen keeps the compact player hosted around the list, and its callback
        // opens the immersive player.
        CompactPlayerRoot(
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
            content = {
                AllCollectionsScreen(
                    onBack = onNavigateBack,
                    onCollectionClick = onNavigateToCollection,
                )
            },
        )
    }
}
