/*
 * Registers the core Koin bindings: the included platform module, one shared HttpClient, the
 * system clock, ID generation and the use cases. Definitions made with single are built once and
 * then reused, while factory definitions build a new instance on each injection. The
 * catalog-premium use case runs on its own long-lived coroutine scope, which it looks up by a
 * string qualifier.
 */
package com.evnovel.evnovel.core.di

import com.evnovel.evnovel.core.data.DeviceIdRepositoryImpl
import com.evnovel.evnovel.core.data.UuidIdGenerator
import com.evnovel.evnovel.core.data.networking.HttpClientFactory
import com.evnovel.evnovel.core.domain.IDeviceIdRepository
import com.evnovel.evnovel.core.domain.IdGenerator
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityAwareRetry
import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.core.domain.openWorlds.ObserveWithCatalogPremiumUseCase
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.core.secureStorage.domain.useCase.ObserveCredentialProtectionUseCase
import io.ktor.client.HttpClient
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The same qualifier both registers the scope and retrieves it for the use case, so the two
 * lookups must stay in step.
 */
private const val CATALOG_PREMIUM_SCOPE = "catalogPremiumScope"

val coreModule = module {
    includes(platformCoreModule)
    single<HttpClient> { HttpClientFactory(get()).build() }

    // Time source: inject `Clock` instead of calling `kotlin.time.Clock.System` directly.
    single { Clock.System } bind Clock::class

    singleOf(::UuidIdGenerator) { bind<IdGenerator>() }
    singleOf(::DeviceIdRepositoryImpl) { bind<IDeviceIdRepository>() }
    factoryOf(::GetDeviceIdUseCase)
    factoryOf(::ConnectivityAwareRetry)
    single(named(CATALOG_PREMIUM_SCOPE)) {
        // SupervisorJob stops one failed child coroutine from cancelling its siblings, and this
        // module never cancels the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
    single {
        // Declared as single, so every consumer shares one instance and its scope.
        ObserveCatalogPremiumUseCase(
            get(),
            get(),
            get(),
            get(named(CATALOG_PREMIUM_SCOPE)),
        )
    }
    factoryOf(::ObserveWithCatalogPremiumUseCase)
    factoryOf(::ObserveCredentialProtectionUseCase)
    factoryOf(::ContentRemoval)
}
