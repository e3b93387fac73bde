/*
 * Passes the requested playback state directly to the player service, adding no validation or
 * state of its own.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.PlaybackState

public class SetPlaybackStateUseCase(
    private val playbackCoordinator: IPlayerService,
) {
    public operator fun invoke(state: PlaybackState) {
        playbackCoordinator.setPlaybackState(state)
    }
}
