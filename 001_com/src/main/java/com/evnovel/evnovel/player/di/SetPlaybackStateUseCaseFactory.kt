/*
 * Koin definition that builds a SetPlaybackStateUseCase from the IPlayerService resolved in the
 * requesting scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.SetPlaybackStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetPlaybackStateUseCaseFactory : Function2<Scope, ParametersHolder, SetPlaybackStateUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): SetPlaybackStateUseCase {
		// Koin throws if this scope cannot resolve an IPlayerService, so that binding must be
		// registered first.
		return SetPlaybackStateUseCase(
			p1.get<IPlayerService>(),
		)
	}
}
