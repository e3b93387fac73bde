package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorageError
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.file.AccessDeniedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.PosixFilePermission
import java.nio.file.attribute.PosixFilePermissions
import java.util.concurrent.CancellationException

/**
 * A [SecureStorage] held in a JSON file with owner-only POSIX permissions.
 *
 * Each write re-serialises the whole map and replaces the file with it, and each read parses
 * the whole file. A single coroutine [Mutex] spans the read-modify-write of each call. The file
 * is not encrypted; its protection is the file system's permissions.
 */
class FileSecureStorage(
    private val file: Path,
    private val logger: ILogger,
) : MigratableSecureStorage {

    // Each public call's read-modify-write runs to completion before anyone else's starts.
    private val mutex = Mutex()

    override suspend fun saveSecret(
        key: String,
        value: String,
    ): Result<Unit, SecureStorageError> {
        SecureStorage.validateKey(key)

        return locked("saveSecret") {
            // Any existing value for the key is replaced. A file that reads as empty, because it
            // is unreadable or has another version, is overwritten with just this key, so its
            // earlier contents are lost.
            write(read() + (key to value))
        }
    }

    override suspend fun getSecret(key: String): Result<String?, SecureStorageError> {
        SecureStorage.validateKey(key)

        // An absent key is a Success holding null, not an error.
        return locked("getSecret") { read()[key] }
    }

    override suspend fun deleteSecret(key: String): Result<Unit, SecureStorageError> {
        SecureStorage.validateKey(key)

        return locked("deleteSecret") {
            val secrets = read()

            // Deleting an absent key leaves the file untouched and still succeeds.
            if (key in secrets) {
                val remaining = secrets - key

                // An empty store keeps no file; an absent file reads as no secrets.
                if (remaining.isEmpty()) Files.deleteIfExists(file) else write(remaining)
            }
        }
    }

    override suspend fun getAllSecrets(): Result<Map<String, String>, SecureStorageError> =
        locked("getAllSecrets") { read() }

    override suspend fun deleteAllSecrets(): Result<Unit, SecureStorageError> =
        locked("deleteAllSecrets") { Files.deleteIfExists(file) }

    /**
     * Runs [block] on the IO dispatcher, one call at a time, turning access, I/O and
     * unsupported-permission failures into [Result.Error].
     */
    private suspend fun <T> locked(
        operation: String,
        block: () -> T,
    ): Result<T, SecureStorageError> =
        withContext(Dispatchers.IO) {
            // The mutex belongs to this instance, so it orders calls only within it. The block
            // does not suspend, so it holds an IO thread while locked.
            mutex.withLock {
                try {
                    Result.Success(block())
                } catch (cause: CancellationException) {
                    // Never report a cancelled caller as a storage failure.
                    throw cause
                } catch (cause: AccessDeniedException) {
                    logger.w(TAG, "$operation: access denied to ${cause.file}", cause)
                    Result.Error(SecureStorageError.Native.ACCESS_DENIED)
                } catch (cause: IOException) {
                    logger.w(TAG, "$operation failed: ${cause.message}", cause)
                    Result.Error(SecureStorageError.Native.IO_ERROR)
                } catch (cause: UnsupportedOperationException) {
                    // The file system holds no POSIX permissions, so the file cannot be kept
                    // owner-only.
                    logger.e(TAG, "$operation: filesystem cannot hold owner-only files", cause)
                    Result.Error(SecureStorageError.Native.UNKNOWN)
                }
            }
        }

    /**
     * The current contents of the file, as a map. An absent file, an unreadable one, and one
     * with a different format version all read as an empty map.
     */
    private fun read(): Map<String, String> {
        if (!Files.exists(file)) return emptyMap()

        // The mode is reset before the contents are read. On a non-POSIX file system this throws
        // UnsupportedOperationException, which locked maps to UNKNOWN.
        ensureOwnerOnly()

        // Decoding with the UTF-8 charset replaces malformed bytes rather than throwing.
        val stored = decodeOrNull(Files.readAllBytes(file).toString(Charsets.UTF_8))

        return when {
            stored == null -> emptyMap()

            // For example, a file stamped version 2 reads as empty, and the next save rewrites it
            // as version 1.
            stored.version != FORMAT_VERSION -> {
                logger.w(
                    TAG,
                    "Secure storage file has format version ${stored.version}; treating it as empty",
                )
                emptyMap()
            }

            else -> stored.secrets
        }
    }

    /**
     * Parses [content], or `null` when it cannot be decoded. Unknown fields are ignored.
     */
    private fun decodeOrNull(content: String): StoredSecrets? =
        try {
            // A missing version field or malformed JSON throws here and yields null, so the file
            // reads as empty.
            json.decodeFromString<StoredSecrets>(content)
        } catch (cause: IllegalArgumentException) {
            // kotlinx.serialization raises subclasses of IllegalArgumentException for malformed
            // input.
            logger.w(
                TAG,
                "Secure storage file is unreadable; treating it as empty (${cause::class.simpleName})",
            )
            null
        }

    /**
     * Replaces the file's contents with [secrets].
     *
     * The bytes land in a temporary file created owner-only in the same directory, are forced to
     * disk, and only then moved atomically over the real file, so an interrupted write leaves
     * either the old file or the new one.
     */
    private fun write(secrets: Map<String, String>) {
        // Made absolute so that a bare file name still has a non-null parent directory.
        val directory = file.toAbsolutePath().parent

        Files.createDirectories(directory)

        // Created in the destination's own directory so the atomic move does not cross volumes.
        val temp = Files.createTempFile(directory, ".${file.fileName}", SUFFIX, OWNER_ONLY_ATTRIBUTE)

        try {
            val bytes = json.encodeToString(StoredSecrets(FORMAT_VERSION, secrets))
                .toByteArray(Charsets.UTF_8)

            // The file is opened without CREATE so that the one createTempFile made, already
            // owner-only, is the one written.
            FileChannel.open(temp, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)
                .use { channel ->
                    val buffer = ByteBuffer.wrap(bytes)

                    // A single FileChannel.write may write fewer bytes than remain, so keep
                    // writing until the buffer is empty.
                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }

                    // The bytes reach the disk before the rename.
                    channel.force(true)
                }

            // If the file system cannot move atomically, the move fails with an IOException,
            // reported as IO_ERROR.
            Files.move(temp, file, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        } finally {
            // After a successful move the temp file is gone and this does nothing. After a failure
            // it removes the leftover owner-only temp file.
            Files.deleteIfExists(temp)
        }
    }

    /** Resets the file's mode to owner-only read/write if it differs. */
    private fun ensureOwnerOnly() {
        val permissions = Files.getPosixFilePermissions(file)

        if (permissions != OWNER_ONLY) {
            logger.w(
                TAG,
                "Secure storage file had mode ${PosixFilePermissions.toString(permissions)}; restoring rw-------",
            )

            Files.setPosixFilePermissions(file, OWNER_ONLY)
        }
    }

    /**
     * The file's layout. [version] is stamped by [write] and checked by [read]; [secrets]
     * defaults to empty when absent.
     */
    @Serializable
    private data class StoredSecrets(
        val version: Int,
        val secrets: Map<String, String> = emptyMap(),
    )

    companion object {
        private const val TAG = "FileSecureStorage"

        /** The file name a host keeps this store under. */
        const val FILE_NAME = "secure-storage.json"

        /** The layout version this build reads and writes; [read] treats any other as empty. */
        const val FORMAT_VERSION = 1

        // Extension of the temporary file created in write().
        private const val SUFFIX = ".tmp"

        /**
         * The check compares exact sets, so any extra bit, execute included, triggers a reset.
         */
        private val OWNER_ONLY: Set<PosixFilePermission> =
            setOf(PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE)

        /**
         * The mode is set as the file is created, so the file never exists with the default mode.
         */
        private val OWNER_ONLY_ATTRIBUTE = PosixFilePermissions.asFileAttribute(OWNER_ONLY)

        private val json = Json {
            ignoreUnknownKeys = true
        }
    }
}
