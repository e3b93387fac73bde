/*
 * Streaming counterpart of the synchronous getter: both wrap the same service, one reading a
 * single value and this one exposing the flow unchanged.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.PlaybackState
import kotlinx.coroutines.flow.Flow

/**
 * Observes the aggregate [PlaybackState] for the player.
 */
class ObservePlaybackStateUseCase(
    private val playbackCoordinator: IPlayerService,
) {
    operator fun invoke(): Flow<PlaybackState> = playbackCoordinator.observePlaybackStateFlow()
}
