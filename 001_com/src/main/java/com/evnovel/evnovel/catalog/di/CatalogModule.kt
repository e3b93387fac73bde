/*
 * Registers the catalog feature's Koin bindings. A single remote source and a single repository
 * are shared by every consumer, each use case is created fresh whenever it is injected, and a
 * refresh service runs on its own named coroutine scope. The refresh service is built by hand with
 * positional arguments and is closed when Koin tears the module down.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.data.CatalogRepositoryImpl
import com.evnovel.evnovel.catalog.data.remote.RemoteCatalogSource
import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.service.CatalogRefreshService
import com.evnovel.evnovel.catalog.domain.useCase.CollectUpdatableAssetsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetVictoryDurationUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogCollectionIdsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogSceneByIdUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogVersionUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogLoadedUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogOnDeviceUseCase
import com.evnovel.evnovel.catalog.domain.useCase.RefetchCatalogUseCase
import com.evnovel.evnovel.catalog.domain.useCase.RefreshCatalogUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveIsTourActiveUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

val catalogModule = module {
    // singleOf keeps one instance per Koin application, so every consumer gets the same remote
    // source.
    singleOf(::RemoteCatalogSource)
    // Constructor dependencies (remote source, offline source, data store, connectivity, logger) are resolved by Koin
    singleOf(::CatalogRepositoryImpl) bind ICatalogRepository::class

    // factoryOf creates a new use case each time one is injected, unlike the single bindings
    // above.
    factoryOf(::GetCatalogScenesUseCase)
    factoryOf(::GetCatalogAmbiencesUseCase)
    factoryOf(::GetCatalogOneShotsUseCase)
    factoryOf(::GetCatalogMediaUseCase)
    factoryOf(::GetCatalogSoundBanksUseCase)
    factoryOf(::GetVictoryDurationUseCase)
    factoryOf(::ObserveCatalogScenesUseCase)
    factoryOf(::ObserveCatalogSceneByIdUseCase)
    factoryOf(::ObserveCatalogAmbiencesUseCase)
    factoryOf(::ObserveCatalogOneShotsUseCase)
    factoryOf(::ObserveCatalogCollectionIdsUseCase)
    factoryOf(::ObserveCatalogVersionUseCase)
    factoryOf(::ObserveIsCatalogLoadedUseCase)
    factoryOf(::ObserveIsCatalogOnDeviceUseCase)
    factoryOf(::RefetchCatalogUseCase)
    factoryOf(::RefreshCatalogUseCase)
    factoryOf(::CollectUpdatableAssetsUseCase)

    // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
    // itself. The qualifier keeps this scope apart from other CoroutineScope bindings, and
    // Dispatchers.Default runs the work off the main thread.
    single(named("catalogRefreshScope")) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    // The lifecycle observer factory comes from the session module; close stops the observer.
    single {
        // Arguments are passed by position, so their order must match the CatalogRefreshService
        // constructor, and each get() resolves by the expected parameter type. The tour-active
        // observer is built inline around a new ObserveIsTourActiveUseCase rather than taken from
        // Koin. The scope must be fetched by its qualifier, because a plain get() does not match a
        // named binding.
        CatalogRefreshService(
            get(),
            get(),
            get(),
            get(),
            get(),
            ObserveIsTourActiveFunction(ObserveIsTourActiveUseCase(get())),
            get(),
            get(),
            get(),
            get(named("catalogRefreshScope")),
        )
    } onClose { it?.close() }
}
