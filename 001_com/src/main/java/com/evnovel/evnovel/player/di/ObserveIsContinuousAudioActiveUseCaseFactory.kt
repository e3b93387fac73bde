/*
 * Koin definition that builds an ObserveIsContinuousAudioActiveUseCase around the IPlayerService
 * found in the requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObserveIsContinuousAudioActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets an instance be passed wherever Koin expects a definition lambda
 * taking scope and parameters.
 */
class ObserveIsContinuousAudioActiveUseCaseFactory : Function2<Scope, ParametersHolder, ObserveIsContinuousAudioActiveUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): ObserveIsContinuousAudioActiveUseCase {
		return ObserveIsContinuousAudioActiveUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
