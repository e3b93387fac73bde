/*
 * Closed set of three singleton downloader errors: disk full, update failed, repair failed.
 */
package com.evnovel.evnovel.downloader.domain.service

sealed interface DownloaderServiceError {
    data object DiskFull : DownloaderServiceError
    data object UpdateFailed : DownloaderServiceError
    data object RepairFailed : DownloaderServiceError
}
