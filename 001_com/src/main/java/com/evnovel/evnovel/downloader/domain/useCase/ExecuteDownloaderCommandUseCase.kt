/*
 * Routes each DownloaderCommand to the matching IDownloadQueueCommands call and returns nothing.
 * Retry and cancel pass along the command's item id, and clearing the queue takes no id.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.DownloaderCommand
import com.evnovel.evnovel.downloader.domain.service.IDownloadQueueCommands

class ExecuteDownloaderCommandUseCase(
    private val downloadQueueCommands: IDownloadQueueCommands
) {
    operator fun invoke(command: DownloaderCommand) {
        when (command) {
            is DownloaderCommand.RetryDownload -> downloadQueueCommands.retryItemById(command.itemId)
            is DownloaderCommand.CancelDownload -> downloadQueueCommands.cancelItemById(command.itemId)
            DownloaderCommand.ClearDownloadQueue -> downloadQueueCommands.clearAllDownloads()
        }
    }
}
