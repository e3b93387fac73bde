package com.evnovel.evnovel.tutorial.domain

/**
 * Holds the step as a TutorialStep ordinal, starting at INACTIVE. The tutorial counts as active
 * only when that ordinal is past INACTIVE and skipTutorial is false.
 */
data class TutorialServiceState(
    // Control & Flow
    val skipTutorial: Boolean = false,
    val isFirstTutorial: Boolean = false,
    val currentTutorialStep: Int = TutorialStep.INACTIVE.ordinal,
    // UI-related State
    val showExitDialog: Boolean = false,
    // Prerequisite Checks
    val isNetworkConnected: Boolean = true,
    val showNoInternetDialog: Boolean = false,
    val hasActiveDownloads: Boolean = false,
    val showClearDownloadsDialog: Boolean = false,
    // This is the generic flag to trigger the dialog.
    val showLocationAmbienceMissingDialog: Boolean = false,
    // Stores the type of issue to configure the dialog's appearance.
    val locationAmbienceDialogType: LocationAmbienceIssueType? = null,
    // Update Check State
    val isUpdateAvailable: Boolean = false,
    val pendingUpdateCheckTrigger: Boolean = false,
    val showUpdateRequiredDialog: Boolean = false,
    // A flag to indicate if a prerequisite check encountered an error.
    val prerequisiteCheckError: Boolean = false
)
