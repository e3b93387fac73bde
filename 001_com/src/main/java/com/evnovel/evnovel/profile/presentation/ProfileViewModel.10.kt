package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.profile.domain.ProfileConsentUseCases
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown

/**
 * Holds the profile screen's consent and ad-tracking state. Use-case results are written into the
 * UI state, and failures go out as one-shot snackbar effects on the effects channel.
 */
class ProfileViewModel(
    private val consentUseCases: ProfileConsentUseCases,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    internal val logger: ILogger
) : ViewModel() {
    /**
     * The channel is created with default capacity, so trySend succeeds only while a receiver is
     * waiting. Otherwise it returns a failed result and the effect is not kept.
     */
    internal val _effects = Channel<ProfileEffect>()

    /**
     * Collects user data for as long as viewModelScope lives. Each success replaces only the three
     * consent fields and keeps the rest of consentData.
     */
    private fun observeConsentState() {
        viewModelScope.launch {
            // The device id is read once before collecting, so every emission is compared against
            // this same id.
            val currentDeviceId = getDeviceIdUseCase()

            observeUserDataUseCase()
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            val snapshot = result.data
                            // Example: consents for devices A and B with current id B give true.
                            // An empty consent list gives false.
                            val isDeviceListed = snapshot.consents.any {
                                it.deviceId == currentDeviceId
                            }
                            updateProfileUIState {
                                copy(
                                    consentData = consentData.copy(
                                        hasAnalyticsConsent = snapshot.hasAnalyticsConsent,
                                        hasAdMeasurementConsent = snapshot.hasAdMeasurementConsent,
                                        isCurrentDeviceListed = isDeviceListed
                                    )
                                )
                            }
                        }

                        is Result.Error -> {
                            // An error emission does not end the collection, so later successes
                            // still update the state.
                            _effects.trySend(
                                ProfileEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.common_error_unknown)))
                            )
                        }
                    }
                }
        }
    }

    /**
     * Runs in its own coroutine, so the caller returns before the status is read.
     */
    private fun syncAdTrackingStatus() {
        viewModelScope.launch {
            val status = consentUseCases.syncAdTrackingStatus()
            updateProfileUIState { copy(adTrackingPermissionStatus = status) }
        }
    }

    /**
     * The consent version comes from the first value the app config flow emits, so the save waits
     * for that config. A success needs no further action here.
     */
    private suspend fun saveAnalyticsConsent(enable: Boolean) {
        val config = observeAppConfigUseCase().first()
        when (val result = consentUseCases.saveAnalyticsConsent(
            consentVersion = config.analyticsConsentVersion,
            enable = enable
        )) {
            is Result.Error -> {
                // Logs the error detail first, then shows only a generic message to the user.
                logger.e("ProfileViewModel", "Failed to save analytics consent: ${result.error}")
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.common_error_unknown))))
            }

            is Result.Success -> Unit
        }
    }

    /**
     * Same flow as the analytics save, but it is tagged with adMeasurementConsentVersion.
     */
    private suspend fun saveAdMeasurementConsent(enable: Boolean) {
        val config = observeAppConfigUseCase().first()
        when (val result = consentUseCases.saveAdMeasurementConsent(
            consentVersion = config.adMeasurementConsentVersion,
            enable = enable
        )) {
            is Result.Error -> {
                logger.e("ProfileViewModel", "Failed to save ad measurement consent: ${result.error}")
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.common_error_unknown))))
            }

            is Result.Success -> Unit
        }
    }

    /**
     * Refreshes the status before branching, so the UI shows the current value whichever path
     * runs.
     */
    private suspend fun openAdTrackingSettingsAndPoll() {
        val status = consentUseCases.syncAdTrackingStatus()
        updateProfileUIState {
            copy(adTrackingPermissionStatus = status)
        }

        if (status != AdTrackingPermissionStatus.NOT_DETERMINED) {
            // Already decided: the user can only change it in the system settings
            consentUseCases.openAdTrackingSettings()
            startAttPolling()
        } else {
            // Records ad measurement consent as enabled. The status re-read starts only after this
            // suspend save has finished.
            saveAdMeasurementConsent(true)
            syncAdTrackingStatus()
        }
    }
}
