/*
 * Koin module that wires the app-update feature, adding platformAppUpdateModule's bindings and
 * resolving IAppUpdateManager, IInstallKindProvider and others not declared here. Both services
 * are singletons that share one named coroutine scope and one repository instance, and are closed
 * when Koin closes. Policy and use cases are factories, built new on each injection.
 */
package com.evnovel.evnovel.appUpdate.di

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.appUpdate.data.AppUpdateRepositoryImpl
import com.evnovel.evnovel.appUpdate.data.ReleaseChannelRepositoryImpl
import com.evnovel.evnovel.appUpdate.domain.AppUpdatePolicy
import com.evnovel.evnovel.appUpdate.domain.IAppUpdateManager
import com.evnovel.evnovel.appUpdate.domain.IAppUpdateRepository
import com.evnovel.evnovel.appUpdate.domain.IInstallKindProvider
import com.evnovel.evnovel.appUpdate.domain.IReleaseChannelRepository
import com.evnovel.evnovel.appUpdate.domain.service.AppUpdateService
import com.evnovel.evnovel.appUpdate.domain.service.UpdateNudgeService
import com.evnovel.evnovel.appUpdate.domain.useCase.CheckUpdateNudgeUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.DismissUpdateNudgeUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.ObserveUpdateNudgeUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.useCase.OpenStoreListingUseCase

import io.ktor.client.HttpClient

import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

val appUpdateModule: Module = module {
    includes(platformAppUpdateModule)

    // Shared scope for the app-update services.
    single<CoroutineScope>(qualifier = named("appUpdateScope")) {
        // SupervisorJob keeps a failed child coroutine in one service from cancelling the scope or
        // the other service's jobs.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    // A single binding, so both services and CheckUpdateNudgeUseCase all get this same repository
    // instance.
    single { AppUpdateRepositoryImpl(get()) } bind IAppUpdateRepository::class

    factory { AppUpdatePolicy() }

    single<AppUpdateService> {
        // BUILD_NUMBER.toInt() throws NumberFormatException when this singleton is first resolved
        // if the build number is not an integer string.
        AppUpdateService(
            appUpdateManager = get<IAppUpdateManager>(),
            observeAppConfigUseCase = get<ObserveAppConfigUseCase>(),
            appUpdateRepository = get<IAppUpdateRepository>(),
            openStoreListingUseCase = get<OpenStoreListingUseCase>(),
            policy = get<AppUpdatePolicy>(),
            installedVersionCode = BuildKonfig.BUILD_NUMBER.toInt(),
            appLifecycleObserverFactory = get(),
            clock = get<Clock>(),
            logger = get<ILogger>(),
            scope = get<CoroutineScope>(qualifier = named("appUpdateScope")),
        )
    } onClose { it?.close() }

    // Requires an HttpClient binding from elsewhere in the graph.
    single<IReleaseChannelRepository> {
        ReleaseChannelRepositoryImpl(get<HttpClient>(), get())
    }

    factory {
        CheckUpdateNudgeUseCase(
            releaseChannelRepository = get<IReleaseChannelRepository>(),
            installKindProvider = get<IInstallKindProvider>(),
            appUpdateRepository = get<IAppUpdateRepository>(),
            installedBuild = BuildKonfig.BUILD_NUMBER.toInt(),
            isProdBuild = BuildKonfig.ENVIRONMENT == "prod",
            logger = get<ILogger>(),
        )
    }

    single {
        UpdateNudgeService(
            checkUpdateNudge = get<CheckUpdateNudgeUseCase>(),
            appUpdateRepository = get<IAppUpdateRepository>(),
            appLifecycleObserverFactory = get(),
            clock = get<Clock>(),
            logger = get<ILogger>(),
            scope = get(qualifier = named("appUpdateScope")),
        )
    } onClose { it?.close() }

    // Both use cases wrap the one UpdateNudgeService singleton, so a dismissal reaches the same
    // service that observers read from.
    factory { ObserveUpdateNudgeUseCase(get<UpdateNudgeService>()) }
    factory { DismissUpdateNudgeUseCase(get<UpdateNudgeService>()) }
}
