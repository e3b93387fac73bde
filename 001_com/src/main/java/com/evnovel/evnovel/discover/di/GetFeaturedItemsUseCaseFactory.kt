/*
 * Lets Koin create a GetFeaturedItemsUseCase; it takes no constructor arguments, so nothing is
 * resolved from the scope.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.useCase.GetFeaturedItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetFeaturedItemsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any = GetFeaturedItemsUseCase()
}
