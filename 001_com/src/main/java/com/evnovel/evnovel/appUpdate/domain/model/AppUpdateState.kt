/*
 * Four flags covering the critical update flow and a pending restart; all default to false, so
 * AppUpdateState() has every flag cleared.
 */
package com.evnovel.evnovel.appUpdate.domain.model

data class AppUpdateState(
    val isCriticalUpdateRequired: Boolean = false,
    val isCriticalFlowInProgress: Boolean = false,
    val hasCriticalFlowFailed: Boolean = false,
    val isRestartPending: Boolean = false
)
