/*
 * Reduces the music pillar and ambience flows to one flag that emits only when it changes.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.isContinuousAudioActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes whether any continuous audio (music or ambience) is currently active.
 */
class ObserveIsContinuousAudioActiveUseCase(
    private val playerService: IPlayerService,
) {
    /**
     * combine emits nothing until both sources have emitted, then re-evaluates on each update of
     * either using only the map's values; distinctUntilChanged turns true, true, false into true,
     * false.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(
            playerService.observeMusicPillarStateFlow(),
            playerService.observeAmbienceStatesFlow(),
        ) { pillarState, ambienceStates ->
            isContinuousAudioActive(pillarState, ambienceStates.values)
        }.distinctUntilChanged()
}
