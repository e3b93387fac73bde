/*
 * Downloader commands: clear the whole queue, or cancel or retry one item by id.
 */
package com.evnovel.evnovel.downloader.domain

sealed interface DownloaderCommand {
    data object ClearDownloadQueue : DownloaderCommand
    data class CancelDownload(val itemId: String) : DownloaderCommand
    data class RetryDownload(val itemId: String) : DownloaderCommand
}
