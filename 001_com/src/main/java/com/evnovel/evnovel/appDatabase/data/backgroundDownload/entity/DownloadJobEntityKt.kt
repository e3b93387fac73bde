/*
 * Converts between the downloader's QueuedDownloadItem and the Room row DownloadJobEntity. The id,
 * image URL, title, size and progress are copied as they are. The content type is mapped by
 * matching names, and the state goes through the DatabaseDownloadStateKt functions. Saving an item
 * and reading it back therefore gives the same field values.
 */
@file:JvmName("DownloadJobEntityKt")

package com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity

import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem

/**
 * Used before saving. The when has no else branch, so adding a DownloaderContentType value stops
 * compilation here until that value is mapped.
 */
fun QueuedDownloadItem.toDownloadJobEntity(): DownloadJobEntity {
    return DownloadJobEntity(
        id = id,
        imageUrl = imageUrl,
        title = title,
        type = when (contentType) {
            DownloaderContentType.SCENE -> DatabaseDownloadType.SCENE
            DownloaderContentType.AMBIENCE -> DatabaseDownloadType.AMBIENCE
            DownloaderContentType.ONE_SHOT -> DatabaseDownloadType.ONE_SHOT
            DownloaderContentType.UPDATE -> DatabaseDownloadType.UPDATE
        },
        downloadSizeBytes = downloadSizeBytes,
        state = completionStatus.toDatabaseDownloadState(),
        progress = progress,
    )
}

fun DownloadJobEntity.toQueuedDownloadItem(): QueuedDownloadItem {
    return QueuedDownloadItem(
        id = id,
        contentType = when(type){
            DatabaseDownloadType.SCENE -> DownloaderContentType.SCENE
            DatabaseDownloadType.AMBIENCE -> DownloaderContentType.AMBIENCE
            DatabaseDownloadType.ONE_SHOT -> DownloaderContentType.ONE_SHOT
            DatabaseDownloadType.UPDATE -> DownloaderContentType.UPDATE
        },
        imageUrl = imageUrl,
        title = title,
        downloadSizeBytes = downloadSizeBytes,
        completionStatus = state.toCompletionStatus(),
        progress = progress,
    )
}
