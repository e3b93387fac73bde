/*
 * A Koin module that binds the desktop notification implementations to their interfaces as
 * singletons.
 */
package com.evnovel.evnovel.notifications.di

import com.evnovel.evnovel.notifications.data.DesktopNotificationPermissionManager
import com.evnovel.evnovel.notifications.domain.DesktopNotificationService
import com.evnovel.evnovel.notifications.domain.INotificationPermissionManager
import com.evnovel.evnovel.notifications.domain.INotificationService
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val platformNotificationsModule: Module = module {
    single { DesktopNotificationPermissionManager() } bind INotificationPermissionManager::class
    // Koin resolves the constructor argument through get(), so that type must be registered in a
    // loaded module.
    single { DesktopNotificationService(get()) } bind INotificationService::class
}
