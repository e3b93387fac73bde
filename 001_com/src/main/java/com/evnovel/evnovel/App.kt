/*
 * Builds the root Compose UI. It installs the image loader and starts Google sign-in setup and a
 * review check. Once the app language has loaded, it chooses between onboarding and main
 * navigation and layers gates and dialogs on top. Screen state comes from AppViewModel.state, and
 * most user actions go back as AppIntent values, while one-shot effects arrive through
 * ObserveAsEvents. Two pieces of local state connect effects and children: a paywall flag that
 * NavigationRoot consumes, and an overlay lambda that descendants replace through
 * LocalOverlayHost.
 */
package com.evnovel.evnovel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import coil3.compose.setSingletonImageLoaderFactory
import com.evnovel.evnovel.appUpdate.presentation.CriticalAppUpdateGate
import com.evnovel.evnovel.auth.presentation.initGoogleAuth
import com.evnovel.evnovel.consentUpdate.presentation.ConsentUpdateScreenRoot
import com.evnovel.evnovel.contentMigration.presentation.ContentMigrationScreenRoot
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.image.createImageLoader
import com.evnovel.evnovel.core.presentation.localization.AppLocaleProvider
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import com.evnovel.evnovel.core.presentation.util.ReportAppContentDrawn
import com.evnovel.evnovel.downloader.presentation.components.LibraryRepairBlockingOverlay
import com.evnovel.evnovel.navigation.presentation.NavigationRoot
import com.evnovel.evnovel.navigation.presentation.rememberAppNavigationState
import com.evnovel.evnovel.notifications.presentation.components.NotificationOptInDialog
import com.evnovel.evnovel.onboarding.presentation.OnboardingScreenRoot
import com.evnovel.evnovel.subscription.presentation.components.ManageSubscriptionAlertDialog
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The view model defaults to one resolved by Koin. When startupSplash is null, no splash is
 * composed at all.
 */
@Composable
internal fun App(
    appViewModel: AppViewModel = koinViewModel(),
    startupSplash: StartupSplashHandoff? = null
) {
    // Every Coil image request in the app uses the loader that createImageLoader builds for the
    // given context.
    setSingletonImageLoaderFactory { context -> createImageLoader(context) }

    // Keyed on Unit, this runs once when App enters composition and not again on recomposition.
    LaunchedEffect(Unit) {
        initGoogleAuth(webClientId = BuildKonfig.GOOGLE_AUTH_WEB_CLIENT_ID)
    }

    LaunchedEffect(Unit) {
        // Also keyed on Unit, so the review eligibility check is sent once per entry into
        // composition.
        appViewModel.handleIntent(AppIntent.TriggerReviewIfEligible)
    }

    // Starts as an empty composable. Descendants replace it through LocalOverlayHost, and it is
    // only invoked in the main-app branch, right after NavigationRoot.
    var overlayContent by remember { mutableStateOf<@Composable () -> Unit>({}) }
    // Set true by the NavigateToPaywall effect and held until NavigationRoot calls
    // onConsumePaywallNavigation. This way the request survives recompositions until navigation
    // acts on it.
    var pendingPaywallNavigation by remember { mutableStateOf(false) }

    EvnoVelTheme {

        // One remembered host is passed to every screen below, so all of them show snackbars in
        // the same place.
        val snackbarHostState = remember { SnackbarHostState() }
        val state = appViewModel.state
        val scope = rememberCoroutineScope()
        val uriHandler = LocalUriHandler.current

        ObserveAsEvents(appViewModel.effects) { effect ->
            when (effect) {
                is AppEffect.ShowSnackbar -> {
                    // Launched in its own coroutine so the effect handler returns at once instead
                    // of waiting for the snackbar to finish.
                    scope.launch {
                        snackbarHostState.showSnackbarWithDismiss(effect.event)
                    }
                }
                AppEffect.NavigateToPaywall -> pendingPaywallNavigation = true
            }
        }

        // Remembered at this level rather than inside a branch, so switching between onboarding
        // and the main app does not recreate it.
        val appNavigationState = rememberAppNavigationState()

        // No screens are composed until the language load finishes, so nothing is drawn with the
        // wrong locale; only the startup splash can appear meanwhile.
        if (!state.isLoadingAppLanguage) {
            AppLocaleProvider(state.appLanguageOverrideTag) {
                // The provided lambda stores whatever composable it is given into overlayContent.
                // Writing that state triggers a recomposition that draws the new overlay.
                CompositionLocalProvider(LocalOverlayHost provides { overlayContent = it }) {
                    // Onboarding wins when both flags are true. If neither is true, this slot
                    // stays empty, but the gates and dialogs below still compose.
                    when {
                        state.shouldShowOnboarding -> {
                            ReportAppContentDrawn()
                            OnboardingScreenRoot(
                                snackbarHostState = snackbarHostState,
                                onOnboardingComplete = { startTour ->
                                    appViewModel.handleIntent(AppIntent.OnOnboardingComplete(startTour))
                                },
                            )
                        }

                        state.isMainAppReady -> {
                            ReportAppContentDrawn()
                            NavigationRoot(
                                navigationState = appNavigationState,
                                snackbarHostState = snackbarHostState,
                                onSubscriptionClick = {
                                    appViewModel.handleIntent(AppIntent.OnSubscriptionClick)
                                },
                                pendingPaywallNavigation = pendingPaywallNavigation,
                                onConsumePaywallNavigation = { pendingPaywallNavigation = false },
                                pendingTourStart = state.pendingTourStart,
                                onConsumePendingTourStart = {
                                    appViewModel.consumePendingTourStart()
                                },
                            )
                            // Placed after NavigationRoot and before the migration and consent
                            // screens.
                            overlayContent()

                            // Migration is checked first, so when both flags are set the consent
                            // update waits until migration completes and its flag clears.
                            when {
                                state.shouldShowContentMigration -> {
                                    ContentMigrationScreenRoot(
                                        snackbarHostState = snackbarHostState,
                                        onComplete = {
                                            appViewModel.handleIntent(AppIntent.OnContentMigrationComplete)
                                        }
                                    )
                                }

                                state.shouldShowConsentUpdate -> {
                                    ConsentUpdateScreenRoot(
                                        snackbarHostState = snackbarHostState,
                                        onComplete = {
                                            appViewModel.handleIntent(AppIntent.OnConsentUpdateComplete)
                                        }
                                    )
                                }
                            }
                        }
                    }

                    // Sits outside the onboarding/main choice, so the critical update gate can
                    // appear during onboarding as well.
                    if (state.shouldShowCriticalAppUpdate) {
                        CriticalAppUpdateGate(
                            isUpdateInProgress = state.isCriticalAppUpdateInProgress,
                            isUpdateDownloaded = state.isCriticalAppUpdateDownloaded,
                            hasError = state.hasCriticalAppUpdateFailed,
                            onUpdateClick = { appViewModel.handleIntent(AppIntent.OnCriticalAppUpdateClick) }
                        )
                    }

                    if (state.shouldShowNotificationOptInPrompt) {
                        // Keyed on Unit inside the if block, so the displayed intent is sent each
                        // time the prompt enters composition, not on every recomposition.
                        LaunchedEffect(Unit) {
                            appViewModel.handleIntent(AppIntent.OnNotificationOptInPromptDisplayed)
                        }
                        NotificationOptInDialog(
                            onEnableClick = { appViewModel.handleIntent(AppIntent.OnEnableNotificationsClick) },
                            onDismissRequest = { appViewModel.handleIntent(AppIntent.OnDismissNotificationOptIn) }
                        )
                    }

                    if (state.showManageSubscriptionAlert) {
                        ManageSubscriptionAlertDialog(
                            onDismissRequest = { appViewModel.handleIntent(AppIntent.OnDismissManageSubscription) },
                            onManageSubscription = {
                                state.manageSubscriptionUrl?.let { url ->
                                    uriHandler.openUri(url)
                                    // Dismissal is reported only after a URL was opened. With a
                                    // null URL the tap does nothing and the dialog stays.
                                    appViewModel.handleIntent(AppIntent.OnDismissManageSubscription)
                                }
                            },
                            isPromotion = state.isPromotionalSubscription,
                            isTrial = state.isTrialSubscription,
                            subscriptionExpirationDate = state.subscriptionExpirationDate,
                            subscriptionStore = state.subscriptionStore
                        )
                    }

                    // Composed on every pass once the language has loaded; libraryRepairStatus
                    // alone decides what, if anything, it shows.
                    LibraryRepairBlockingOverlay(
                        status = state.libraryRepairStatus,
                        onCancel = { appViewModel.handleIntent(AppIntent.OnCancelLibraryRepair) },
                    )
                }
            }
        }

        // Outside the language check, so the splash can cover the screen while the locale is still
        // loading. It may be dismissed only when the view model sets canDismissStartupSplash.
        if (startupSplash != null) {
            StartupSplash(
                handoff = startupSplash,
                canDismiss = state.canDismissStartupSplash,
            )
        }
    }
}
