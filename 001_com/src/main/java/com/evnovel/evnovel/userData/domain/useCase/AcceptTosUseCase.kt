package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.TosAcceptanceRecord

import kotlin.time.Clock

/**
 * Convenience use case for accepting the current version's Terms of Service.
 *
 * Wraps [IUserDataRepository.acceptTos] with the timestamp, device id, and
 * platform pre-filled — so the calling UI only needs to supply the version.
 */
class AcceptTosUseCase(
    private val userDataRepository: IUserDataRepository,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val dataStoreManager: IDataStoreManager,
    private val clock: Clock,
    private val logger: ILogger
) {

    suspend operator fun invoke(version: Int): Result<Unit, UserDataError> {
        val record = TosAcceptanceRecord(
            version = version,
            acceptedAt = clock.now(),
            deviceId = getDeviceIdUseCase(),
            platform = getPlatform().platform.lowercase()
        )
        logger.d(TAG, "Accepting ToS version $version")
        val result = userDataRepository.acceptTos(record)
        // The local floor is written only after the repository succeeds, so a failed acceptance
        // leaves the stored value unchanged.
        when (result) {
            is Result.Success -> {
                logger.d(TAG, "ToS version $version accepted")
                // Also store the accepted version locally, never lowering a stored value.
                persistLocalTosFloor(version)
            }
            is Result.Error -> logger.w(TAG, "Failed to accept ToS version $version: ${result.error}")
        }
        // The repository result is returned as is; the local write does not affect it.
        return result
    }

    private suspend fun persistLocalTosFloor(version: Int) {
        // A missing stored value counts as 0. Example: stored 3, accepting 2 keeps 3; accepting 5
        // stores 5.
        dataStoreManager.updateIntData("consent_last_accepted_tos_version") { current ->
            maxOf(current ?: 0, version)
        }
    }

    private companion object {
        const val TAG = "AcceptTosUseCase"
    }
}
