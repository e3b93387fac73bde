package com.evnovel.evnovel.consentUpdate.presentation

import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus

/**
 * Holds the consent-update UI state in read-only vals, so a change means building a new instance,
 * for example with copy. The defaults start in initializing mode on TOS_UPDATE, with no required
 * pages, every checkbox false and tracking NOT_DETERMINED.
 */
data class ConsentUpdateState(
    val isInitializing: Boolean = true,
    val currentPage: ConsentUpdatePage = ConsentUpdatePage.TOS_UPDATE,
    val requiredPages: List<ConsentUpdatePage> = emptyList(),
    val isAgeVerificationChecked: Boolean = false,
    val isToSAgreementChecked: Boolean = false,
    val isAnalyticsConsentChecked: Boolean = false,
    val isAdMeasurementConsentChecked: Boolean = false,
    val adTrackingPermissionStatus: AdTrackingPermissionStatus =
        AdTrackingPermissionStatus.NOT_DETERMINED,
    val isAdTrackingSystemManaged: Boolean = false,
    val isLoading: Boolean = false,
    val isComplete: Boolean = false
)
