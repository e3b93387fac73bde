/*
 * Registers the user-context monitoring service as one shared instance, reachable through its
 * interface, and builds a new initialization use case from it and the logger on every request.
 */
package com.evnovel.evnovel.monitoring.di

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.monitoring.domain.IUserContextMonitoringService
import com.evnovel.evnovel.monitoring.domain.service.SentryUserContextService
import com.evnovel.evnovel.monitoring.domain.useCase.InitializeMonitoringServiceUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

val monitoringModule =
    module {
        // One instance per Koin container; when Koin closes it, shutdown is called on it if it
        // exists.
        single {
            // SupervisorJob keeps one failed coroutine from cancelling the scope's other
            // coroutines.
            SentryUserContextService(
                observeCurrentUserUseCase = get(),
                logger = get(),
                monitoringScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            )
        } bind IUserContextMonitoringService::class onClose { it?.shutdown() }

        // Factory, so each injection gets a new use case, all sharing the single service above.
        factory {
            InitializeMonitoringServiceUseCase(
                get<IUserContextMonitoringService>(),
                get<ILogger>(),
            )
        }
    }
