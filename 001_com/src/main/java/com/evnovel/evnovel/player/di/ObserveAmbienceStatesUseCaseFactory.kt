/*
 * Koin definition that builds an ObserveAmbienceStatesUseCase from the IPlayerService resolved in
 * the requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObserveAmbienceStatesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveAmbienceStatesUseCaseFactory : Function2<Scope, ParametersHolder, ObserveAmbienceStatesUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): ObserveAmbienceStatesUseCase {
		// Koin throws if this scope cannot resolve an IPlayerService, so that binding must be
		// registered first.
		return ObserveAmbienceStatesUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
