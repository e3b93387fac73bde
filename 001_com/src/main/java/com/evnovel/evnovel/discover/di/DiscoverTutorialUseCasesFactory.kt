/*
 * Supplies Koin with a DiscoverTutorialUseCases built from the tutorial-state observer and
 * tutorial-command executor found in the given scope, returned typed as Any.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.DiscoverTutorialUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiscoverTutorialUseCasesFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        DiscoverTutorialUseCases(
            observeTutorialState = scope.get(),
            executeTutorialCommand = scope.get(),
        )
}
