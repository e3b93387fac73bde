/*
 * Koin module that wires the desktop subscription stack: one shared repository exposed as
 * ISubscriptionRepository, one shared CSRF state generator, and a fresh loopback server and
 * paywall controller per lookup. The controller asks for the repository through its interface, so
 * it receives that same single repository.
 */
package com.evnovel.evnovel.subscription.di

import com.evnovel.evnovel.auth.domain.SubscribeAuthLeg
import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer
import com.evnovel.evnovel.core.util.CsrfStateGenerator
import com.evnovel.evnovel.core.util.SystemBrowserLauncher
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.data.RevCatSubscriptionRepository
import com.evnovel.evnovel.subscription.data.SubscriptionDataStore
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import com.evnovel.evnovel.subscription.presentation.DesktopPaywallController
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Clock
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * With createdAtStart false, the singles here are built lazily on first lookup rather than when
 * Koin starts.
 */
val platformSubscriptionModule = module(createdAtStart = false) {
    // The repository needs a CoroutineScope registered under the subscriptionScope qualifier;
    // without one, resolving it fails.
    single {
        RevCatSubscriptionRepository(
            httpClient = get<HttpClient>(),
            subscriptionDataStore = get<SubscriptionDataStore>(),
            connectivityProvider = get<IConnectivityProvider>(),
            logger = get<ILogger>(),
            repoScope = get<CoroutineScope>(named("subscriptionScope")),
            clock = get<Clock>(),
        )
    } bind ISubscriptionRepository::class

    // Every controller shares this one generator.
    single { CsrfStateGenerator() }
    // As a factory, each controller gets its own loopback server instance.
    factory { LoopbackCallbackServer(get<ILogger>()) }
    // A new controller per lookup; each requested type must resolve, or get throws during
    // creation.
    factory {
        DesktopPaywallController(
            csrfStateGenerator = get<CsrfStateGenerator>(),
            loopbackCallbackServer = get<LoopbackCallbackServer>(),
            syncUserInfoUseCase = get<SyncUserInfoUseCase>(),
            subscriptionRepository = get<ISubscriptionRepository>(),
            systemBrowserLauncher = get<SystemBrowserLauncher>(),
            getCurrentUserUseCase = get<GetCurrentUserUseCase>(),
            subscribeAuthLeg = get<SubscribeAuthLeg>(),
            logger = get<ILogger>(),
        )
    }
}
