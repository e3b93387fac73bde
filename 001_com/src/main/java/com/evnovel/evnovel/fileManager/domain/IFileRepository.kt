/*
 * Declares the suspending file operations: moving transfer items into a subdirectory, deleting
 * files, and returning the transfer items found damaged.
 */
package com.evnovel.evnovel.fileManager.domain

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

interface IFileRepository {
    suspend fun moveTempFiles(
        subdirectory: String,
        items: List<FileTransferItem>,
    ): Result<Unit, DataError>

    suspend fun deleteFiles(
        items: List<DeleteFileItem>,
    ): Result<Unit, DataError>

    suspend fun findDamagedFiles(
        items: List<FileTransferItem>,
    ): List<FileTransferItem>
}
