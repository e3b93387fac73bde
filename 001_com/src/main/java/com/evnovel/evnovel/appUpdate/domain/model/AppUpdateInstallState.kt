/*
 * Install progress snapshot; byte counts and error code default to 0 when only a status is given.
 */
package com.evnovel.evnovel.appUpdate.domain.model

data class AppUpdateInstallState(
    val status: AppUpdateInstallStatus,
    val bytesDownloaded: Long = 0,
    val totalBytesToDownload: Long = 0,
    val errorCode: Int = 0
)
