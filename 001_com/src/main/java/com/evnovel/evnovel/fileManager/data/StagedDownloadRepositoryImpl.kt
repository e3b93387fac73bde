/*
 * Keeps downloaded files in a staging directory, one folder per item id, so later fetches can
 * reuse them. markComplete writes the file's version into a marker beside each staged file.
 * filesToFetch reads that marker and the staged size, passes both to isReusableStagedFile, and
 * discards what it rejects. Every path goes through resolveInStaging, so a path escaping the
 * staging root raises IOException. Only stagingPath lets that exception through; the other public
 * methods log it.
 */
package com.evnovel.evnovel.fileManager.data

import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.IStagedDownloadRepository
import com.evnovel.evnovel.fileManager.domain.isReusableStagedFile
import com.evnovel.evnovel.logging.ILogger
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readString
import kotlinx.io.writeString
import java.io.File
import java.io.IOException

/**
 * File-system implementation of [IStagedDownloadRepository]. Lays staged files out under
 * `<tempDownloadDir>/<itemId>/<destinationPath>` and records completion with sibling
 * marker sentinels.
 */
class StagedDownloadRepositoryImpl(
    private val logger: ILogger,
    private val stagingRoot: Path = Path(appDataDirectory(), "tempDownloadDir"),
) : IStagedDownloadRepository {

    override fun stagingPath(itemId: String, file: FileTransferItem): Path =
        resolveInStaging(itemId, file.destinationPath)

    /**
     * Returns, in input order, the files that must still be downloaded, after deleting their stale
     * copy and marker. For example, five files with three reusable give reused = 3 and a list of
     * two.
     */
    override fun filesToFetch(itemId: String, files: List<FileTransferItem>): List<FileTransferItem> {
        val toFetch = files.filterNot { file ->
            val reusable = isStagedFileReusable(itemId, file)
            if (!reusable) discard(itemId, file)
            reusable
        }
        val reused = files.size - toFetch.size
        if (reused > 0) logger.d(TAG, "[$itemId] Reusing $reused staged file(s), fetching ${toFetch.size}")
        return toFetch
    }

    override fun markComplete(itemId: String, file: FileTransferItem) {
        try {
            // Writes the version as decimal text, which isStagedFileReusable parses back with
            // toLongOrNull.
            SystemFileSystem.sink(markerPath(itemId, file)).buffered().use {
                it.writeString(file.version.toString())
            }
        } catch (e: IOException) {
            logger.w(TAG, "[$itemId] Could not write staged marker for ${file.destinationPath}", e)
        }
    }

    override fun discard(itemId: String, file: FileTransferItem) {
        try {
            deleteIfExists(stagingPath(itemId, file))
            deleteIfExists(markerPath(itemId, file))
        } catch (e: IOException) {
            logger.w(TAG, "[$itemId] Could not discard staged file ${file.destinationPath}", e)
        }
    }

    override fun deleteItem(itemId: String) {
        try {
            deleteRecursively(resolveInStaging(itemId))
        } catch (e: IOException) {
            logger.w(TAG, "[$itemId] Could not delete staged item", e)
        }
    }

    private fun resolveInStaging(vararg parts: String): Path {
        val path = Path(stagingRoot, *parts)
        val root = File(stagingRoot.toString()).canonicalFile
        // Same canonical containment check as for app data: '..' segments or links resolving
        // outside stagingRoot raise IOException.
        if (!File(path.toString()).canonicalFile.toPath().startsWith(root.toPath())) {
            throw IOException("Path is outside the staging directory: $path")
        }
        return path
    }

    /**
     * Item ids are the names of the immediate subdirectories of the root; plain files are ignored.
     * A missing root or a listing error gives an empty set.
     */
    override fun stagedItemIds(): Set<String> = try {
        if (SystemFileSystem.exists(stagingRoot)) {
            SystemFileSystem.list(stagingRoot)
                .filter { SystemFileSystem.metadataOrNull(it)?.isDirectory == true }
                .map { it.name }
                .toSet()
        } else {
            emptySet()
        }
    } catch (e: IOException) {
        logger.w(TAG, "Could not list staging dirs", e)
        emptySet()
    }

    /**
     * Appends .staged to the staged file's name in the same folder, so book/ch1.txt gets
     * book/ch1.txt.staged.
     */
    private fun markerPath(itemId: String, file: FileTransferItem): Path =
        stagingPath(itemId, file).let { staged ->
            staged.parent?.let { Path(it, staged.name + MARKER_SUFFIX) }
                ?: Path(staged.name + MARKER_SUFFIX)
        }

    private fun isStagedFileReusable(itemId: String, file: FileTransferItem): Boolean = try {
        val marker = markerPath(itemId, file)
        // A missing marker or non-numeric text gives null. The staged size is null when the file
        // is absent.
        val markerVersion = if (SystemFileSystem.exists(marker)) {
            SystemFileSystem.source(marker).buffered().use { it.readString().trim().toLongOrNull() }
        } else {
            null
        }
        val stagedSize = SystemFileSystem.metadataOrNull(stagingPath(itemId, file))?.size
        isReusableStagedFile(file, markerVersion, stagedSize)
    } catch (e: IOException) {
        logger.w(TAG, "[$itemId] Could not inspect staged file ${file.destinationPath}", e)
        false
    }

    private fun deleteIfExists(path: Path) {
        try {
            // mustExist = false: a missing path is a no-op.
            SystemFileSystem.delete(path, mustExist = false)
        } catch (e: IOException) {
            logger.w(TAG, "Could not delete staged file $path", e)
        }
    }

    /**
     * Deletes children before the directory itself so it is empty when removed. A listing error is
     * logged, and the delete of this path is still tried.
     */
    private fun deleteRecursively(path: Path) {
        try {
            if (SystemFileSystem.metadataOrNull(path)?.isDirectory == true) {
                SystemFileSystem.list(path).forEach { deleteRecursively(it) }
            }
        } catch (e: IOException) {
            logger.w(TAG, "Could not list staged dir $path", e)
        }
        deleteIfExists(path)
    }

    private companion object {
        const val TAG = "StagedDownloadRepository"
        const val MARKER_SUFFIX = ".staged"
    }
}
