package com.evnovel.evnovel.userData.domain

/**
 * Both currentStatus and requestPermission report status as one AdTrackingPermissionStatus value.
 */
interface IAdTrackingPermissionHandler {
    val currentStatus: AdTrackingPermissionStatus
    val isSystemManaged: Boolean

    // Requests tracking permission and returns the resulting status.
    suspend fun requestPermission(): AdTrackingPermissionStatus
}
