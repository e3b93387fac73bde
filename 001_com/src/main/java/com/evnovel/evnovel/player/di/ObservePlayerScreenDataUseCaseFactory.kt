/*
 * Koin definition that builds ObservePlayerScreenDataUseCase from two other use cases,
 * ObservePlayerDataUseCase and ObserveCatalogPremiumUseCase, both resolved from the same scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlayerDataUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlayerScreenDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObservePlayerScreenDataUseCaseFactory : Function2<Scope, ParametersHolder, ObservePlayerScreenDataUseCase> {
	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): ObservePlayerScreenDataUseCase {
		// Both lookups are positional arguments, so their order must match the constructor's
		// parameter order, and each must have its own registration.
		return ObservePlayerScreenDataUseCase(
			p1.get<ObservePlayerDataUseCase>(),
			p1.get<ObserveCatalogPremiumUseCase>(),
		)
	}
}
