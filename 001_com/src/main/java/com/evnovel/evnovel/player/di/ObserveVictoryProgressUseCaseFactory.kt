/*
 * Koin definition that builds an ObserveVictoryProgressUseCase from the IPlayerService resolved in
 * the requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObserveVictoryProgressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveVictoryProgressUseCaseFactory : Function2<Scope, ParametersHolder, ObserveVictoryProgressUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): ObserveVictoryProgressUseCase {
		// Koin throws if this scope cannot resolve an IPlayerService, so that binding must be
		// registered first.
		return ObserveVictoryProgressUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
