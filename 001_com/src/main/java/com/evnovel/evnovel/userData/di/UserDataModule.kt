/*
 * Registers the user-data use cases with Koin dependency injection so that each lookup builds a
 * fresh instance, and brings in the definitions from platformUserDataModule alongside them.
 */
package com.evnovel.evnovel.userData.di

import com.evnovel.evnovel.userData.domain.useCase.AcceptTosUseCase
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.OpenAdTrackingSettingsUseCase
import com.evnovel.evnovel.userData.domain.useCase.ProcessPendingUserDataMigrationsUseCase
import com.evnovel.evnovel.userData.domain.useCase.RefreshUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAdMeasurementConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAnalyticsConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SyncAdTrackingStatusUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val userDataModule = module {
    // Including platformUserDataModule means loading this module loads its definitions too; any
    // constructor parameter a use case below needs must be declared in some loaded module, or Koin
    // fails when that use case is requested.
    includes(platformUserDataModule)

    // factoryOf calls the referenced constructor on every get or inject and resolves its
    // parameters from Koin, so callers never share one use-case instance.
    factoryOf(::ObserveUserDataUseCase)
    factoryOf(::GetCurrentUserDataUseCase)
    factoryOf(::AcceptTosUseCase)
    factoryOf(::SaveAnalyticsConsentUseCase)
    factoryOf(::SaveAdMeasurementConsentUseCase)
    factoryOf(::MigrateUserDataOnAuthChangeUseCase)
    factoryOf(::ProcessPendingUserDataMigrationsUseCase)
    factoryOf(::RefreshUserDataUseCase)
    factoryOf(::SyncAdTrackingStatusUseCase)
    factoryOf(::OpenAdTrackingSettingsUseCase)
}
