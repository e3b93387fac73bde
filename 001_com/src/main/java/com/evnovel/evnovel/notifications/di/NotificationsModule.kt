/*
 * Registers the notifications feature's dependencies as a Koin module: it pulls in the platform
 * module, keeps one shared opt-in repository behind its interface, and declares each use case as a
 * factory, so every injection builds a fresh instance with constructor arguments resolved by type.
 */
package com.evnovel.evnovel.notifications.di

import com.evnovel.evnovel.notifications.data.NotificationOptInRepositoryImpl
import com.evnovel.evnovel.notifications.domain.INotificationOptInRepository
import com.evnovel.evnovel.notifications.domain.useCase.CheckNotificationOptInEligibilityUseCase
import com.evnovel.evnovel.notifications.domain.useCase.GetFcmTokenUseCase
import com.evnovel.evnovel.notifications.domain.useCase.MarkNotificationOptInPromptShownUseCase
import com.evnovel.evnovel.notifications.domain.useCase.OpenNotificationSettingsUseCase
import com.evnovel.evnovel.notifications.domain.useCase.PromptForNotificationPermissionIfNeededUseCase
import com.evnovel.evnovel.notifications.domain.useCase.RecordNotificationOptInAppOpenUseCase
import com.evnovel.evnovel.notifications.domain.useCase.RequestNotificationPermissionOrOpenSettingsUseCase
import com.evnovel.evnovel.notifications.domain.useCase.RequestPermissionsUseCase
import com.evnovel.evnovel.notifications.domain.useCase.TriggerImmediateNotificationUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

val notificationsModule = module {
    // Definitions from platformNotificationsModule join this graph, so the get() calls below can
    // resolve types declared there.
    includes(platformNotificationsModule)

    // single gives one instance per Koin container, and bind lets consumers request
    // INotificationOptInRepository rather than the implementation.
    single { NotificationOptInRepositoryImpl(get()) } bind INotificationOptInRepository::class

    // Each get() fills one constructor parameter by type, so adding a parameter needs another
    // get() here and a matching definition in the graph, or resolution fails at runtime.
    factory { RequestPermissionsUseCase(get(), get()) }
    factory { PromptForNotificationPermissionIfNeededUseCase(get(), get(), get()) }
    factory { RequestNotificationPermissionOrOpenSettingsUseCase(get(), get(), get(), get()) }
    factory { TriggerImmediateNotificationUseCase(get(), get()) }
    factory { GetFcmTokenUseCase(get(), get()) }
    factory { OpenNotificationSettingsUseCase(get()) }
    factory { RecordNotificationOptInAppOpenUseCase(get(), get(), get(), get()) }
    factory { CheckNotificationOptInEligibilityUseCase(get(), get(), get(), get(), get()) }
    factory { MarkNotificationOptInPromptShownUseCase(get(), get()) }
}
