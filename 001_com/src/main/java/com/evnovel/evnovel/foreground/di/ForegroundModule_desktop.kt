/*
 * Registers the controller as a Koin singleton, reachable through the IForegroundServiceController
 * interface.
 */
package com.evnovel.evnovel.foreground.di

import com.evnovel.evnovel.foreground.ForegroundServiceController
import com.evnovel.evnovel.foreground.IForegroundServiceController
import org.koin.dsl.bind
import org.koin.dsl.module

val foregroundModule = module {
    single {
        ForegroundServiceController()
    } bind IForegroundServiceController::class
}
