/*
 * Deletes a download's whole staging directory, running the repository call on the IO dispatcher.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.fileManager.domain.IStagedDownloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Domain boundary: remove a download's staged files. */
class DeleteStagedDownloadUseCase(
    private val stagedDownloads: IStagedDownloadRepository,
) {
    /**
     * Suspends the caller until the repository has removed the directory.
     */
    suspend operator fun invoke(itemId: String) = withContext(Dispatchers.IO) {
        stagedDownloads.deleteItem(itemId)
    }
}
