/*
 * Lists the four availability states that an update check result can carry, including UNKNOWN.
 */
package com.evnovel.evnovel.appUpdate.domain.model

enum class AppUpdateAvailability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    DEVELOPER_TRIGGERED_IN_PROGRESS
}
