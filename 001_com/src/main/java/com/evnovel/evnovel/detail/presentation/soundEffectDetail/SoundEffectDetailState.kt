/*
 * Holds the UI state for a sound effect detail screen: download and entitlement flags, scene
 * membership selections checked against their starting set, dialog visibility, and the matching
 * inventory items, with defaults on every field so a state can be built before any data is loaded.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.discover.presentation.models.DiscoverSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

data class SoundEffectDetailState(
    val soundEffect: DiscoverSoundEffect? = null,
    val soundEffectKind: SoundEffectKind? = null,
    val isDownloading: Boolean = false,
    val isQueued: Boolean = false,
    val isBusy: Boolean = false,
    val hasActiveEntitlement: Boolean = false,
    val isDemoMode: Boolean = false,
    val isInventoryUpdateAvailable: Boolean = false,
    val isSceneSelected: Boolean = false,
    val isAddedToCurrentScene: Boolean = false,
    val selectedPlayerSceneId: String? = null,
    val inventoryScenes: List<InventoryScene> = emptyList(),
    val selectedSceneIds: Set<String> = emptySet(),
    val originalSceneIds: Set<String> = emptySet(),
    val showUnsavedChangesDialog: Boolean = false,
    val showRemoveDialog: Boolean = false,
    val removePlaylistChoice: PlaylistRemovalChoice? = null,
    val showRemovalSpinner: Boolean = false,
    val inventoryAmbience: InventoryAmbienceSoundEffect? = null,
    val inventoryOneShot: InventoryOneShotSoundEffect? = null,
    val pendingExitAction: SoundEffectDetailPendingExitAction? = null,
    val downloadSizeBytes: Long = 0L
) {
    /**
     * Set equality ignores order, so a selection of {a, b} against an original of {b, a} reports
     * no change, and adding then removing the same scene returns this to false.
     */
    val hasUnsavedChanges: Boolean get() = selectedSceneIds != originalSceneIds
}
