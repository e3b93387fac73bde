/*
 * Assembles a CreatePlaylistUseCase from five dependencies taken from the Koin scope: the
 * IPlaylistRepository, ObserveInventorySceneByIdUseCase, IdGenerator, UndoableAddHolder and
 * IAnalytics. Each invocation does a new set of lookups, and whether those return shared instances
 * depends on how each type is registered.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.core.domain.IdGenerator
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.CreatePlaylistUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreatePlaylistFactory : Function2<Scope, ParametersHolder, CreatePlaylistUseCase> {
    /**
     * Arguments are positional, so they must follow the constructor's parameter order.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CreatePlaylistUseCase = CreatePlaylistUseCase(
        scope.get<IPlaylistRepository>(),
        scope.get<ObserveInventorySceneByIdUseCase>(),
        scope.get<IdGenerator>(),
        scope.get<UndoableAddHolder>(),
        scope.get<IAnalytics>(),
    )
}
