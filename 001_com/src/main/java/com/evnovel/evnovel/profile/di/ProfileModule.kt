/*
 * Lets Koin build the profile feature's two screen ViewModels, resolving the use case groups and
 * the shared notice state they take from their constructors. The constructor-reference DSL reads
 * each constructor's parameters, so a new parameter needs a matching definition somewhere in the
 * Koin graph.
 */
package com.evnovel.evnovel.profile.di

import com.evnovel.evnovel.profile.domain.LinkSubscriptionNoticeState
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import com.evnovel.evnovel.profile.domain.ProfileConsentUseCases
import com.evnovel.evnovel.profile.domain.ProfileNotificationUseCases
import com.evnovel.evnovel.profile.domain.ProfileSubscriptionUseCases
import com.evnovel.evnovel.profile.domain.ProfileSupportUseCases
import com.evnovel.evnovel.profile.presentation.ProfileViewModel
import com.evnovel.evnovel.profile.presentation.emailAccount.EmailAccountViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Profile feature DI wiring.
 *
 * Use case groups are factories, the link-subscription notice state is a singleton,
 * and the screen ViewModels are registered with viewModelOf.
 */
val profileModule: Module =
    module {
        // A factory makes a fresh instance for every injection.
        factoryOf(::ProfileAuthUseCases)
        factoryOf(::ProfileSubscriptionUseCases)
        factoryOf(::ProfileSupportUseCases)
        factoryOf(::ProfileNotificationUseCases)
        factoryOf(::ProfileConsentUseCases)

        // A single keeps one instance for the whole Koin container, so every consumer shares it.
        singleOf(::LinkSubscriptionNoticeState)

        // ViewModels are kept for as long as their owner lives, not rebuilt on configuration
        // changes.
        viewModelOf(::ProfileViewModel)

        viewModelOf(::EmailAccountViewModel)
    }
