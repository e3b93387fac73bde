/*
 * Closed set of three page effects: show a snackbar built from the given event, or navigate to the
 * immersive player or subscription.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface CollectionPageEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : CollectionPageEffect
    data object NavigateToImmersivePlayer : CollectionPageEffect
    data object NavigateToSubscription : CollectionPageEffect
}
