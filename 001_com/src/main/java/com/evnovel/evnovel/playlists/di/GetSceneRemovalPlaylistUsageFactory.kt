/*
 * Wires GetSceneRemovalPlaylistUsageUseCase to two other use cases rather than to a repository.
 * Koin must therefore also hold definitions for IsPlaylistsEnabledUseCase and
 * CountPlaylistUsesUseCase, such as the one CountPlaylistUsesFactory produces, or these lookups
 * throw.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.useCase.CountPlaylistUsesUseCase
import com.evnovel.evnovel.playlists.domain.useCase.GetSceneRemovalPlaylistUsageUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetSceneRemovalPlaylistUsageFactory :
    Function2<Scope, ParametersHolder, GetSceneRemovalPlaylistUsageUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetSceneRemovalPlaylistUsageUseCase = GetSceneRemovalPlaylistUsageUseCase(
        scope.get<IsPlaylistsEnabledUseCase>(),
        scope.get<CountPlaylistUsesUseCase>(),
    )
}
