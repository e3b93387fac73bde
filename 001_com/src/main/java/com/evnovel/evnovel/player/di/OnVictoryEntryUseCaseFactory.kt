/*
 * Koin definition that builds an OnVictoryEntryUseCase from the IPlayerService resolved in the
 * requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.OnVictoryEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnVictoryEntryUseCaseFactory : Function2<Scope, ParametersHolder, OnVictoryEntryUseCase> {
	/**
	 * Koin calls this with the requesting scope and any injection parameters when it needs an
	 * instance.
	 */
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): OnVictoryEntryUseCase {
		return OnVictoryEntryUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
