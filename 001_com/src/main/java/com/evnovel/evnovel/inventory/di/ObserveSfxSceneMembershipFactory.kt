/*
 * Wires an ObserveSfxSceneMembershipUseCase for Koin from two other use cases instead of from a
 * repository directly: the selected-scene observer from the player package and the inventory
 * scenes observer.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveSfxSceneMembershipUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveSfxSceneMembershipFactory : Function2<Scope, ParametersHolder,
    ObserveSfxSceneMembershipUseCase> {
  /**
   * The two dependencies are resolved in constructor order, selected scene first. Each is the
   * unqualified definition of its type, and params is not used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ObserveSfxSceneMembershipUseCase =
      ObserveSfxSceneMembershipUseCase(scope.get<ObserveSelectedSceneUseCase>(qualifier = null,
      parameters = null), scope.get<ObserveInventoryScenesUseCase>(qualifier = null, parameters =
      null))
}
