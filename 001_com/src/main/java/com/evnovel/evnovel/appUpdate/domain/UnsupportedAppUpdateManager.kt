/*
 * Update manager for a platform without in-app updates: it reports isSupported as false and offers
 * an install-state flow that completes without emitting. Querying info succeeds, while starting or
 * completing an update fails with STORE_UNAVAILABLE.
 */
package com.evnovel.evnovel.appUpdate.domain

import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateFlowResult
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInfo
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInstallState
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateType
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UnsupportedAppUpdateManager(
    private val logger: ILogger,
) : IAppUpdateManager {
    override val isSupported: Boolean = false

    override val installState: Flow<AppUpdateInstallState> = emptyFlow()

    override suspend fun getUpdateInfo(): Result<AppUpdateInfo, AppUpdateError> {
        // Each call logs at error level, which marks that a caller reached this manager despite
        // isSupported being false.
        logger.e(TAG, "getUpdateInfo called on a platform without in-app updates")
        // Returned as a success, so a caller checking for updates receives the NOT_AVAILABLE info
        // rather than an error.
        return Result.Success(AppUpdateInfo.NOT_AVAILABLE)
    }

    override suspend fun startUpdateFlow(type: AppUpdateType): Result<AppUpdateFlowResult, AppUpdateError> {
        logger.e(TAG, "startUpdateFlow($type) called on a platform without in-app updates")
        return Result.Error(AppUpdateError.STORE_UNAVAILABLE)
    }

    override suspend fun completeUpdate(): Result<Unit, AppUpdateError> {
        logger.e(TAG, "completeUpdate called on a platform without in-app updates")
        return Result.Error(AppUpdateError.STORE_UNAVAILABLE)
    }

    private companion object {
        const val TAG = "UnsupportedAppUpdateManager"
    }
}
