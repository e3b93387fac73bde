/*
 * True when any item with id "updates" has FAILED status; an empty list gives false.
 */
@file:JvmName("QueuedDownloadItemKt")

package com.evnovel.evnovel.downloader.domain.model

fun List<QueuedDownloadItem>.isUpdateDownloadFailed(): Boolean =
    any {
        it.id == "updates" &&
            it.completionStatus == DownloadCompletionStatus.FAILED
    }
