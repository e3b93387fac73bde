/*
 * Shows the consent update flow and keeps it in front until the view model reports that it is
 * finished. ConsentUpdateScreenRoot gets a ConsentUpdateViewModel from Koin and collects its
 * state. It turns each checkbox, settings tap and Continue tap into a ConsentUpdateIntent, shows
 * ShowSnackbar effects in the given host and opens the terms and privacy URLs in an in-app
 * browser. It calls onComplete once the state's isComplete turns true. ConsentUpdateScreen is
 * driven only by its state: it picks which page to show from currentPage and draws a dot progress
 * row when more than one page is required.
 */
package com.evnovel.evnovel.consentUpdate.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.consentUpdate.presentation.components.DataConsentUpdatePage
import com.evnovel.evnovel.consentUpdate.presentation.components.TosUpdatePage
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.util.rememberInAppBrowserLauncher
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Wires the view model to the stateless screen. Back presses are swallowed, so the user can leave
 * this flow only by reaching isComplete.
 */
@Composable
fun ConsentUpdateScreenRoot(
    snackbarHostState: SnackbarHostState,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ConsentUpdateViewModel = koinViewModel()
) {
    // Snackbars are launched in this scope so that handling an effect does not wait for the
    // snackbar to be shown. The scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()
    // The effect below is keyed only on isComplete. Reading onComplete through this state means a
    // new lambda from the caller is still the one called, and the effect does not restart.
    val currentOnComplete by rememberUpdatedState(onComplete)

    // Consume back presses while this flow is shown
    BackHandler { /* no-op */ }

    // This runs on first composition and again each time isComplete changes. While it is false
    // nothing happens. When it flips to true, onComplete is called once for that change.
    LaunchedEffect(uiState.isComplete) {
        if (uiState.isComplete) {
            currentOnComplete()
        }
    }

    // The launcher's callback is sent to the view model as OnInAppBrowserFailed, so any reaction
    // to that case, such as a snackbar effect, is decided there.
    val openInAppBrowser = rememberInAppBrowserLauncher {
        viewModel.handleIntent(ConsentUpdateIntent.OnInAppBrowserFailed)
    }

    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is ConsentUpdateEffect.ShowSnackbar -> {
                coroutineScope.launch {
                    showConsentSnackbar(snackbarHostState, effect)
                }
            }
        }
    }

    // The Scaffold's padding is passed down to the screen so that its content stays clear of the
    // Scaffold's reserved areas, and the snackbar host sits above the content.
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        Surface {
            ConsentUpdateScreen(
                state = uiState,
                onAgeVerificationCheckedChange = {
                    viewModel.handleIntent(ConsentUpdateIntent.OnVerificationCheckChange(it))
                },
                onToSAgreementCheckedChange = {
                    viewModel.handleIntent(ConsentUpdateIntent.OnTosCheckChange(it))
                },
                onAnalyticsConsentCheckedChange = {
                    viewModel.handleIntent(ConsentUpdateIntent.OnAnalyticsCheckChange(it))
                },
                onAdMeasurementConsentCheckedChange = {
                    viewModel.handleIntent(ConsentUpdateIntent.OnAdMeasurementCheckChange(it))
                },
                onAdMeasurementSettingsTap = {
                    viewModel.handleIntent(ConsentUpdateIntent.OnAdMeasurementSettingsTap)
                },
                onContinueClick = { viewModel.handleIntent(ConsentUpdateIntent.OnContinueClick) },
                onToSClick = { openInAppBrowser(BuildKonfig.TERMS_OF_SERVICE_URL) },
                onPrivacyPolicyClick = { openInAppBrowser(BuildKonfig.PRIVACY_POLICY_URL) },
                modifier = Modifier.padding(paddingValues)
            )
        }
    }
}

/**
 * Has no state of its own: every change goes out through the callbacks, and the same
 * onContinueClick serves both pages.
 */
@Composable
fun ConsentUpdateScreen(
    state: ConsentUpdateState,
    onAgeVerificationCheckedChange: (Boolean) -> Unit,
    onToSAgreementCheckedChange: (Boolean) -> Unit,
    onAnalyticsConsentCheckedChange: (Boolean) -> Unit,
    onAdMeasurementConsentCheckedChange: (Boolean) -> Unit,
    onAdMeasurementSettingsTap: () -> Unit,
    onContinueClick: () -> Unit,
    onToSClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only show the current page once initialization is done
    val showTosUpdate = !state.isInitializing &&
            state.currentPage == ConsentUpdatePage.TOS_UPDATE
    // Both flags stay false while initializing, so no page is drawn until the view model has
    // settled which pages apply. At most one flag can be true because each one matches a different
    // page.
    val showDataConsentUpdate = !state.isInitializing &&
            state.currentPage == ConsentUpdatePage.DATA_CONSENT_UPDATE

    // Progress indicator state - only visible when multiple pages needed
    val showProgressIndicator = !state.isInitializing && state.requiredPages.size > 1
    // With requiredPages [TOS_UPDATE, DATA_CONSENT_UPDATE] and currentPage DATA_CONSENT_UPDATE,
    // this gives index 1 of 2, so the second dot is highlighted. If currentPage is not in the
    // list, indexOf returns -1 and no dot is highlighted.
    val currentPageIndex = state.requiredPages.indexOf(state.currentPage)
    val totalPages = state.requiredPages.size

    Surface(modifier = modifier) {
        // The content column below takes weight(1f), so it fills the height left over and pushes
        // the progress row to the bottom.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Content layer - pages are stacked, AnimatedVisibility handles transitions
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both pages sit in the same column. When currentPage changes, the outgoing page
                // slides left by its full width while the incoming one fades in.
                AnimatedVisibility(
                    visible = showTosUpdate,
                    enter = fadeIn(),
                    exit = slideOutHorizontally { -it } // Slide out left when progressing
                ) {
                    TosUpdatePage(
                        isAgeVerificationChecked = state.isAgeVerificationChecked,
                        onAgeVerificationCheckedChange = onAgeVerificationCheckedChange,
                        isToSAgreementChecked = state.isToSAgreementChecked,
                        onToSAgreementCheckedChange = onToSAgreementCheckedChange,
                        onContinueClick = onContinueClick,
                        onTosClick = onToSClick,
                        onPrivacyPolicyClick = onPrivacyPolicyClick,
                        isLoading = state.isLoading
                    )
                }

                AnimatedVisibility(
                    visible = showDataConsentUpdate,
                    enter = fadeIn(),
                    exit = slideOutHorizontally { -it } // Slide out left when progressing
                ) {
                    // Unlike the terms page, this page also gets the platform's ad tracking status
                    // and the flag for whether the system manages it.
                    DataConsentUpdatePage(
                        isAnalyticsConsentChecked = state.isAnalyticsConsentChecked,
                        onAnalyticsConsentCheckedChange = onAnalyticsConsentCheckedChange,
                        isAdMeasurementConsentChecked = state.isAdMeasurementConsentChecked,
                        onAdMeasurementConsentCheckedChange = onAdMeasurementConsentCheckedChange,
                        isAdTrackingSystemManaged = state.isAdTrackingSystemManaged,
                        adTrackingPermissionStatus = state.adTrackingPermissionStatus,
                        onAdMeasurementSettingsTap = onAdMeasurementSettingsTap,
                        onPrivacyPolicyClick = onPrivacyPolicyClick,
                        onContinueClick = onContinueClick,
                        isLoading = state.isLoading
                    )
                }
            }

            // Progress indicator - only visible when multiple pages are needed
            if (showProgressIndicator) {
                // Draws one dot per required page in a centred row with 8dp gaps.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
                ) {
                    // The current page is drawn as a 24x8 pill in the outline colour, and every
                    // other page as an 8dp circle in outlineVariant, so the active step is marked
                    // by both shape and colour.
                    items(totalPages) { index ->
                        if (index == currentPageIndex) {
                            Surface(
                                modifier = Modifier.size(width = 24.dp, height = 8.dp),
                                shape = CircleShape,
                                color = MaterialTheme.colorScheme.outline
                            ) {}
                        } else {
                            Surface(
                                modifier = Modifier.size(8.dp),
                                shape = CircleShape,
                                color = MaterialTheme.colorScheme.outlineVariant
                            ) {}
                        }
                    }
                }
            }
        }
    }
}
