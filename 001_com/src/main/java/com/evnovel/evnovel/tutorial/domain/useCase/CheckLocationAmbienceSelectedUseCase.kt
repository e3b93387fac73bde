package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.player.domain.useCase.ObserveAmbienceStatesUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits whether the tutorial's "Location" ambience is playing at any level above OFF.
 */
class CheckLocationAmbienceSelectedUseCase(
    private val observeAmbienceStatesUseCase: ObserveAmbienceStatesUseCase,
) {
    operator fun invoke(): Flow<Boolean> = flow {
        observeAmbienceStatesUseCase().collect(CheckLocationAmbienceSelectedFlowCollector(this))
    }
}
