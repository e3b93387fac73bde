/*
 * Runs a paged onboarding flow in Compose. OnboardingScreenRoot collects
 * OnboardingViewModel.uiState, turns checkbox and button actions into OnboardingIntent values sent
 * through handleIntent, opens the terms and privacy links in an in-app browser, and shows
 * snackbars for the view model's effects. OnboardingScreen holds no state of its own: it picks the
 * visible page from state.onboardingPage and draws a dot indicator from state.applicablePages.
 * State flows down and intents flow up, so page changes happen only when the view model emits a
 * new state. The preview swaps the view model for local state so the pages can be clicked through.
 */
package com.evnovel.evnovel.onboarding.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.util.rememberInAppBrowserLauncher
import com.evnovel.evnovel.onboarding.presentation.components.DataConsent
import com.evnovel.evnovel.onboarding.presentation.components.GetStarted
import com.evnovel.evnovel.onboarding.presentation.components.StartTourPrompt
import com.evnovel.evnovel.onboarding.presentation.components.ToSSummary
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Connects the view model to the stateless screen and tells the caller when onboarding ends,
 * passing whether the user asked for the tour.
 */
@Composable
fun OnboardingScreenRoot(
    snackbarHostState: SnackbarHostState,
    onOnboardingComplete: (shouldStartTour: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OnboardingViewModel = koinViewModel()
) {
    // The scope is tied to this composition, so a snackbar still showing is cancelled when the
    // screen leaves composition.
    val snackbarScope = rememberCoroutineScope()
    val onboardingState by viewModel.uiState.collectAsState()

    // The effect below restarts only when its key changes, so it would otherwise keep calling the
    // callback captured at its first launch; this always holds the latest one.
    val currentOnOnboardingComplete by rememberUpdatedState(onOnboardingComplete)

    // Keying the effect on this Boolean, not on the whole state, means it reruns only when
    // completion flips, not on every state emission.
    val isOnboardingComplete = onboardingState.isOnboardingComplete

    // Hand control back to the caller once onboarding finishes, passing whether the tour was requested
    LaunchedEffect(isOnboardingComplete) {
        // The effect also runs on first composition while the flag is still false, so the flag is
        // checked before reporting; shouldStartTour is read from the same state.
        if (onboardingState.isOnboardingComplete) {
            currentOnOnboardingComplete(
                onboardingState.shouldStartTour
            )
        }
    }

    // The launcher is used as a function that takes a URL; when the browser can't be opened, the
    // failure is sent to the view model as an intent rather than shown here.
    val onTosLinkClick = rememberInAppBrowserLauncher(
        failedToLaunchSnackBarMessage = {
            viewModel.handleIntent(OnboardingIntent.OnInAppBrowserFailed)
        }
    )

    // Each effect starts its own coroutine, so a snackbar that stays on screen doesn't hold up the
    // handling of later effects; ShowSnackbar is the only branch.
    ObserveAsEvents(
        flow = viewModel.effects
    ) { event ->
        when (event) {
            is OnboardingEffect.ShowSnackbar -> snackbarScope.launch {
                showOnboardingSnackbar(snackbarHostState, event)
            }
        }
    }

    // The Scaffold's inner padding is passed on to OnboardingScreen so the page content stays
    // clear of the snackbar host area.
    Scaffold(
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            ) { data ->
                Snackbar(snackbarData = data)
            }
        }
    ) { padding ->
        Surface {
            // All callbacks go through handleIntent except the two link clicks, which open the
            // in-app browser with URLs from build config.
            OnboardingScreen(
                onAgeVerificationCheckedChange = { value ->
                    viewModel.handleIntent(OnboardingIntent.OnVerificationCheckChange(value))
                },
                onToSAgreementCheckedChange = { value ->
                    viewModel.handleIntent(OnboardingIntent.OnTosCheckChange(value))
                },
                onContinueClick = {
                    viewModel.handleIntent(OnboardingIntent.OnContinueClick)
                },
                onToSClick = {
                    onTosLinkClick(BuildKonfig.TERMS_OF_SERVICE_URL)
                },
                onPrivacyPolicyClick = {
                    onTosLinkClick(BuildKonfig.PRIVACY_POLICY_URL)
                },
                onAnalyticsConsentCheckedChange = { value ->
                    viewModel.handleIntent(OnboardingIntent.OnAnalyticsCheckChange(value))
                },
                onAdMeasurementConsentCheckedChange = { value ->
                    viewModel.handleIntent(OnboardingIntent.OnAdMeasurementCheckChange(value))
                },
                onStartTourClick = {
                    viewModel.handleIntent(OnboardingIntent.OnStartTourClick)
                },
                onSkipTourClick = {
                    viewModel.handleIntent(OnboardingIntent.OnSkipTourClick)
                },
                state = onboardingState,
                modifier = Modifier
                    .padding(padding)
            )
        }
    }
}

/**
 * Renders the page for state.onboardingPage and the indicator, and reports every user action
 * through the callbacks without changing state itself.
 */
@Composable
fun OnboardingScreen(
    onAgeVerificationCheckedChange: (isChecked: Boolean) -> Unit,
    onToSAgreementCheckedChange: (isChecked: Boolean) -> Unit,
    onContinueClick: () -> Unit,
    onToSClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onAnalyticsConsentCheckedChange: (isChecked: Boolean) -> Unit,
    onAdMeasurementConsentCheckedChange: (isChecked: Boolean) -> Unit,
    onStartTourClick: () -> Unit,
    onSkipTourClick: () -> Unit,
    state: OnboardingState,
    modifier: Modifier = Modifier
) {

    // Because onboardingPage holds a single value, at most one of these flags is true, so at most
    // one page is visible once animations settle.
    val showGetStarted = state.onboardingPage == OnboardingPage.A_GET_STARTED
    val showTosSummary = state.onboardingPage == OnboardingPage.B_TOS_SUMMARY
    val showDataConsent = state.onboardingPage == OnboardingPage.C_DATA_CONSENT
    val showStartTour = state.onboardingPage == OnboardingPage.D_START_TOUR

    // The position is taken within applicablePages, not among all pages. With applicablePages [A,
    // B, D] and page D, pageIndex is 2 and pageCount is 3, so the third dot is drawn wide. If the
    // page isn't in the list, indexOf gives -1 and no dot is highlighted.
    val pageIndex = state.applicablePages.indexOf(state.onboardingPage)
    val pageCount = state.applicablePages.size

    Surface(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(all = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) lets the page area fill the leftover height, which pins the indicator row
            // to the bottom.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Each page has its own AnimatedVisibility. A page that is leaving slides out to
                // the left by its full width while the new page fades in, and both take space in
                // the Column until the exit finishes.
                AnimatedVisibility(
                    visible = showGetStarted,
                    enter = fadeIn(),
                    exit = slideOutHorizontally { dist -> -dist }
                ) {

                    GetStarted(
                        onContinueClick = onContinueClick
                    )
                }

                AnimatedVisibility(
                    visible = showTosSummary,
                    enter = fadeIn(),
                    exit = slideOutHorizontally { dist -> -dist }
                ) {

                    // The ToS page gets both checkbox states, the loading flag and the link
                    // callbacks; it shares onContinueClick with the other pages, so the view model
                    // decides what Continue does on each page.
                    ToSSummary(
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
                    visible = showDataConsent,
                    enter = fadeIn(),
                    exit = slideOutHorizontally { dist -> -dist }
                ) {
                    // The consent page reuses the privacy policy link and the shared Continue
                    // action, with the same loading flag.
                    DataConsent(
                        isAnalyticsConsentChecked = state.isAnalyticsConsentChecked,
                        onAnalyticsConsentCheckedChange = onAnalyticsConsentCheckedChange,
                        isAdMeasurementConsentChecked = state.isAdMeasurementConsentChecked,
                        onAdMeasurementConsentCheckedChange = onAdMeasurementConsentCheckedChange,
                        onPrivacyPolicyClick = onPrivacyPolicyClick,
                        onContinueClick = onContinueClick,
                        isLoading = state.isLoading
                    )
                }

                AnimatedVisibility(
                    visible = showStartTour,
                    enter = fadeIn(),
                    exit = slideOutHorizontally { dist -> -dist }
                ) {
                    // This page reports through its own skip and start callbacks rather than
                    // onContinueClick.
                    StartTourPrompt(
                        onSkipClick = onSkipTourClick,
                        onStartClick = onStartTourClick
                    )
                }
            }

            // Page indicator: the current page is drawn as a wider pill, the others as dots
            LazyRow(
                horizontalArrangement = Arrangement
                    .spacedBy(
                        8.dp, Alignment.CenterHorizontally
                    )
            ) {
                // There is one dot per applicable page, so the indicator shrinks when the state
                // leaves pages out.
                items(pageCount) { index ->

                    val isCurrentPage = index == pageIndex

                    // The current page is a 24×8 dp pill and the other pages are 8 dp circles, in
                    // different outline colors.
                    if (isCurrentPage) {
                        Surface(
                            modifier = Modifier
                                .size(
                                    width = 24.dp,
                                    height = 8.dp
                                ),
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.outline
                        ) {}
                    } else {
                        Surface(
                            modifier = Modifier
                                .size(8.dp),
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.outlineVariant
                        ) {}
                    }
                }
            }
        }
    }
}

/**
 * Lets the whole flow be clicked through in the IDE without the view model or Koin.
 */
@Preview
@Composable
private fun OnboardingScreenPreview() {

    // Local mutable state plays the view model's part; each callback replaces it with a copy.
    var state: OnboardingState by remember {
        mutableStateOf(
            OnboardingState()
        )
    }

    EvnoVelTheme {
        // Continue moves to the next entry of applicablePages. On the last entry getOrNull returns
        // null and the page stays put. Both tour buttons jump back to A_GET_STARTED so the preview
        // can loop.
        OnboardingScreen(
            onAgeVerificationCheckedChange = { value ->
                state = state.copy(isAgeVerificationChecked = value)
            },
            onToSAgreementCheckedChange = { value ->
                state = state.copy(isToSAgreementChecked = value)
            },
            onContinueClick = {
                val pageIndex = state.applicablePages.indexOf(state.onboardingPage)

                state = state.copy(
                    onboardingPage = state.applicablePages.getOrNull(pageIndex + 1)
                        ?: state.onboardingPage
                )
            },
            onToSClick = {},
            onPrivacyPolicyClick = {},
            onAnalyticsConsentCheckedChange = { value ->
                state = state.copy(isAnalyticsConsentChecked = value)
            },
            onAdMeasurementConsentCheckedChange = { value ->
                state = state.copy(isAdMeasurementConsentChecked = value)
            },
            onStartTourClick = {
                state = state.copy(onboardingPage = OnboardingPage.A_GET_STARTED)
            },
            onSkipTourClick = {
                state = state.copy(onboardingPage = OnboardingPage.A_GET_STARTED)
            },
            state = state,
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.safeDrawing
                )
        )
    }
}
