/*
 * Forwards one read to the injected player service and keeps no state, so each call reflects the
 * service at that moment.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.PlaybackState

/**
 * Returns the current [PlaybackState] snapshot synchronously.
 */
class GetPlaybackStateUseCase(
    private val playerService: IPlayerService,
) {
    operator fun invoke(): PlaybackState = playerService.getPlaybackState()
}
