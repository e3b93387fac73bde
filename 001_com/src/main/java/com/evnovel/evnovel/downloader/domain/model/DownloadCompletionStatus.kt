/*
 * Lifecycle states of a download, ending in completed, canceled or failed.
 */
package com.evnovel.evnovel.downloader.domain.model

enum class DownloadCompletionStatus {
    QUEUED,
    IN_PROGRESS,
    DOWNLOADED,
    INSTALLING,
    COMPLETED,
    CANCELED,
    FAILED;

    /**
     * No else branch, so any new state must be classified here.
     */
    fun isActive(): Boolean = when (this) {
        QUEUED, IN_PROGRESS, DOWNLOADED, INSTALLING -> true
        COMPLETED, CANCELED, FAILED -> false
    }
}
