/*
 * Immutable snapshot of one update check: availability, install status, offered version code,
 * optional staleness, priority, and whether each update type is allowed.
 */
package com.evnovel.evnovel.appUpdate.domain.model

data class AppUpdateInfo(
    val availability: AppUpdateAvailability,
    val installStatus: AppUpdateInstallStatus,
    val availableVersionCode: Int,
    val stalenessDays: Int?,
    val priority: Int,
    val isFlexibleAllowed: Boolean,
    val isImmediateAllowed: Boolean
) {
    companion object {
        /**
         * Shared value for when nothing is offered: NOT_AVAILABLE availability, UNKNOWN install
         * status, zero version and priority, null staleness and both update types disallowed.
         */
        val NOT_AVAILABLE = AppUpdateInfo(
            availability = AppUpdateAvailability.NOT_AVAILABLE,
            installStatus = AppUpdateInstallStatus.UNKNOWN,
            availableVersionCode = 0,
            stalenessDays = null,
            priority = 0,
            isFlexibleAllowed = false,
            isImmediateAllowed = false
        )
    }
}
