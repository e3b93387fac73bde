/*
 * Runs a paged onboarding flow: it builds the list of pages that apply to this platform and
 * publishes the current page, checkbox flags and loading state in a StateFlow for the UI. The UI
 * sends OnboardingIntent values to handleIntent. Checkbox intents only update state, while
 * continue, skip and start-tour intents launch coroutines that save the user's choices through the
 * use cases and then move to the next page or mark onboarding complete. One-off snackbar messages
 * go out through a buffered channel, separate from the state.
 */
package com.evnovel.evnovel.onboarding.presentation

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.SetSkipTutorialUseCase
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.useCase.AcceptTosUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAdMeasurementConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAnalyticsConsentUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.onboarding_tos_error_no_connection
import tortenix.composeapp.generated.resources.tos_error_failed_to_open_in_app_browser

class OnboardingViewModel(
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val acceptTosUseCase: AcceptTosUseCase,
    private val saveAnalyticsConsentUseCase: SaveAnalyticsConsentUseCase,
    private val saveAdMeasurementConsentUseCase: SaveAdMeasurementConsentUseCase,
    private val setSkipTutorialUseCase: SetSkipTutorialUseCase,
    private val executeTutorialCommandUseCase: ExecuteTutorialCommandUseCase,
    private val platformCapabilities: IPlatformCapabilities,
    private val logger: ILogger,
) : ViewModel() {

    private companion object {
        private const val TAG = "OnboardingViewModel"
    }

    /**
     * This is fixed once, at construction. If the platform has neither analytics nor ad
     * measurement, the list is [A_GET_STARTED, B_TOS_SUMMARY, D_START_TOUR], so accepting the
     * terms moves straight to the tour page.
     */
    private val applicablePages = OnboardingPage.entries.filter { it.isPageApplicable() }
    private val _uiState = MutableStateFlow(OnboardingState(applicablePages = applicablePages))
    val uiState = _uiState.asStateFlow()

    /**
     * Because the channel is buffered, trySend can queue an effect while no collector is active.
     * receiveAsFlow hands each effect to only one collector, so a snackbar is shown at most once.
     */
    private val _effects = Channel<OnboardingEffect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    fun handleIntent(intent: OnboardingIntent) {
        when (intent) {
            is OnboardingIntent.OnAnalyticsCheckChange -> {
                _uiState.value = _uiState.value.copy(isAnalyticsConsentChecked = intent.isAnalyticsConsentChecked)
            }
            is OnboardingIntent.OnTosCheckChange -> {
                _uiState.value = _uiState.value.copy(isToSAgreementChecked = intent.isToSAgreementChecked)
            }
            is OnboardingIntent.OnVerificationCheckChange -> {
                _uiState.value = _uiState.value.copy(isAgeVerificationChecked = intent.isAgeVerificationChecked)
            }
            is OnboardingIntent.OnAdMeasurementCheckChange -> {
                _uiState.value = _uiState.value.copy(isAdMeasurementConsentChecked = intent.isAdMeasurementConsentChecked)
            }
            is OnboardingIntent.OnContinueClick -> onContinueClick()
            is OnboardingIntent.OnSkipTourClick -> onSkipTourClick()
            is OnboardingIntent.OnStartTourClick -> onStartTourClick()
            is OnboardingIntent.OnInAppBrowserFailed -> {
                // getString suspends while it loads the resource, so the snackbar is sent from a
                // coroutine instead of directly from handleIntent.
                viewModelScope.launch {
                    val message = getString(Res.string.tos_error_failed_to_open_in_app_browser)
                    _effects.trySend(
                        OnboardingEffect.ShowSnackbar(SnackbarEvent(message, duration = SnackbarDuration.Short))
                    )
                }
            }
        }
    }

    private fun onContinueClick() {
        // This ignores repeated taps while a save is still running, so the same page is not
        // submitted twice and the page cannot be advanced twice.
        if (_uiState.value.isLoading) {
            return
        }

        when (_uiState.value.onboardingPage) {
            OnboardingPage.A_GET_STARTED -> advanceToNextPage()
            OnboardingPage.B_TOS_SUMMARY -> handleTosAcceptance()
            OnboardingPage.C_DATA_CONSENT -> handleDataConsent()
            // On the last page, continue does nothing. Onboarding finishes only through the skip
            // or start-tour intents.
            OnboardingPage.D_START_TOUR -> { /* handled by separate click handlers */ }
        }
    }

    private fun handleTosAcceptance() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // first() takes the current config once, so the accepted terms version is the one in
            // effect at the moment of the tap.
            val appConfig = observeAppConfigUseCase().first()
            val result = acceptTosUseCase(appConfig.tosVersion)
            when (result) {
                is Result.Success -> advanceToNextPage()
                is Result.Error -> {
                    logger.e(TAG, "Failed to accept ToS: ${result.error}")
                    showTosErrorSnackbar(result.error)
                }
            }
            // Loading is cleared after both the success and the error branch, so the user can tap
            // continue again after a failure.
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    /**
     * The when has no else branch, so every new UserDataError case needs a message mapping here.
     * An unauthenticated user sees the same no-connection message as a network failure.
     */
    private suspend fun showTosErrorSnackbar(error: UserDataError) {
        val messageRes = when (error) {
            UserDataError.NOT_AUTHENTICATED,
            UserDataError.NETWORK_ERROR,
            -> Res.string.onboarding_tos_error_no_connection

            UserDataError.SERIALIZATION_ERROR -> Res.string.common_error_unknown
            UserDataError.UNKNOWN_ERROR -> Res.string.common_error_unknown
        }
        val message = getString(messageRes)
        _effects.trySend(OnboardingEffect.ShowSnackbar(SnackbarEvent(message)))
    }

    private fun handleDataConsent() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val appConfig = observeAppConfigUseCase().first()
            // Both consents are saved from this one snapshot of the checkboxes, taken after the
            // config has been read.
            val currentState = _uiState.value

            val analyticsResult = saveAnalyticsConsentUseCase(
                appConfig.analyticsConsentVersion,
                currentState.isAnalyticsConsentChecked
            )
            // This runs even when the analytics save has failed, so one consent can be stored
            // while the other is not. The next tap on continue saves both again.
            val adMeasurementResult = saveAdMeasurementConsentUseCase(
                appConfig.adMeasurementConsentVersion,
                currentState.isAdMeasurementConsentChecked
            )

            // The page advances only when both saves succeed. Otherwise each failure is logged on
            // its own and one generic error snackbar is shown.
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

    private fun onSkipTourClick() {
        viewModelScope.launch {
            // Only isOnboardingComplete changes here, and shouldStartTour keeps its current value.
            // That lets the UI tell skipping apart from starting the tour.
            executeTutorialCommandUseCase(TutorialCommand.SkipTutorial)
            _uiState.value = _uiState.value.copy(isOnboardingComplete = true)
        }
    }

    private fun onStartTourClick() {
        viewModelScope.launch {
            // This saves false for skipping the tutorial before onboarding is marked complete, so
            // the tutorial is already enabled when the tour starts.
            setSkipTutorialUseCase(false)
            // shouldStartTour tells the start path apart from the skip path, since both mark the
            // tour completed.
            _uiState.value = _uiState.value.copy(isOnboardingComplete = true, shouldStartTour = true)
        }
    }

    private suspend fun showErrorSnackbar() {
        val message = getString(Res.string.common_error_unknown)
        _effects.trySend(OnboardingEffect.ShowSnackbar(SnackbarEvent(message)))
    }

    private fun advanceToNextPage() {
        val currentPage = _uiState.value.onboardingPage
        // The position is found in applicablePages, not in all entries, so pages that do not apply
        // are skipped. For example, from B_TOS_SUMMARY at index 1 in [A, B, C, D], the next page
        // is C. On the last page, getOrNull returns null and the page stays the same.
        val currentIndex = applicablePages.indexOf(currentPage)
        val nextPage = applicablePages.getOrNull(currentIndex + 1) ?: return
        _uiState.value = _uiState.value.copy(onboardingPage = nextPage)
    }

    private fun OnboardingPage.isPageApplicable(): Boolean = when (this) {
        OnboardingPage.A_GET_STARTED,
        OnboardingPage.B_TOS_SUMMARY,
        -> true
        // The consent page is shown if at least one of the two kinds of tracking is available on
        // the platform.
        OnboardingPage.C_DATA_CONSENT -> platformCapabilities.analyticsAvailable ||
            platformCapabilities.adMeasurementAvailable
        OnboardingPage.D_START_TOUR -> true
    }
}
