/*
 * Bundles four consent use-case instances into one immutable holder, so code that needs them can
 * receive a single parameter instead of four.
 */
package com.evnovel.evnovel.profile.domain

import com.evnovel.evnovel.userData.domain.useCase.OpenAdTrackingSettingsUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAdMeasurementConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAnalyticsConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SyncAdTrackingStatusUseCase

/**
 * As a data class, equality and hashCode compare all four properties together.
 */
data class ProfileConsentUseCases(
    val saveAnalyticsConsent: SaveAnalyticsConsentUseCase,
    val saveAdMeasurementConsent: SaveAdMeasurementConsentUseCase,
    val syncAdTrackingStatus: SyncAdTrackingStatusUseCase,
    val openAdTrackingSettings: OpenAdTrackingSettingsUseCase
)
