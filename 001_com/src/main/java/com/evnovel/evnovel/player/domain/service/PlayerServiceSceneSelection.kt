package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.inventory.domain.models.InventoryScene

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Keeps [PlayerService.sceneState] in sync with changes to the inventory scene
 * the user has selected. Used by [PlayerService].selectScene().
 */
internal suspend fun PlayerService.observeSceneSelection(
    sceneFlow: Flow<InventoryScene?>,
    sceneId: String,
) {
    // Equal consecutive scenes are skipped, so sceneState changes only when the scene does; null
    // is handled as deletion.
    sceneFlow.distinctUntilChanged().collect { updatedScene ->
        if (updatedScene == null) {
            logger.w("PlayerService", "Scene $sceneId was deleted, unselecting")
            unselectScene()
        } else updateSceneState(updatedScene)
    }
}
