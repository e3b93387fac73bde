/*
 * Wires the subscription feature into Koin on top of the platform module. Both services receive
 * the same named coroutine scope, and each service is closed when Koin closes its singletons.
 */
package com.evnovel.evnovel.subscription.di

import com.evnovel.evnovel.subscription.data.SubscriptionDataStore
import com.evnovel.evnovel.subscription.domain.service.EntitlementRefreshService
import com.evnovel.evnovel.subscription.domain.service.SubscriptionService
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.subscription.domain.useCase.RestorePurchasesUseCase
import com.evnovel.evnovel.subscription.domain.useCase.SetSubscriptionAnalyticsIdUseCase
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import com.evnovel.evnovel.subscription.presentation.PaywallViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

val subscriptionModule = module {
    includes(platformSubscriptionModule)

    // Shared scope for the subscription services' background work.
    single(named("subscriptionScope")) {
        // With a SupervisorJob, a failing child coroutine does not cancel the scope or its other
        // children.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    // Unqualified get() calls resolve by constructor parameter type, while the scope must be
    // requested by its name.
    single {
        SubscriptionService(
            get(),
            get(),
            get(qualifier = named("subscriptionScope")),
        )
    }.onClose { it?.close() }

    single {
        EntitlementRefreshService(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(qualifier = named("subscriptionScope")),
        )
    }.onClose { it?.close() }

    // One instance is shared by every consumer.
    singleOf(::SubscriptionDataStore)

    // Each injection builds a fresh use case.
    factoryOf(::GetSubscriptionUserInfoFlowUseCase)
    factoryOf(::RestorePurchasesUseCase)
    factoryOf(::SetSubscriptionAnalyticsIdUseCase)
    factoryOf(::SyncUserInfoUseCase)

    // Koin ties this view model's lifetime to its owner.
    viewModelOf(::PaywallViewModel)
}
