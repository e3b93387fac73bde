/*
 * Asks the file repository which of the given transfer items are damaged and returns that list.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.IFileRepository

class FindDamagedFilesUseCase(
    private val fileRepository: IFileRepository
) {
    /**
     * An empty result means the repository flagged none.
     */
    suspend operator fun invoke(items: List<FileTransferItem>): List<FileTransferItem> {
        return fileRepository.findDamagedFiles(items)
    }
}
