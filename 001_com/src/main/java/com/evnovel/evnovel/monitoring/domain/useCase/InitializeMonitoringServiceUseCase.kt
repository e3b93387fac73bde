/*
 * Logs a debug line, then calls initialize on the injected user-context monitoring service; repeat
 * calls are passed on to the service, which decides how to handle them.
 */
package com.evnovel.evnovel.monitoring.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.monitoring.domain.IUserContextMonitoringService

class InitializeMonitoringServiceUseCase(
    private val monitoringService: IUserContextMonitoringService,
    private val logger: ILogger,
) {
    operator fun invoke() {
        logger.d(TAG, "Initializing monitoring")
        monitoringService.initialize()
    }

    private companion object {
        const val TAG = "InitializeMonitoringServiceUseCase"
    }
}
