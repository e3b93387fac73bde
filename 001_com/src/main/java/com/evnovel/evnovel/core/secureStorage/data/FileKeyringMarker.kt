/*
 * Stores a launch count as decimal text in a single file: record writes it, missedLaunches reads
 * it back and clear deletes it. An IOException in any of the three is logged as a warning and not
 * rethrown, so callers never see I/O failures.
 */
package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.logging.ILogger
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [KeyringMarker] persisted to a plain file. All I/O runs on [Dispatchers.IO]; a missing or
 * unreadable file is treated as absent.
 */
class FileKeyringMarker(
    private val file: Path,
    private val logger: ILogger,
) : KeyringMarker {

    override suspend fun missedLaunches(): Int? = withContext(Dispatchers.IO) {
        try {
            // A missing file gives null, but an existing file with non-numeric content gives 0.
            // For example, " 3\n" trims to 3, "abc" gives 0 and no file gives null.
            if (!Files.exists(file)) null else Files.readString(file).trim().toIntOrNull() ?: 0
        } catch (e: IOException) {
            logger.w(TAG, "Could not read the keyring marker; treating it as absent", e)
            null
        }
    }

    override suspend fun record(missedLaunches: Int) {
        withContext(Dispatchers.IO) {
            try {
                // Creates the parent directories first so the write does not fail when the folder
                // does not exist yet. toAbsolutePath ensures that a bare relative file name still
                // has a parent.
                Files.createDirectories(file.toAbsolutePath().parent)
                Files.writeString(file, missedLaunches.toString())
            } catch (e: IOException) {
                logger.w(TAG, "Could not write the keyring marker", e)
            }
        }
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            try {
                Files.deleteIfExists(file)
            } catch (e: IOException) {
                logger.w(TAG, "Could not delete the keyring marker", e)
            }
        }
    }

    companion object {
        private const val TAG = "FileKeyringMarker"
        const val FILE_NAME = "secure-storage.keyring"
    }
}
