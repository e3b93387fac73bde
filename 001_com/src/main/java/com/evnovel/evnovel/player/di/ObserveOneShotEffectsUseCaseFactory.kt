/*
 * Koin definition that builds an ObserveOneShotEffectsUseCase from the IPlayerService resolved in
 * the requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObserveOneShotEffectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveOneShotEffectsUseCaseFactory : Function2<Scope, ParametersHolder, ObserveOneShotEffectsUseCase> {
	/**
	 * Koin calls this with the requesting scope and any injection parameters each time it needs an
	 * instance.
	 */
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): ObserveOneShotEffectsUseCase {
		return ObserveOneShotEffectsUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
