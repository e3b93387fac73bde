/*
 * Constructs GetEffectRemovalPlaylistUsageUseCase from the scope, giving it the playlists-enabled
 * check and the playlist-use counter.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.useCase.CountPlaylistUsesUseCase
import com.evnovel.evnovel.playlists.domain.useCase.GetEffectRemovalPlaylistUsageUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetEffectRemovalPlaylistUsageFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared result is Any, so the type this instance is bound to comes from where the
     * factory is registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        GetEffectRemovalPlaylistUsageUseCase(
            p1.get<IsPlaylistsEnabledUseCase>(),
            p1.get<CountPlaylistUsesUseCase>(),
        )
}
