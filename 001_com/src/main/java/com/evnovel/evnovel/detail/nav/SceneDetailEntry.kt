/*
 * Registers the scene detail destination with the Navigation 3 entry provider. When a
 * NavigationRoute.SceneDetail key is shown, SceneDetailScreen is displayed with horizontal slide
 * metadata. The caller supplies the snackbar host and every callback.
 */
package com.evnovel.evnovel.detail.nav

import androidx.compose.material3.SnackbarHostState
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.evnovel.evnovel.detail.presentation.sceneDetail.SceneDetailScreen
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.horizontalSlideMetadata

fun EntryProviderScope<NavKey>.sceneDetailEntry(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit
) {
    // The route key carries the per-destination data: sceneId identifies the scene, and
    // editTabIndex is passed through as the screen's initial edit tab.
    entry<NavigationRoute.SceneDetail>(
        metadata = horizontalSlideMetadata()
    ) { route ->
        SceneDetailScreen(
            snackbarHostState = snackbarHostState,
            sceneId = route.sceneId,
            onNavigateBackClick = onNavigateBack,
            onSubscriptionClick = onSubscriptionClick,
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
            initialEditTabIndex = route.editTabIndex
        )
    }
}
