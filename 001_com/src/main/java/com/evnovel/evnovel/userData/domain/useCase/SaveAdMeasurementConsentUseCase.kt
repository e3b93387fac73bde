/*
 * Records the user's ad measurement consent. A requested opt-in is kept only if the platform ad
 * tracking permission comes back authorized. The record is stamped with the version, the clock
 * time, the device id and the lowercased platform name. The repository's save result is logged and
 * then returned to the caller unchanged.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus
import com.evnovel.evnovel.userData.domain.IAdTrackingPermissionHandler
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.AdMeasurementConsentRecord
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class SaveAdMeasurementConsentUseCase(
    private val userDataRepository: IUserDataRepository,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val adTrackingPermissionHandler: IAdTrackingPermissionHandler,
    private val clock: Clock,
    private val logger: ILogger,
) {
    companion object {
        private const val TAG = "SaveAdMeasurementConsentUseCase"
    }

    suspend operator fun invoke(version: Int, enabled: Boolean): Result<Unit, UserDataError> {
        // Permission is requested only when the user asks to enable. Any status other than
        // AUTHORIZED saves enabled=false, so requested=true with effective=false in the log below
        // marks a refused system permission.
        val effectiveEnabled = if (enabled) {
            val status = adTrackingPermissionHandler.requestPermission()
            logger.d(TAG, "Ad tracking permission status: $status")
            if (status != AdTrackingPermissionStatus.AUTHORIZED) {
                logger.d(TAG, "Ad tracking not authorized ($status), overriding in-app consent to disabled")
                false
            } else {
                true
            }
        } else {
            false
        }

        val record = AdMeasurementConsentRecord(
            version = version,
            enabled = effectiveEnabled,
            consentedAt = clock.now(),
            deviceId = getDeviceIdUseCase(),
            platform = getPlatform().platform.lowercase(),
        )
        logger.d(TAG, "Saving ad measurement consent: requested=$enabled, effective=$effectiveEnabled, version=$version")
        val saveResult = userDataRepository.saveAdMeasurementConsent(record)
        // Both branches only log, so success and failure reach the caller identically through
        // saveResult.
        if (saveResult is Result.Success) {
            logger.d(TAG, "Ad measurement consent saved: enabled=$effectiveEnabled")
        }
        if (saveResult is Result.Error) {
            logger.w(TAG, "Failed to save ad measurement consent: ${saveResult.error}")
        }
        return saveResult
    }
}
