package com.evnovel.evnovel.consentUpdate.domain.useCase

import com.evnovel.evnovel.appConfig.domain.AppConfig
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.consentUpdate.domain.model.ConsentComplianceStatus
import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Domain use case that determines whether the current platform's consent requirements are up to date.
 *
 * Uses [com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities] to skip checking consents
 * that are not available on the current platform.
 */
class CheckConsentComplianceUseCase(
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val platformCapabilities: IPlatformCapabilities,
    private val dataStoreManager: IDataStoreManager,
) {
    private companion object {
        /**
         * Version used by [evaluate] when the user has no ToS acceptance stored in Firestore.
         */
        const val NO_TOS_VERSION = -1
    }

    /** One evaluation pass, what to display plus what to backfill; CheckConsentComplianceCollector maps it too. */
    data class Evaluation(
        val status: ConsentComplianceStatus,
        /** ToS version to persist as the new local floor when Firestore is ahead of it, if any. */
        val tosVersionToBackfill: Int?,
    )

    /**
     * Returns a flow of [ConsentComplianceStatus] that emits whenever any of [observeAppConfigUseCase],
     * [observeUserDataUseCase], or the locally cached ToS version changes.
     *
     * - **Error**   → No update prompt is shown.
     * - **Success** → Consents are taken from the user data. Analytics and ad measurement consents are
     *   only considered for the current device.
     *
     * ToS checks take the highest acceptance version observed across Firestore and the local cache into
     * consideration. Whenever the Firestore version is ahead of the local cache, it is persisted locally
     * as a side effect.
     */
    suspend operator fun invoke(): Flow<ConsentComplianceStatus> {
        // Privacy consents are matched against the current device.
        val deviceId = getDeviceIdUseCase()

        /**
         * combine emits only after all three flows have emitted once. The datastore key must match
         * the one written in persistLocalTosFloor, or backfills would never be read back.
         */
        return combine(
            observeAppConfigUseCase(),
            observeUserDataUseCase(),
            dataStoreManager.readIntDataFlow("consent_last_accepted_tos_version", 0),
        ) { appConfig, userDataResult, localAcceptedTosVersion ->
            evaluate(
                appConfig = appConfig,
                userDataResult = userDataResult,
                localAcceptedTosVersion = localAcceptedTosVersion,
                deviceId = deviceId,
            )
        }
            .onEach { evaluation -> evaluation.tosVersionToBackfill?.let { persistLocalTosFloor(it) } }
            .map { evaluation -> evaluation.status }
    }

    /**
     * Evaluates a single combined emission into status (and possibly a backfill request) for the consumer.
     *
     * - Error: no prompt, no backfill.
     * - Success: ToS needs an update when the higher of the Firestore and local versions is below the
     *   required version. Privacy consents need an update when an available feature has no consent for
     *   this device or only an older one than required.
     */
    private fun evaluate(
        appConfig: AppConfig,
        userDataResult: Result<UserDataDocument, UserDataError>,
        localAcceptedTosVersion: Int,
        deviceId: String,
    ): Evaluation = when (userDataResult) {
        is Result.Error -> {
            // Errors leave the local cache untouched.
            Evaluation(status = ConsentComplianceStatus(false, false), tosVersionToBackfill = null)
        }

        is Result.Success -> {
            val userData = userDataResult.data
            // ToS acceptances are not filtered by device, so an acceptance from any device counts;
            // an empty list yields null.
            val tosConsent = userData.tosAcceptances.maxByOrNull { it.version }

            // Only this device's consents count, so another device's consent still leaves this one
            // needing an update.
            val analyticsConsent =
                userData.analyticsConsents.filter { it.deviceId == deviceId }.maxByOrNull { it.version }
            val adMeasurementConsent =
                userData.adMeasurementConsents.filter { it.deviceId == deviceId }
                    .maxByOrNull { it.version }

            // -1 sits below the local default of 0, so a user with no Firestore acceptance never
            // triggers a backfill and leaves the local value in charge. With local 0 and a
            // required version of 1, an update is still needed.
            val firestoreAcceptedTosVersion = tosConsent?.version ?: NO_TOS_VERSION
            // The "current" accepted ToS is whichever is higher: Firestore or this device's local cache.
            val effectiveAcceptedTosVersion = maxOf(firestoreAcceptedTosVersion, localAcceptedTosVersion)

            // An unavailable feature never requires consent, whatever version the config asks for.
            val needsAnalytics = platformCapabilities.analyticsAvailable &&
                    (analyticsConsent == null || analyticsConsent.version < appConfig.analyticsConsentVersion)

            val needsAdMeasurement = platformCapabilities.adMeasurementAvailable &&
                    (adMeasurementConsent == null || adMeasurementConsent.version < appConfig.adMeasurementConsentVersion)

            // The backfill is requested only when Firestore is strictly ahead. For example,
            // Firestore 3 and local 2 persist 3. The datastore flow then re-emits 3, and 3 > 3 is
            // false, so the write does not repeat.
            Evaluation(
                status = ConsentComplianceStatus(
                    effectiveAcceptedTosVersion < appConfig.tosVersion,
                    needsAnalytics || needsAdMeasurement,
                ),
                tosVersionToBackfill = firestoreAcceptedTosVersion.takeIf { it > localAcceptedTosVersion },
            )
        }
    }

    /**
     * Persists [version] as the new local ToS floor (max of existing and new), so the floor is never lowered.
     */
    private suspend fun persistLocalTosFloor(version: Int) {
        // Takes the max inside the update, so a stale or out-of-order backfill never lowers the
        // stored floor; a missing value counts as 0.
        dataStoreManager.updateIntData(
            key = "consent_last_accepted_tos_version",
            transform = { current -> maxOf(current ?: 0, version) },
        )
    }
}
