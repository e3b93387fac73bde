/*
 * Koin definition that builds an OnVictoryExitUseCase from the IPlayerService resolved in the
 * requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.OnVictoryExitUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnVictoryExitUseCaseFactory : Function2<Scope, ParametersHolder, OnVictoryExitUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): OnVictoryExitUseCase {
		// The IPlayerService lookup runs on each invocation, using the scope Koin passes in.
		return OnVictoryExitUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
