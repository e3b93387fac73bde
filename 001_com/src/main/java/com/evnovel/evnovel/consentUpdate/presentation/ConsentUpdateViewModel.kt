/*
 * Runs a consent update flow that shows only the pages the user still needs. On start it checks
 * compliance to build the page list, prefills the data-consent checkboxes from this device's
 * stored records, and reads the ad tracking status. The UI sends intents to handleIntent. Checkbox
 * intents only change state. Continue saves the current page's choice, then moves through
 * requiredPages until isComplete is set. State is exposed as a StateFlow, and one-off snackbar
 * messages go through a buffered channel. Tapping ad tracking settings either saves consent and
 * re-syncs, or opens settings and polls the status for up to a minute.
 */
package com.evnovel.evnovel.consentUpdate.presentation

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.consentUpdate.domain.useCase.CheckConsentComplianceUseCase
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus
import com.evnovel.evnovel.userData.domain.IAdTrackingPermissionHandler
import com.evnovel.evnovel.userData.domain.useCase.AcceptTosUseCase
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.OpenAdTrackingSettingsUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAdMeasurementConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAnalyticsConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SyncAdTrackingStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.tos_error_failed_to_open_in_app_browser

class ConsentUpdateViewModel(
    private val checkConsentComplianceUseCase: CheckConsentComplianceUseCase,
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val acceptTosUseCase: AcceptTosUseCase,
    private val saveAnalyticsConsentUseCase: SaveAnalyticsConsentUseCase,
    private val saveAdMeasurementConsentUseCase: SaveAdMeasurementConsentUseCase,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val syncAdTrackingStatusUseCase: SyncAdTrackingStatusUseCase,
    private val openAdTrackingSettingsUseCase: OpenAdTrackingSettingsUseCase,
    private val adTrackingPermissionHandler: IAdTrackingPermissionHandler,
    private val logger: ILogger
) : ViewModel() {

    /**
     * Every change replaces the whole state with a copy of the current value, and the UI reads it
     * only through uiState.
     */
    private val _uiState = MutableStateFlow(ConsentUpdateState())
    val uiState: StateFlow<ConsentUpdateState> = _uiState.asStateFlow()

    /**
     * The buffer holds effects sent while no collector is active, so they arrive later.
     * receiveAsFlow hands each effect to a single collector once.
     */
    private val _effects = Channel<ConsentUpdateEffect>(Channel.BUFFERED)
    val effects: Flow<ConsentUpdateEffect> = _effects.receiveAsFlow()

    /**
     * Holds the running status poll so that a new poll can cancel it. It is null until the first
     * poll starts.
     */
    private var attPollingJob: Job? = null

    init {
        // Loading runs in viewModelScope, so uiState holds the ConsentUpdateState defaults until
        // the launched coroutine finishes.
        loadInitialState()
    }

    fun handleIntent(intent: ConsentUpdateIntent) {
        when (intent) {
            is ConsentUpdateIntent.OnVerificationCheckChange -> {
                _uiState.value = _uiState.value.copy(isAgeVerificationChecked = intent.checked)
            }

            is ConsentUpdateIntent.OnTosCheckChange -> {
                _uiState.value = _uiState.value.copy(isToSAgreementChecked = intent.checked)
            }

            is ConsentUpdateIntent.OnAnalyticsCheckChange -> {
                _uiState.value = _uiState.value.copy(isAnalyticsConsentChecked = intent.checked)
            }

            is ConsentUpdateIntent.OnAdMeasurementCheckChange -> {
                _uiState.value = _uiState.value.copy(isAdMeasurementConsentChecked = intent.checked)
            }

            ConsentUpdateIntent.OnContinueClick -> {
                onContinueClick()
            }

            ConsentUpdateIntent.OnAdMeasurementSettingsTap -> {
                // This needs a coroutine because openAdTrackingSettingsAndPoll suspends on the use
                // case calls.
                viewModelScope.launch {
                    openAdTrackingSettingsAndPoll()
                }
            }

            is ConsentUpdateIntent.OnInAppBrowserFailed -> {
                // getString from compose resources is a suspend function, so the snackbar message
                // has to be built inside a coroutine.
                viewModelScope.launch {
                    _effects.trySend(
                        ConsentUpdateEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.tos_error_failed_to_open_in_app_browser),
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
            }
        }
    }

    private fun loadInitialState() {
        viewModelScope.launch {
            // The device id is read first because the consent prefill below only keeps records for
            // this device.
            val deviceId = getDeviceIdUseCase()
            // first() takes the current compliance value once. Later changes to compliance do not
            // rebuild the page list.
            val compliance = checkConsentComplianceUseCase().first()

            // ToS is added before data consent, so when both flags are true the list is
            // [TOS_UPDATE, DATA_CONSENT_UPDATE] and the user sees ToS first.
            val pages = buildList {
                if (compliance.needsTosUpdate) {
                    add(ConsentUpdatePage.TOS_UPDATE)
                }
                if (compliance.needsDataConsentUpdate) {
                    add(ConsentUpdatePage.DATA_CONSENT_UPDATE)
                }
            }

            // Nothing to update: loading ends, but currentPage and requiredPages keep their
            // defaults and isComplete stays false.
            if (pages.isEmpty()) {
                _uiState.value = _uiState.value.copy(isInitializing = false)
                return@launch
            }

            // Both checkboxes stay unchecked when no data consent update is needed or when reading
            // user data fails.
            var analyticsChecked = false
            var adMeasurementChecked = false

            if (compliance.needsDataConsentUpdate) {
                val userDataResult = observeUserDataUseCase().first()
                if (userDataResult is Result.Success) {
                    val userData = userDataResult.data
                    // Prefill from this device's most recent record of the highest consent version
                    val deviceAnalyticsConsents = userData.analyticsConsents.filter { it.deviceId == deviceId }
                    // Example: this device has (v1, true), (v2 at t2, false) and (v2 at t3, true)
                    // with t3 later than t2. The max version is 2, and the latest v2 record is at
                    // t3, so the box is checked. With no records, the max is null, the filter is
                    // empty and the result is false.
                    val maxAnalyticsVersion = deviceAnalyticsConsents.maxOfOrNull { it.version }
                    val analyticsRecord = deviceAnalyticsConsents
                        .filter { it.version == maxAnalyticsVersion }
                        .maxByOrNull { it.consentedAt }
                    analyticsChecked = analyticsRecord?.enabled ?: false

                    val deviceAdMeasurementConsents = userData.adMeasurementConsents.filter { it.deviceId == deviceId }
                    val maxAdMeasurementVersion = deviceAdMeasurementConsents.maxOfOrNull { it.version }
                    val adMeasurementRecord = deviceAdMeasurementConsents
                        .filter { it.version == maxAdMeasurementVersion }
                        .maxByOrNull { it.consentedAt }
                    adMeasurementChecked = adMeasurementRecord?.enabled ?: false
                }
            }

            // The status is read once here. Afterwards only the settings tap and polling update
            // it.
            val initialATTStatus = syncAdTrackingStatusUseCase()

            // One copy sets every loaded field together, so the UI never sees isInitializing false
            // with pages still unset.
            _uiState.value = _uiState.value.copy(
                isInitializing = false,
                currentPage = pages.first(),
                requiredPages = pages,
                isAnalyticsConsentChecked = analyticsChecked,
                isAdMeasurementConsentChecked = adMeasurementChecked,
                adTrackingPermissionStatus = initialATTStatus,
                isAdTrackingSystemManaged = adTrackingPermissionHandler.isSystemManaged
            )
        }
    }

    private fun onContinueClick() {
        // Until initialization ends, requiredPages and currentPage are not set, so a click would act on
        // the default page.
        if (_uiState.value.isInitializing) return

        when (_uiState.value.currentPage) {
            ConsentUpdatePage.TOS_UPDATE -> handleTosAcceptance()
            ConsentUpdatePage.DATA_CONSENT_UPDATE -> handleDataConsent()
        }
    }

    /**
     * isLoading is set before the save and cleared after it whatever the result. On failure
     * currentPage stays the same, so Continue retries.
     */
    private fun handleTosAcceptance() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)

            // The ToS version accepted is whatever the app config holds at the moment of the
            // click.
            val appConfig = observeAppConfigUseCase().first()
            val result = acceptTosUseCase(appConfig.tosVersion)

            when (result) {
                is Result.Success -> advanceToNextPage()
                is Result.Error -> {
                    logger.e(TAG, "Failed to accept ToS: ${result.error}")
                    showErrorSnackbar()
                }
            }

            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    private fun handleDataConsent() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)

            val appConfig = observeAppConfigUseCase().first()
            // The checkbox values are read once here. Changes made while the saves run are not
            // sent.
            val currentState = _uiState.value

            // The two saves run one after the other, and the second runs even if the first failed.
            // The page advances only if both succeed. A retry saves both again, including one that
            // already succeeded.
            val analyticsResult = saveAnalyticsConsentUseCase(
                version = appConfig.analyticsConsentVersion,
                enabled = currentState.isAnalyticsConsentChecked
            )

            val adMeasurementResult = saveAdMeasurementConsentUseCase(
                version = appConfig.adMeasurementConsentVersion,
                enabled = currentState.isAdMeasurementConsentChecked
            )

            if (analyticsResult is Result.Success && adMeasurementResult is Result.Success) {
                advanceToNextPage()
            } else {
                if (analyticsResult is Result.Error) {
                    logger.e(TAG, "Failed to save analytics consent: ${analyticsResult.error}")
                }
                if (adMeasurementResult is Result.Error) {
                    logger.e(TAG, "Failed to save ad measurement consent: ${adMeasurementResult.error}")
                }
                showErrorSnackbar()
            }

            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    private fun advanceToNextPage() {
        // Example: with requiredPages [TOS_UPDATE, DATA_CONSENT_UPDATE] and TOS_UPDATE current,
        // the index is 0 and the next page is DATA_CONSENT_UPDATE. From DATA_CONSENT_UPDATE,
        // getOrNull(2) is null, so the flow completes. If currentPage is not in the list, indexOf
        // gives -1 and the first page is chosen.
        val currentIndex = _uiState.value.requiredPages.indexOf(_uiState.value.currentPage)
        val nextPage = _uiState.value.requiredPages.getOrNull(currentIndex + 1)

        if (nextPage != null) {
            _uiState.value = _uiState.value.copy(currentPage = nextPage)
        } else {
            _uiState.value = _uiState.value.copy(isComplete = true)
        }
    }

    private suspend fun openAdTrackingSettingsAndPoll() {
        // The status is synced first so the UI shows it before choosing which path to take.
        val currentStatus = syncAdTrackingStatusUseCase()
        _uiState.value = _uiState.value.copy(adTrackingPermissionStatus = currentStatus)

        if (currentStatus == AdTrackingPermissionStatus.NOT_DETERMINED) {
            // Not yet asked: record consent and let the sync trigger the system prompt
            val appConfig = observeAppConfigUseCase().first()
            val saveResult = saveAdMeasurementConsentUseCase(
                version = appConfig.adMeasurementConsentVersion,
                enabled = true
            )
            // A failed save is only logged. The status is still re-synced and no snackbar is
            // shown.
            if (saveResult is Result.Error) {
                logger.e(TAG, "Failed to save ad measurement consent: ${saveResult.error}")
            }

            // The second sync reads the status after the save so the UI reflects any change it
            // caused.
            val updatedStatus = syncAdTrackingStatusUseCase()
            _uiState.value = _uiState.value.copy(adTrackingPermissionStatus = updatedStatus)
        } else {
            // Every status other than NOT_DETERMINED opens settings. The app cannot tell when the
            // user comes back, so it polls instead.
            openAdTrackingSettingsUseCase()
            startAttPolling()
        }
    }

    private fun startAttPolling() {
        // Cancel any earlier poll so repeated taps never leave two loops writing adTrackingPermissionStatus
        // at once.
        attPollingJob?.cancel()
        attPollingJob = viewModelScope.launch {
            // There are 20 checks, each 3000 ms after the previous one, so the first check comes 3
            // s after opening settings and polling stops after 60 s. It ends sooner only if
            // cancelled or when viewModelScope is cleared.
            repeat(ATT_POLL_COUNT) {
                delay(ATT_POLL_INTERVAL_MS)
                val updatedStatus = syncAdTrackingStatusUseCase()
                _uiState.value = _uiState.value.copy(adTrackingPermissionStatus = updatedStatus)
            }
        }
    }

    /**
     * This is suspend because getString suspends. Every caller already runs inside a
     * viewModelScope coroutine.
     */
    private suspend fun showErrorSnackbar() {
        _effects.trySend(
            ConsentUpdateEffect.ShowSnackbar(
                SnackbarEvent(message = getString(Res.string.common_error_unknown))
            )
        )
    }

    /**
     * TAG labels log lines. The other two constants set how often and how many times the ad
     * tracking status is polled.
     */
    private companion object {
        const val TAG = "ConsentUpdateViewModel"
        const val ATT_POLL_INTERVAL_MS = 3000L
        const val ATT_POLL_COUNT = 20
    }
}
