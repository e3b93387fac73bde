/*
 * Declares the entry point for starting an item's file downloads, returning a Result.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.fileManager.domain.FileTransferItem

interface IDownloadFilesForItemUseCase {
    /**
     * Callers may omit localizedTitles, which then defaults to an empty map.
     */
    suspend operator fun invoke(
        itemId: String,
        displayTitle: String,
        files: List<FileTransferItem>,
        localizedTitles: Map<String, String> = emptyMap(),
    ): Result<Unit, Error>
}
