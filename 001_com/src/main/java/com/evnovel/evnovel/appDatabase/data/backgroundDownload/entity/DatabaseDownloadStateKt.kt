/*
 * Converts download states both ways between the database enum and the downloader's
 * DownloadCompletionStatus by pairing each constant with the one of the same name. Because the
 * pairing is one-to-one, converting a value and then converting it back returns the value
 * unchanged: FAILED becomes FAILED and then FAILED again.
 */
@file:JvmName("DatabaseDownloadStateKt")

package com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity

import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus

/**
 * Used when reading a stored job. There is no else branch, so adding a DatabaseDownloadState
 * constant stops compilation here until that constant is mapped.
 */
fun DatabaseDownloadState.toCompletionStatus(): DownloadCompletionStatus {
    return when (this) {
        DatabaseDownloadState.QUEUED -> DownloadCompletionStatus.QUEUED
        DatabaseDownloadState.IN_PROGRESS -> DownloadCompletionStatus.IN_PROGRESS
        DatabaseDownloadState.DOWNLOADED -> DownloadCompletionStatus.DOWNLOADED
        DatabaseDownloadState.INSTALLING -> DownloadCompletionStatus.INSTALLING
        DatabaseDownloadState.COMPLETED -> DownloadCompletionStatus.COMPLETED
        DatabaseDownloadState.FAILED -> DownloadCompletionStatus.FAILED
        DatabaseDownloadState.CANCELED -> DownloadCompletionStatus.CANCELED
    }
}

fun DownloadCompletionStatus.toDatabaseDownloadState(): DatabaseDownloadState {
    return when (this) {
        DownloadCompletionStatus.QUEUED -> DatabaseDownloadState.QUEUED
        DownloadCompletionStatus.IN_PROGRESS -> DatabaseDownloadState.IN_PROGRESS
        DownloadCompletionStatus.DOWNLOADED -> DatabaseDownloadState.DOWNLOADED
        DownloadCompletionStatus.INSTALLING -> DatabaseDownloadState.INSTALLING
        DownloadCompletionStatus.COMPLETED -> DatabaseDownloadState.COMPLETED
        DownloadCompletionStatus.FAILED -> DatabaseDownloadState.FAILED
        DownloadCompletionStatus.CANCELED -> DatabaseDownloadState.CANCELED
    }
}
