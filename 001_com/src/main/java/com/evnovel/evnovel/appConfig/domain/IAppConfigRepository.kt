/*
 * initialize() reports success or an AppConfigError, while getAppConfig() streams AppConfig values
 * as a Flow.
 */
package com.evnovel.evnovel.appConfig.domain

import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface IAppConfigRepository {
    fun getAppConfig(): Flow<AppConfig>
    suspend fun initialize(): Result<Unit, AppConfigError>
}
