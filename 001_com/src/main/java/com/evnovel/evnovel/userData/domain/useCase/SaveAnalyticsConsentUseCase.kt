/*
 * Records an analytics consent choice by stamping it with the current time from the injected
 * clock, the device id and the lowercased platform name, then saving it through the user data
 * repository. The repository's Result is logged and returned unchanged, so callers get the same
 * success or UserDataError.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.AnalyticsConsentRecord
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * The opt-in is needed because kotlin.time.Clock and its Instant are experimental APIs.
 */
@OptIn(ExperimentalTime::class)
class SaveAnalyticsConsentUseCase(
    private val userDataRepository: IUserDataRepository,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val clock: Clock,
    private val logger: ILogger,
) {
    private companion object {
        const val TAG = "SaveAnalyticsConsentUseCase"
    }

    suspend operator fun invoke(
        version: Int,
        enabled: Boolean,
    ): Result<Unit, UserDataError> {
        // Taking the time from the injected clock lets tests supply a fixed instant for
        // consentedAt.
        val timestamp = clock.now()
        val deviceId = getDeviceIdUseCase()
        // Lowercasing keeps the stored platform value the same whatever case the platform name
        // uses.
        val platform = getPlatform().platform.lowercase()

        val record =
            AnalyticsConsentRecord(
                version = version,
                enabled = enabled,
                consentedAt = timestamp,
                deviceId = deviceId,
                platform = platform,
            )

        logger.d(TAG, "Saving analytics consent: enabled=$enabled, version=$version")

        val result = userDataRepository.saveAnalyticsConsent(record)

        // This branch only logs, and the result is passed on untouched.
        when (result) {
            is Result.Success -> logger.d(TAG, "Analytics consent saved: enabled=$enabled")
            is Result.Error -> logger.w(TAG, "Failed to save analytics consent: ${result.error}")
        }

        return result
    }
}
