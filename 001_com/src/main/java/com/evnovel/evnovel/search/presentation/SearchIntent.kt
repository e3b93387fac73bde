/*
 * Defines the closed set of user actions the search screen can emit, each carrying at most one
 * string id or boolean flag; because the class is sealed, a when over SearchIntent can cover every
 * case without an else branch.
 */
package com.evnovel.evnovel.search.presentation

sealed class SearchIntent {
    data class PerformSearch(val query: String) : SearchIntent()
    data class SelectScene(val sceneId: String) : SearchIntent()
    data class DownloadScene(val sceneId: String) : SearchIntent()
    data class RemoveScene(val sceneId: String) : SearchIntent()
    data class PlayScenePreview(val sceneId: String) : SearchIntent()
    /**
     * This is a data object because stopping a preview needs no scene id.
     */
    data object StopScenePreview : SearchIntent()

    data class AddAmbienceToCurrentScene(val ambienceId: String) : SearchIntent()
    data class AddAmbienceToAllScenes(val ambienceId: String) : SearchIntent()
    data class DownloadAmbienceEffect(val ambienceId: String) : SearchIntent()
    data class AddOneShotToCurrentScene(val oneShotId: String) : SearchIntent()
    data class AddOneShotToAllScenes(val oneShotId: String) : SearchIntent()
    data class DownloadOneShotEffect(val oneShotId: String) : SearchIntent()
    data class RemoveAmbienceEffect(val ambienceId: String) : SearchIntent()
    data class RemoveOneShotEffect(val oneShotId: String) : SearchIntent()
    /**
     * Carries no effect id, so this intent itself does not say which effect is removed.
     */
    data object OnConfirmRemoveSoundEffect : SearchIntent()
    data class OnAlsoRemoveSoundEffectFromPlaylistsChange(val checked: Boolean) : SearchIntent()
    data object OnDismissRemoveSoundEffectDialog : SearchIntent()
    data object OnConfirmRemoveScene : SearchIntent()
    /**
     * The checked flag holds the new checkbox state; the confirm intent above likewise names no
     * scene.
     */
    data class OnAlsoRemoveFromPlaylistsChange(val checked: Boolean) : SearchIntent()
    data object OnDismissRemoveDialog : SearchIntent()

    /** User clicked a feature that is unavailable in demo mode. */
    data object OnDemoModeFeatureClicked : SearchIntent()
}
