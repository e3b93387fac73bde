/*
 * Koin definition that builds an ObserveSelectedSceneUseCase from the IPlayerService resolved in
 * the requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveSelectedSceneUseCaseFactory : Function2<Scope, ParametersHolder, ObserveSelectedSceneUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): ObserveSelectedSceneUseCase {
		// Whether this yields a shared or fresh IPlayerService depends on how that type is
		// registered.
		return ObserveSelectedSceneUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
