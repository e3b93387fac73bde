package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem

/**
 * HashSet drops duplicate ids. An empty list gives an empty set.
 */
internal fun List<QueuedDownloadItem>.failedIds(): Set<String> =
    filter { it.completionStatus == DownloadCompletionStatus.FAILED }
        .mapTo(HashSet()) { it.id }
