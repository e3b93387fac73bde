/*
 * Declares every action the scene detail screen can send, each as a data object when it carries
 * nothing or a data class when it carries values. Because the class is sealed, a `when` over it
 * can be exhaustive, so a new case must be handled wherever one is used.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

sealed class SceneDetailIntent {
    // Lifecycle and initialization
    data class LoadScene(
        val sceneId: String,
        val initialEditTabIndex: Int? = null
    ) : SceneDetailIntent()

    // Preview, download, removal and navigation
    data object OnPreviewPlay : SceneDetailIntent()
    data object OnPreviewStop : SceneDetailIntent()
    data object OnDownloadClick : SceneDetailIntent()
    data object OnRemoveClick : SceneDetailIntent()
    data object OnConfirmRemove : SceneDetailIntent()
    data object OnDismissRemoveDialog : SceneDetailIntent()
    /**
     * Carries the new checkbox state; as a data class, two instances with the same value are
     * equal.
     */
    data class OnAlsoRemoveFromPlaylistsChange(val checked: Boolean) : SceneDetailIntent()
    data object OnPlayScene : SceneDetailIntent()
    data object OnNavigateBack : SceneDetailIntent()

    // Edit tab selection
    data class OnSelectEditTab(val index: Int) : SceneDetailIntent()

    // Edit tab interactions
    data class ToggleAmbienceEffect(val effectId: String) : SceneDetailIntent()
    data class ToggleOneShotEffect(val effectId: String) : SceneDetailIntent()
    /**
     * Unlike the single-effect toggles above, carries a section and a target Boolean instead of
     * one effect id.
     */
    data class ToggleAllAmbienceEffects(val section: EffectSection, val selected: Boolean) : SceneDetailIntent()
    data class ToggleAllOneShotEffects(val section: EffectSection, val selected: Boolean) : SceneDetailIntent()

    // Save
    data object SaveEditChanges : SceneDetailIntent()

    // Open Worlds dialog
    data object ShowOpenWorldsDialog : SceneDetailIntent()
    data object HideOpenWorldsDialog : SceneDetailIntent()

    // Discard/Save dialog
    data object OnSaveAndLeave : SceneDetailIntent()
    data object OnDiscardAndLeave : SceneDetailIntent()
    data object OnCancelLeave : SceneDetailIntent()

    // Tutorial mode
    data object OnNextTutorialStep : SceneDetailIntent()
    /**
     * The Boolean lets one case both show and hide the exit dialog.
     */
    data class OnSetTutorialExitDialog(val showDialog: Boolean) : SceneDetailIntent()
    data object OnExitTutorial : SceneDetailIntent()
}
