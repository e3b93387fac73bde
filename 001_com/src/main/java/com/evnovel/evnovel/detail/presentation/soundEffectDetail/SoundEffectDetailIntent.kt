/*
 * Sealed hierarchy of screen intents, so a when over it can be checked for exhaustiveness and
 * adding a subclass forces every such when to handle it.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

sealed class SoundEffectDetailIntent {
    /**
     * The screen id is carried as a plain String, and this class checks no format.
     */
    data class LoadSoundEffect(val soundEffectId: String) : SoundEffectDetailIntent()
    data object OnDownloadClick : SoundEffectDetailIntent()
    data object OnRemoveClick : SoundEffectDetailIntent()
    data object OnConfirmRemove : SoundEffectDetailIntent()
    data object OnDismissRemoveDialog : SoundEffectDetailIntent()
    data class OnAlsoRemoveFromPlaylistsChange(val checked: Boolean) : SoundEffectDetailIntent()
    data object OnNavigateBack : SoundEffectDetailIntent()
    data class ToggleScene(val sceneId: String) : SoundEffectDetailIntent()
    data object SaveEditChanges : SoundEffectDetailIntent()
    data object OnAddToCurrentScene : SoundEffectDetailIntent()
    /**
     * Carries the wanted selection value itself rather than being a bare toggle object.
     */
    data class ToggleAllConfiguredScenes(val selected: Boolean) : SoundEffectDetailIntent()
    data class ToggleAllAvailableScenes(val selected: Boolean) : SoundEffectDetailIntent()
    data object OnSaveAndLeave : SoundEffectDetailIntent()
    data object OnDiscardAndLeave : SoundEffectDetailIntent()
    data object OnCancelLeave : SoundEffectDetailIntent()
}
