/*
 * Passes the player service's selected-scene stream through unchanged. Its element type is
 * nullable, so collectors must handle a missing scene.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.PlayerScene
import kotlinx.coroutines.flow.Flow

class ObserveSelectedSceneUseCase(
    private val playbackCoordinator: IPlayerService
) {
    operator fun invoke(): Flow<PlayerScene?> {
        return playbackCoordinator.observeSelectedSceneFlow()
    }
}
