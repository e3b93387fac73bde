/*
 * Builds the profile support use case bundle by resolving each of its three use cases from the
 * given Koin scope; the parameters are not used.
 */
package com.evnovel.evnovel.profile.di

import com.evnovel.evnovel.appReset.domain.useCase.RequestAppResetUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueLibraryRepairUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.profile.domain.ProfileSupportUseCases

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as a plain (Scope, ParametersHolder) -> Any function, the same shape as a Koin definition
 * lambda.
 */
class ProfileSupportUseCasesFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each get throws if its use case has no definition in the scope.
        return ProfileSupportUseCases(
            queueLibraryRepair = scope.get<QueueLibraryRepairUseCase>(),
            requestAppReset = scope.get<RequestAppResetUseCase>(),
            isPlaylistsEnabled = scope.get<IsPlaylistsEnabledUseCase>(),
        )
    }
}
