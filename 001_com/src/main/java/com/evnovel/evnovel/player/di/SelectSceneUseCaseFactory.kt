/*
 * Assembles a SelectSceneUseCase from six collaborators resolved from the Koin scope: the player
 * service, the foreground service controller, the scene session ender, two analytics loggers and
 * the inventory scene observer. All six are fetched before the constructor runs. A missing
 * definition therefore fails the whole invocation, and no partial use case is created.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogScenePillarStateChangeUseCase
import com.evnovel.evnovel.foreground.IForegroundServiceController
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import com.evnovel.evnovel.session.domain.scene.useCase.EndSceneSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectSceneUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // Each get() resolves by the declared type of its variable, so these lines depend on those
        // types, not on their order.
        val playerService: IPlayerService = scope.get()
        val foregroundServiceController: IForegroundServiceController = scope.get()
        val endSceneSessionUseCase: EndSceneSessionUseCase = scope.get()
        val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase = scope.get()
        val logScenePillarStateChangeUseCase: LogScenePillarStateChangeUseCase = scope.get()
        val observeInventorySceneByIdUseCase: ObserveInventorySceneByIdUseCase = scope.get()
        
        // Arguments are positional and must follow the order of the SelectSceneUseCase constructor
        // parameters.
        return SelectSceneUseCase(
            playerService,
            foregroundServiceController,
            endSceneSessionUseCase,
            logAmbienceLevelChangeUseCase,
            logScenePillarStateChangeUseCase,
            observeInventorySceneByIdUseCase,
        )
    }
}
