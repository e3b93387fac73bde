/*
 * Deletes a batch of files through the injected file repository, passing the list unchanged and
 * returning its Result.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.fileManager.domain.DeleteFileItem
import com.evnovel.evnovel.fileManager.domain.IFileRepository

// Handles the deletion of the given files.
class DeleteFilesUseCase(
    private val fileRepository: IFileRepository
) {
    /**
     * Suspends until the repository finishes, then returns the repository's Result, success or
     * DataError, as is.
     */
    suspend operator fun invoke(items: List<DeleteFileItem>): Result<Unit, DataError> {
        return fileRepository.deleteFiles(items)
    }
}
