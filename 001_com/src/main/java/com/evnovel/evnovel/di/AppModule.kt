/*
 * Declares how the dependency container builds the app-wide view model; every constructor argument
 * is filled by get(), which looks up a definition by the parameter's declared type in whichever
 * modules are loaded. Nothing here is built when the module is declared; the block only runs when
 * the view model is first requested.
 */
package com.evnovel.evnovel.di

import com.evnovel.evnovel.AppViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for app-level dependencies.
 *
 * This module provides:
 * - AppViewModel
 */
val appModule = module {
    // Koin's viewModel definition hands out one instance per owning screen and keeps it across
    // configuration changes, so this lambda runs again only when a new owner needs one.
    viewModel {
        // If a constructor parameter is added, it needs a matching argument here and a definition
        // in a loaded module; otherwise resolution fails at runtime when this view model is
        // created.
        AppViewModel(
            initializeAppConfigUseCase = get(),
            checkConsentComplianceUseCase = get(),
            observeIsMigrationRequiredUseCase = get(),
            getHasCompletedOnboardingUseCase = get(),
            setHasCompletedOnboardingUseCase = get(),
            observeAppLanguageUseCase = get(),
            applyAppLanguageSelectionUseCase = get(),
            executeTutorialCommandUseCase = get(),
            signInAnonymouslyUseCase = get(),
            getCurrentUserUseCase = get(),
            clearStaleAuthUseCase = get(),
            observeCurrentUserUseCase = get(),
            observeSignInMethodUseCase = get(),
            connectivityProvider = get(),
            initializeMonitoringServiceUseCase = get(),
            recordAppOpenUseCase = get(),
            checkReviewEligibilityUseCase = get(),
            requestInAppReviewUseCase = get(),
            checkNotificationOptInEligibilityUseCase = get(),
            recordNotificationOptInAppOpenUseCase = get(),
            markNotificationOptInPromptShownUseCase = get(),
            requestNotificationPermissionOrOpenSettingsUseCase = get(),
            getSubscriptionUserInfoFlowUseCase = get(),
            processPendingUserDataMigrationsUseCase = get(),
            syncAdTrackingStatusUseCase = get(),
            observeLibraryRepairStatusUseCase = get(),
            executeDownloaderCommandUseCase = get(),
            soundEngineService = get(),
            downloaderService = get(),
            subscriptionService = get(),
            entitlementRefreshService = get(),
            appScopeAnalyticsService = get(),
            logger = get(),
            sessionLifecycleManager = get(),
            appUpdateService = get(),
            updateNudgeService = get(),
            observePreviewLoadFailuresUseCase = get(),
            refreshCatalogUseCase = get(),
            catalogRefreshService = get(),
            refreshAnnouncementsUseCase = get(),
            refreshCollectionShowcaseUseCase = get(),
            refreshUserDataUseCase = get()
        )
    }
}
