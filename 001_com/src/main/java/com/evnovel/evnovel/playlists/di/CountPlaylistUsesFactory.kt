/*
 * Builds a CountPlaylistUsesUseCase from the IPlaylistRepository found in the requesting Koin
 * scope, using the Scope-plus-ParametersHolder shape of a Koin definition; the parameters are
 * ignored.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.useCase.CountPlaylistUsesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CountPlaylistUsesFactory : Function2<Scope, ParametersHolder, CountPlaylistUsesUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CountPlaylistUsesUseCase = CountPlaylistUsesUseCase(
        scope.get<IPlaylistRepository>(),
    )
}
