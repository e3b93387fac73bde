package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits whether the music pillar has been moved to EXPLORE, for the tutorial's explore step.
 */
class CheckExploreSelectedUseCase(
    private val observePillarStateUseCase: ObservePillarStateUseCase,
) {
    operator fun invoke(): Flow<Boolean> = flow {
        observePillarStateUseCase().collect(CheckExploreSelectedFlowCollector(this))
    }
}
