/*
 * Passes the service's ambience flow straight through, with no mapping or filtering.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.PlayerAmbience
import kotlinx.coroutines.flow.Flow

/**
 * Observes the live state map for all [PlayerAmbience] slots.
 */
class ObserveAmbienceStatesUseCase(
    private val playbackCoordinator: IPlayerService,
) {
    /**
     * Each call asks the service again, so any sharing or replay of the flow is decided by the
     * service.
     */
    operator fun invoke(): Flow<Map<PlayerAmbience, AmbiencePlaybackLevel>> =
        playbackCoordinator.observeAmbienceStatesFlow()
}
