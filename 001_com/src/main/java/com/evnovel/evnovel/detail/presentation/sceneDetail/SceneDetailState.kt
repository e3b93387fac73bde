/*
 * Holds the values the Scene Detail screen renders in one immutable data class, so each change is
 * made by copying it with new field values. Scene data can come from three sources at once: the
 * discover scene, its inventory counterpart with available ambience and one-shot effects, and its
 * library counterpart with its own effect lists. Edits are tracked as pairs of ID sets, the
 * current selection and the original one, and the derived unsaved-changes flag compares each pair.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState

/** UI state for the Scene Detail screen — scene info, download status, playback state, and edit configuration. */
data class SceneDetailState(
    val scene: DiscoverScene? = null,
    val previewPlaybackState: PlaybackState = PlaybackState.IDLE,
    val isDownloading: Boolean = false,
    val isQueued: Boolean = false,
    val isBusy: Boolean = false,
    val showRemoveDialog: Boolean = false,
    val removeScenePlaylistChoice: PlaylistRemovalChoice? = null,
    val showRemovalSpinner: Boolean = false,
    val hasActiveEntitlement: Boolean = false,
    val isDemoMode: Boolean = false,
    val isInventoryUpdateAvailable: Boolean = false,
    val tutorialState: TutorialServiceState = TutorialServiceState(),
    val inventoryScene: InventoryScene? = null,
    val availableAmbienceEffects: List<InventoryAmbienceSoundEffect> = emptyList(),
    val availableOneShotEffects: List<InventoryOneShotSoundEffect> = emptyList(),
    val libraryScene: LibraryScene? = null,
    val libraryAmbienceEffects: List<LibraryAmbienceSoundEffect> = emptyList(),
    val libraryOneShotEffects: List<LibraryOneShotSoundEffect> = emptyList(),
    val selectedAmbienceEffectIds: Set<String> = emptySet(),
    val selectedOneShotEffectIds: Set<String> = emptySet(),
    val originalAmbienceEffectIds: Set<String> = emptySet(),
    val originalOneShotEffectIds: Set<String> = emptySet(),
    val selectedEditTabIndex: Int = 0,
    val showUnsavedChangesDialog: Boolean = false,
    val showOpenWorldsDialog: Boolean = false,
    val pendingExitAction: SceneDetailPendingExitAction? = null,
    val downloadSizeBytes: Long = 0L,
) {
    /**
     * This is computed on each read from the four ID sets rather than stored, so it cannot drift
     * from them. Set equality ignores order, so a selection built as A then B matches an original
     * of {B, A}. Only effect selections count, so switching selectedEditTabIndex alone leaves it
     * false. Copying the selections into the original sets makes it false again.
     */
    val hasUnsavedChanges: Boolean
        get() = selectedAmbienceEffectIds != originalAmbienceEffectIds ||
                selectedOneShotEffectIds != originalOneShotEffectIds
}
