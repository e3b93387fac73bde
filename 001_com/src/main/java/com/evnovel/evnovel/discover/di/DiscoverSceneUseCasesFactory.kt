package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.DiscoverSceneUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every dependency comes from the scope and the parameters holder is ignored, so values supplied
 * at injection time never reach these use cases.
 */
class DiscoverSceneUseCasesFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder,
    ): Any =
        DiscoverSceneUseCases(
            selectSceneUseCase = factory.get(),
            observeSelectedSceneUseCase = factory.get(),
            observeSfxSceneMembershipUseCase = factory.get(),
            addAmbienceEffectToCurrentSceneUseCase = factory.get(),
            addAmbienceEffectToAllScenesUseCase = factory.get(),
            addOneShotEffectToCurrentSceneUseCase = factory.get(),
            addOneShotEffectToAllScenesUseCase = factory.get(),
        )
}
