/*
 * Defines the closed set of user actions a collection page can send; because the interface is
 * sealed, a `when` over it can cover every case without an else branch.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.analytics.domain.CollectionViewSource

sealed interface CollectionPageIntent {
    /**
     * openedFrom defaults to null, so a Load can be built from the collection id alone.
     */
    data class Load(
        val collectionId: String,
        val openedFrom: CollectionViewSource? = null,
    ) : CollectionPageIntent

    data class OnPlayScenePreview(val sceneId: String) : CollectionPageIntent
    data object OnStopScenePreview : CollectionPageIntent

    data class OnDownloadScene(val sceneId: String) : CollectionPageIntent
    data object OnDownloadCollection : CollectionPageIntent

    data object OnOpenWorldsClick : CollectionPageIntent

    data class OnSelectScene(val sceneId: String) : CollectionPageIntent

    /**
     * Removal is split into a request that carries the scene id, followed by confirm, checkbox and
     * dismiss intents that carry no scene id.
     */
    data class OnRemoveSceneClick(val sceneId: String) : CollectionPageIntent
    data object OnConfirmRemoveScene : CollectionPageIntent
    data class OnAlsoRemoveFromPlaylistsChange(val checked: Boolean) : CollectionPageIntent
    data object OnDismissRemoveDialog : CollectionPageIntent
}
