/*
 * Defines each user action the library screen can report as one closed set of intent types.
 * Actions with no payload are singleton objects; those needing context are data classes carrying
 * an id string, a filter, a tab index or a boolean, so two intents with equal fields compare
 * equal. Because the class is sealed, a when over LibraryIntent can cover every subtype without an
 * else branch, and adding a subtype makes such exhaustive matches fail to compile until it is
 * handled.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.filters.Filter

sealed class LibraryIntent {
    // --- Updates ---
    data object OnUpdateInventoryClick : LibraryIntent()
    data object OnUpdateIconClick : LibraryIntent()
    data object OnDismissUpdateDialog : LibraryIntent()
    data object OnDismissUpdateNudge : LibraryIntent()

    // --- Tab Management ---
    data class OnSelectTab(val index: Int) : LibraryIntent()

    // --- Item Interaction ---
    data class OnSelectSceneClick(val librarySceneId: String) : LibraryIntent()
    data class OnRemoveSceneClick(val librarySceneId: String) : LibraryIntent()
    data class OnRemoveAmbienceClick(val libraryAmbienceId: String) : LibraryIntent()
    data class OnRemoveOneShotClick(val libraryOneShotId: String) : LibraryIntent()

    // --- Filtering ---
    data class OnSelectSceneFilter(val filter: Filter) : LibraryIntent()
    data class OnSelectAmbienceFilter(val filter: Filter) : LibraryIntent()
    data class OnSelectOneShotFilter(val filter: Filter) : LibraryIntent()

    // --- Dialogs ---
    data object OnConfirmRemoveScene : LibraryIntent()
    data class OnAlsoRemoveFromPlaylistsChange(val checked: Boolean) : LibraryIntent()
    data object OnDismissRemoveDialog : LibraryIntent()
    data object OnConfirmRemoveSoundEffect : LibraryIntent()
    data class OnAlsoRemoveSoundEffectFromPlaylistsChange(val checked: Boolean) : LibraryIntent()
    data object OnDismissRemoveSoundEffectDialog : LibraryIntent()

    // --- Misc ---
    data object OnLockedItemClick : LibraryIntent()
    data object OnDismissOpenWorldsDialog : LibraryIntent()
    data object OnClearDownloadQueueClick : LibraryIntent()
    /**
     * Cancel and retry share a generic item id, unlike the scene, ambience and one-shot specific
     * ids above.
     */
    data class OnCancelDownloadClick(val itemId: String) : LibraryIntent()
    data class OnRetryDownloadClick(val itemId: String) : LibraryIntent()
    data object OnSkipTutorial : LibraryIntent()
    data object OnNextTutorialStep : LibraryIntent()
    /**
     * One intent with a boolean covers both showing and hiding the tutorial exit dialog, unlike
     * the separate dismiss objects elsewhere.
     */
    data class OnSetTutorialExitDialog(val showDialog: Boolean) : LibraryIntent()
    data object OnExitTutorial : LibraryIntent()
    data object OnItemClickedDuringUpdate : LibraryIntent()

    data object OnDemoModeFeatureClicked : LibraryIntent()
    data object OnDismissNoInternetDialog : LibraryIntent()
    data object OnDismissTutorialUpdateDialog : LibraryIntent()
    data object OnDismissClearDownloadsDialog : LibraryIntent()

    data object OnDismissLocationAmbienceDialog : LibraryIntent()
    /**
     * Ambience and one-shot adds each come in two forms, current scene or all scenes, and both
     * carry only the item id.
     */
    data class AddAmbienceToCurrentScene(val ambienceId: String) : LibraryIntent()
    data class AddAmbienceToAllScenes(val ambienceId: String) : LibraryIntent()
    data class AddOneShotToCurrentScene(val oneShotId: String) : LibraryIntent()
    data class AddOneShotToAllScenes(val oneShotId: String) : LibraryIntent()
}
