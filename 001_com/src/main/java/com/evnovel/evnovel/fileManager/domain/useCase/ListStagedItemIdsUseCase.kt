/*
 * Reports which item ids have staged content, reading the repository on the IO dispatcher.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.fileManager.domain.IStagedDownloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ids of items with anything staged. */
class ListStagedItemIdsUseCase(
    private val stagedDownloads: IStagedDownloadRepository,
) {
    /**
     * The result is a set, so each id appears once.
     */
    suspend operator fun invoke(): Set<String> = withContext(Dispatchers.IO) {
        stagedDownloads.stagedItemIds()
    }
}
