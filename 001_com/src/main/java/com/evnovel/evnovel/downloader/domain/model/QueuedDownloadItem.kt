/*
 * Describes one queued download for display, with its progress and completion status.
 */
package com.evnovel.evnovel.downloader.domain.model

data class QueuedDownloadItem(
    val id: String,
    val contentType: DownloaderContentType,
    val imageUrl: String,
    val title: String,
    val downloadSizeBytes: Long,
    val progress: Float,
    val completionStatus: DownloadCompletionStatus,
    val workId: String? = null,
) {
    /**
     * Counts DOWNLOADED and INSTALLING as downloading too, not only IN_PROGRESS; other statuses
     * give false.
     */
    val isDownloading: Boolean
        get() =
            completionStatus == DownloadCompletionStatus.IN_PROGRESS ||
                completionStatus == DownloadCompletionStatus.DOWNLOADED ||
                completionStatus == DownloadCompletionStatus.INSTALLING
}
