/*
 * Contract for the platform's in-app update service: callers read update info, start an update
 * flow of a given type and complete the install, with each failure returned as an AppUpdateError
 * result.
 */
package com.evnovel.evnovel.appUpdate.domain

import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateFlowResult
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInfo
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInstallState
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateType
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface IAppUpdateManager {
    /**
     * Tells callers whether the other members can do anything on this platform.
     */
    val isSupported: Boolean

    val installState: Flow<AppUpdateInstallState>

    suspend fun getUpdateInfo(): Result<AppUpdateInfo, AppUpdateError>

    // Returns the structured flow outcome rather than plain success/failure.
    suspend fun startUpdateFlow(type: AppUpdateType): Result<AppUpdateFlowResult, AppUpdateError>

    suspend fun completeUpdate(): Result<Unit, AppUpdateError>
}
