/*
 * Reconciles the OS ad-tracking permission with this device's stored consent history. The status
 * is read first; when the handler is not system managed, no device id or user data is read at all.
 * Otherwise it takes one snapshot of user data, finds this device's latest record and compares its
 * enabled flag with the current status. On a mismatch it stamps a new record with the current app
 * config's consent version and the clock time. Read and save errors are only logged, and every
 * return path hands back the status read at the start.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus
import com.evnovel.evnovel.userData.domain.IAdTrackingPermissionHandler
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.models.AdMeasurementConsentRecord

import kotlinx.coroutines.flow.first

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Checks whether the current OS-level ATT authorization status differs from
 * the last recorded [com.evnovel.evnovel.userData.domain.models.AdMeasurementConsentRecord]
 * for this device. If a record exists and it differs, saves a new record.
 * Nothing is saved when there is no earlier record for this device.
 *
 * Convention: record **any** status change regardless of direction.
 */
@OptIn(ExperimentalTime::class)
class SyncAdTrackingStatusUseCase(
    private val adTrackingPermissionHandler: IAdTrackingPermissionHandler,
    private val userDataRepository: IUserDataRepository,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val clock: Clock,
    private val logger: ILogger,
) {
    /**
     * @return The current [AdTrackingPermissionStatus].
     */
    suspend operator fun invoke(): AdTrackingPermissionStatus {
        val currentStatus = adTrackingPermissionHandler.currentStatus

        if (!adTrackingPermissionHandler.isSystemManaged) return currentStatus

        // Only AUTHORIZED counts as enabled, so a move between two non-authorized statuses records
        // nothing.
        val isCurrentlyEnabled = currentStatus == AdTrackingPermissionStatus.AUTHORIZED
        val deviceId = getDeviceIdUseCase()

        // first() takes only the current emission, so this call does not keep observing.
        val userDataResult = userDataRepository.observeUserData().first()
        if (userDataResult is Result.Error) {
            logger.w(TAG, "Could not read user data for ATT sync: ${userDataResult.error}")
            // Non-fatal: treat as no mismatch, still return status
            return currentStatus
        }
        // The cast relies on every non-Error result being Success.
        val userData = (userDataResult as Result.Success).data

        // Records from other devices are skipped; for [A:true, B:false, A:false] on device A this
        // picks A:false.
        val lastRecordForDevice = userData.adMeasurementConsents
            .lastOrNull { it.deviceId == deviceId }

        // With that A:false record and an AUTHORIZED status, false differs from true, so a new
        // record is saved.
        val hasChanged = lastRecordForDevice != null && lastRecordForDevice.enabled != isCurrentlyEnabled

        if (hasChanged) {
            logger.d(TAG, "ATT status changed: was enabled=${lastRecordForDevice?.enabled}, " +
                    "now=$isCurrentlyEnabled (status=$currentStatus). Saving new consent record.")

            val appConfig = observeAppConfigUseCase().first()
            val newRecord = AdMeasurementConsentRecord(
                version = appConfig.adMeasurementConsentVersion,
                enabled = isCurrentlyEnabled,
                consentedAt = clock.now(),
                deviceId = deviceId,
                platform = getPlatform().platform.lowercase(),
            )
            // A failed save leaves the mismatch in place, so the next call tries to save again.
            val saveResult = userDataRepository.saveAdMeasurementConsent(newRecord)
            if (saveResult is Result.Error) {
                logger.w(TAG, "Could not save ATT consent record: ${saveResult.error}")
            }
        }

        return currentStatus
    }

    private companion object {
        const val TAG = "SyncAdTrackingStatusUseCase"
    }
}
