/*
 * Builds an ObservePlaylistChoicesUseCase from the playlist repository and the inventory scenes
 * observer, both resolved from the Koin scope by type with no qualifier.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistChoicesUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePlaylistChoicesFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The repository comes first to match the constructor's parameter order.
        return ObservePlaylistChoicesUseCase(scope.get<IPlaylistRepository>(null, null), scope.get<ObserveInventoryScenesUseCase>(null, null))
    }
}
