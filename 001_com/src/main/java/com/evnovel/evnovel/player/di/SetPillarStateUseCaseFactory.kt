/*
 * Koin definition that builds a SetPillarStateUseCase from the IPlayerService resolved in the
 * requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.SetPillarStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets an instance be passed wherever Koin expects a definition lambda
 * taking scope and parameters.
 */
class SetPillarStateUseCaseFactory : Function2<Scope, ParametersHolder, SetPillarStateUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): SetPillarStateUseCase {
		return SetPillarStateUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
