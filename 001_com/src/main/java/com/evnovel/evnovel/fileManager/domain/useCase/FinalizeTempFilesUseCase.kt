/*
 * Delegates to the repository's moveTempFiles, passing the subdirectory and items through
 * unchanged.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.IFileRepository

// Moves files from a temporary location to their final permanent location.
class FinalizeTempFilesUseCase(
    private val fileRepository: IFileRepository
) {
    suspend operator fun invoke(
        subdirectory: String,
        items: List<FileTransferItem>
    ): Result<Unit, DataError> {
        // Returns the repository's Result; a DataError there means the move did not succeed.
        return fileRepository.moveTempFiles(subdirectory, items)
    }
}
