/*
 * Assembles the scene-selection, scene-membership and ambience or one-shot adding use cases into
 * one DiscoverSceneUseCases object.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.DiscoverSceneUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiscoverSceneUseCasesFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Each scope.get() infers its type from the named parameter, and Koin throws here if any
     * binding is missing.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        DiscoverSceneUseCases(
            selectScene = scope.get(),
            observeSelectedScene = scope.get(),
            observeSfxSceneMembership = scope.get(),
            addAmbienceToCurrentScene = scope.get(),
            addAmbienceToAllScenes = scope.get(),
            addOneShotToCurrentScene = scope.get(),
            addOneShotToAllScenes = scope.get(),
        )
}
