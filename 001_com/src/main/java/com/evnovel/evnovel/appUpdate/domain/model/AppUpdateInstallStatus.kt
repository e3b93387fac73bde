/*
 * Eight install statuses, including UNKNOWN alongside the progress and outcome values.
 */
package com.evnovel.evnovel.appUpdate.domain.model

enum class AppUpdateInstallStatus {
    UNKNOWN,
    PENDING,
    DOWNLOADING,
    DOWNLOADED,
    INSTALLING,
    INSTALLED,
    FAILED,
    CANCELED
}
