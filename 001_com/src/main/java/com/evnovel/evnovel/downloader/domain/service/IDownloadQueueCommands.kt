/*
 * Non-suspending commands that retry or cancel one queued item by id, or clear every download.
 */
package com.evnovel.evnovel.downloader.domain.service

interface IDownloadQueueCommands {
    fun retryItemById(itemId: String)
    fun cancelItemById(itemId: String)
    fun clearAllDownloads()
}
