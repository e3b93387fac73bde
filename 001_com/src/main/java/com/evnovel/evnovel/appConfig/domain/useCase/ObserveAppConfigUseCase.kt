/*
 * Exposes the repository's AppConfig Flow through a callable object, returning whatever Flow
 * getAppConfig() gives on each invoke().
 */
package com.evnovel.evnovel.appConfig.domain.useCase

import com.evnovel.evnovel.appConfig.domain.AppConfig
import com.evnovel.evnovel.appConfig.domain.IAppConfigRepository
import kotlinx.coroutines.flow.Flow

class ObserveAppConfigUseCase(
    private val appConfigRepository: IAppConfigRepository,
) {
    operator fun invoke(): Flow<AppConfig> = appConfigRepository.getAppConfig()
}
