/*
 * Logs a pillar change to OFF, but only when the music pillar was in an active play state; finding
 * the scene and sending the event are left to LogScenePillarStateChangeUseCase.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import kotlinx.coroutines.flow.first

class LogPillarOffEventUseCase(
    private val observePillarState: ObservePillarStateUseCase,
    private val logScenePillarStateChangeUseCase: LogScenePillarStateChangeUseCase
) {
    suspend operator fun invoke() {
        // first() suspends until the flow emits, then uses only that one value.
        val currentState = observePillarState().first()
        val isActivePlayState = currentState == MusicPillarState.EXPLORE ||
            currentState == MusicPillarState.COMBAT ||
            currentState == MusicPillarState.VICTORY
        // Any other state, OFF included, logs nothing.
        if (!isActivePlayState) return

        logScenePillarStateChangeUseCase(
            pillarState = MusicPillarState.OFF
        )
    }
}
