/*
 * Moves staged downloads into their final places under the app data directory, checks each one,
 * and can report damaged files or delete files. moveTempFiles gets each item's staging path from
 * the staged-download repository and resolves the destination through resolveInAppData. It then
 * replaces any existing file and checks that the moved file exists and has the expected size. On
 * the first failure, rollbackMovedFiles deletes the files already moved in that call.
 * findDamagedFiles and deleteFiles resolve paths the same way, so a path that escapes the data
 * directory counts as damaged or as an I/O error.
 */
package com.evnovel.evnovel.fileManager.data

import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.fileManager.domain.DeleteFileItem
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.IFileRepository
import com.evnovel.evnovel.fileManager.domain.IStagedDownloadRepository
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import java.io.File
import java.io.IOException

class FileRepositoryImpl(
    private val stagedDownloads: IStagedDownloadRepository,
    private val logger: ILogger,
) : IFileRepository {
    /**
     * Resolved once when the repository is built; every destination and delete path is joined onto
     * this base.
     */
    private val applicationDataDirectory = appDataDirectory()

    companion object {
        private const val TAG = "FileRepositoryImpl"
    }


    /**
     * Handles items in list order, stops at the first failure and returns a specific DataError.
     * subdirectory is passed on as the staging item id, so it must match the id the files were
     * staged under. An empty list succeeds without touching disk.
     */
    override suspend fun moveTempFiles(subdirectory: String, items: List<FileTransferItem>): Result<Unit, DataError> {
        // Final paths that passed every check so far; only these are deleted on rollback.
        val movedFiles = mutableListOf<Path>()
        try {
            items.forEach { item ->
                val tempPath = stagedDownloads.stagingPath(subdirectory, item)
                // Throws IOException for a path outside the data directory, which the IOException
                // catch below turns into IO_ERROR.
                val finalPath = resolveInAppData(item.destinationPath)

                if (!SystemFileSystem.exists(tempPath)) {
                    logger.w(TAG, "Temp file not found for item: ${item.destinationPath}")
                    rollbackMovedFiles(movedFiles)
                    return Result.Error(DataError.Local.FILE_NOT_FOUND)
                }

                // Creates missing parent folders so the move has a directory to land in.
                finalPath.parent?.let {
                    SystemFileSystem.createDirectories(it)
                }

                if (SystemFileSystem.exists(finalPath)) {
                    SystemFileSystem.delete(finalPath)
                }

                SystemFileSystem.atomicMove(tempPath, finalPath)

                // Verify integrity
                if (!SystemFileSystem.exists(finalPath)) {
                    logger.e(TAG, "File verification failed: file not found after move - ${item.destinationPath}")
                    rollbackMovedFiles(movedFiles)
                    return Result.Error(DataError.Local.FILE_VERIFICATION_FAILED)
                }

                // Compares the bytes on disk with item.sizeBytes; for example, expecting 2048 and
                // finding 2000 returns FILE_SIZE_MISMATCH.
                val fileMetadata = SystemFileSystem.metadataOrNull(finalPath)
                val actualSize = fileMetadata?.size
                if (actualSize == null) {
                    logger.e(TAG, "File verification failed: unable to read metadata - ${item.destinationPath}")
                    rollbackMovedFiles(movedFiles)
                    return Result.Error(DataError.Local.FILE_VERIFICATION_FAILED)
                }

                if (actualSize != item.sizeBytes) {
                    logger.e(TAG, "File verification failed: size mismatch for ${item.destinationPath}. " +
                        "Expected: ${item.sizeBytes}, Actual: $actualSize")
                    rollbackMovedFiles(movedFiles)
                    return Result.Error(DataError.Local.FILE_SIZE_MISMATCH)
                }

                movedFiles.add(finalPath)
            }
        } catch (e: IOException) {
            logger.e(TAG, "I/O error occurred while moving temp files", e)
            rollbackMovedFiles(movedFiles)
            return Result.Error(DataError.Local.IO_ERROR)
        } catch (e: Exception) {
            logger.e(TAG, "Error moving temp files", e)
            rollbackMovedFiles(movedFiles)
            return Result.Error(DataError.Local.UNKNOWN)
        }
        return Result.Success(Unit)
    }

    /**
     * Attempts to rollback all successfully moved files by deleting them.
     * This is called when a failure occurs during the file move operation.
     */
    private fun resolveInAppData(relativePath: String): Path {
        val path = Path(applicationDataDirectory, relativePath)
        // Canonicalizing resolves '..' segments and symbolic links, so a relative path such as
        // '../other' ends up outside base and is rejected.
        val base = File(applicationDataDirectory.toString()).canonicalFile
        // Path.startsWith compares whole name components, so a sibling directory whose name merely
        // begins with the base name does not pass.
        if (!File(path.toString()).canonicalFile.toPath().startsWith(base.toPath())) {
            throw IOException("Path is outside the app data directory: $relativePath")
        }
        return path
    }

    /**
     * Best effort: each delete is tried on its own, and a failure is only logged, without stopping
     * the rest or changing the caller's result.
     */
    private fun rollbackMovedFiles(movedFiles: List<Path>) {
        if (movedFiles.isEmpty()) return

        logger.w(TAG, "Rolling back ${movedFiles.size} moved file(s)")
        movedFiles.forEach { filePath ->
            try {
                if (SystemFileSystem.exists(filePath)) {
                    SystemFileSystem.delete(filePath)
                    logger.d(TAG, "Successfully rolled back file: $filePath")
                }
            } catch (e: Exception) {
                logger.e(TAG, "Failed to rollback file: $filePath", e)
            }
        }
    }

    /**
     * Keeps, in input order, the items whose destination leaves the data directory, is missing,
     * has unreadable metadata or differs in size from sizeBytes.
     */
    override suspend fun findDamagedFiles(items: List<FileTransferItem>): List<FileTransferItem> = withContext(Dispatchers.IO) {
        items.filter { item ->
            val filePath = try {
                resolveInAppData(item.destinationPath)
            } catch (e: IOException) {
                logger.w(TAG, "Invalid file path: ${item.destinationPath}", e)
                return@filter true
            }
            if (!SystemFileSystem.exists(filePath)) {
                true
            } else {
                val metadata = SystemFileSystem.metadataOrNull(filePath)
                metadata == null || metadata.size != item.sizeBytes
            }
        }
    }

    override suspend fun deleteFiles(items: List<DeleteFileItem>): Result<Unit, DataError> = withContext(Dispatchers.IO) {
        deleteFilesBlocking(items)
    }

    /**
     * Returns at the first problem, and files deleted before it stay deleted. A missing file is
     * reported as FILE_NOT_FOUND rather than skipped, and an empty list succeeds.
     */
    private fun deleteFilesBlocking(items: List<DeleteFileItem>): Result<Unit, DataError> {
        try {
            items.forEach { item ->
                val filePath = try {
                    resolveInAppData(item.localPath)
                } catch (e: IOException) {
                    logger.e(TAG, "Invalid file path: ${item.localPath}", e)
                    return Result.Error(DataError.Local.IO_ERROR)
                }
                if (SystemFileSystem.exists(filePath)) {
                    try {
                        SystemFileSystem.delete(filePath)
                    } catch (e: IOException) {
                        logger.e(TAG, "I/O error occurred while deleting file: ${item.localPath}", e)
                        return Result.Error(DataError.Local.IO_ERROR)
                    } catch (e: Exception) {
                        logger.e(TAG, "Error deleting file: ${item.localPath}", e)
                        return Result.Error(DataError.Local.UNKNOWN)
                    }
                } else {
                    logger.w(TAG, "File not found: ${item.localPath}")
                    return Result.Error(DataError.Local.FILE_NOT_FOUND)
                }
            }
            return Result.Success(Unit)
        } catch (e: Exception) {
            // Catches failures outside the per-item handlers, such as from the existence check,
            // and reports UNKNOWN.
            logger.e(TAG, "Error deleting files", e)
            return Result.Error(DataError.Local.UNKNOWN)
        }
    }
}
