/*
 * States a stored download job can be in, from QUEUED to CANCELED.
 */
package com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity

enum class DatabaseDownloadState {
    QUEUED,
    IN_PROGRESS,
    DOWNLOADED,
    INSTALLING,
    COMPLETED,
    FAILED,
    CANCELED
}
