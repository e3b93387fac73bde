/*
 * Turns a stream of user-data results into consent flags on the profile screen for one device. On
 * success, it picks that device's final analytics and ad-measurement entries, treats a missing
 * entry as disabled, and marks consent as loaded. On error, it only logs, so the UI state is left
 * as it was.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.UserDataDocument

import kotlinx.coroutines.flow.FlowCollector

internal class ConsentStateCollector(
    private val viewModel: ProfileViewModel,
    private val deviceId: String
) : FlowCollector<Result<UserDataDocument, UserDataError>> {
    override suspend fun emit(value: Result<UserDataDocument, UserDataError>) {
        when (value) {
            is Result.Success -> {
                val doc = value.data
                // lastOrNull keeps the final matching entry in list order, so entries
                // [enabled=true, enabled=false] for this device show as off.
                val latestAnalytics = doc.analyticsConsents.lastOrNull { it.deviceId == deviceId }
                val latestAdMeasurement =
                    doc.adMeasurementConsents.lastOrNull { it.deviceId == deviceId }
                viewModel.updateProfileUIState {
                    copy(
                        isAnalyticsConsentEnabled = latestAnalytics?.enabled ?: false,
                        isAdMeasurementConsentEnabled = latestAdMeasurement?.enabled ?: false,
                        isConsentLoaded = true
                    )
                }
            }

            is Result.Error -> {
                viewModel.logger.e(
                    "ProfileViewModel",
                    "Failed to observe user data for consent: ${value.error}"
                )
            }
        }
    }
}
