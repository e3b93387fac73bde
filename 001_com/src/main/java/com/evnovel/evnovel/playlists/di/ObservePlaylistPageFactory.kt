/*
 * Builds an ObservePlaylistPageUseCase from an ObservePlaylistUseCase and IAnalytics, both
 * resolved by type from the Koin scope; the first must itself be resolvable, or Koin throws here.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistPageUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePlaylistPageFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ObservePlaylistPageUseCase(scope.get<ObservePlaylistUseCase>(null, null), scope.get<IAnalytics>(null, null))
    }
}
