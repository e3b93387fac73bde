/*
 * Each public method validates the key, switches to the IO dispatcher, turns the key into a
 * prefixed target name, calls a Credential Manager function through CredentialManagerNative, and
 * turns the Win32 last-error code into a SecureStorageError. The class keeps no state besides the
 * logger, so the calls may happen in any order. A missing credential counts as success in both
 * getSecret and deleteSecret. If the native library fails to load, the UnsatisfiedLinkError is
 * caught and logged, and the method returns an error result.
 */
package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorageError
import com.evnovel.evnovel.logging.ILogger
import com.sun.jna.Memory
import com.sun.jna.Native
import com.sun.jna.ptr.PointerByReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [SecureStorage] backed by the Windows Credential Manager via JNA. Secrets are stored as
 * generic credentials persisted on the local machine, with the blob encoded as UTF-16LE.
 */
class WindowsCredentialManagerSecureStorage(
    private val logger: ILogger,
) : SecureStorage {

    override suspend fun saveSecret(key: String, value: String): Result<Unit, SecureStorageError> {
        SecureStorage.validateKey(key)
        // The native credential calls block, so they run on the IO dispatcher instead of the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val blobBytes = value.toByteArray(Charsets.UTF_16LE)
                // An empty value encodes to zero bytes and is rejected here. For example, "ab"
                // encodes to 4 bytes, while "" gives 0 bytes and returns IO_ERROR.
                if (blobBytes.isEmpty()) {
                    return@withContext Result.Error(SecureStorageError.Native.IO_ERROR)
                }
                // The blob is copied into native memory that JNA can pass to CredWrite, and use
                // releases that memory when the block ends.
                Memory(blobBytes.size.toLong()).use { blobMemory ->
                    blobMemory.write(0, blobBytes, 0, blobBytes.size)
                    val credential = WinCredential().apply {
                        Type = CRED_TYPE_GENERIC
                        TargetName = targetNameFor(key)
                        CredentialBlobSize = blobBytes.size
                        CredentialBlob = blobMemory
                        Persist = CRED_PERSIST_LOCAL_MACHINE
                        // The key is also stored as the user name, while lookups go only through
                        // the prefixed target name.
                        UserName = key
                    }
                    // Flags are 0, and a credential with the same target and type is overwritten
                    // rather than duplicated.
                    val success = CredentialManagerNative.INSTANCE.CredWrite(credential, 0)
                    if (success) Result.Success(Unit)
                    else Result.Error(mapNativeError(Native.getLastError()))
                }
            } catch (error: UnsatisfiedLinkError) {
                unsatisfiedLink(error)
            }
        }
    }

    override suspend fun getSecret(key: String): Result<String?, SecureStorageError> {
        SecureStorage.validateKey(key)
        return withContext(Dispatchers.IO) {
            try {
                val ref = PointerByReference()
                val success = CredentialManagerNative.INSTANCE.CredRead(
                    targetNameFor(key),
                    CRED_TYPE_GENERIC,
                    0,
                    ref,
                )
                if (!success) {
                    val code = Native.getLastError()
                    // A missing credential comes back as Success(null) so that absence stays
                    // separate from real failures.
                    return@withContext if (code == ERROR_NOT_FOUND) Result.Success(null)
                    else Result.Error(mapNativeError(code))
                }
                val ptr = ref.value
                if (ptr == null) return@withContext Result.Success(null)
                // The buffer CredRead returns is owned by Windows and must be released with
                // CredFree, so the finally block frees it even if decoding throws.
                try {
                    val credential = WinCredential(ptr)
                    val size = credential.CredentialBlobSize
                    val blob = credential.CredentialBlob
                    // A zero-size or null blob becomes null, which matches saveSecret refusing
                    // empty values.
                    val text = if (size > 0 && blob != null) {
                        // The blob is copied out before CredFree runs, so the String never points
                        // into freed memory.
                        String(blob.getByteArray(0, size), Charsets.UTF_16LE)
                    } else null
                    Result.Success(text)
                } finally {
                    CredentialManagerNative.INSTANCE.CredFree(ptr)
                }
            } catch (error: UnsatisfiedLinkError) {
                unsatisfiedLink(error)
            }
        }
    }

    override suspend fun deleteSecret(key: String): Result<Unit, SecureStorageError> {
        SecureStorage.validateKey(key)
        return withContext(Dispatchers.IO) {
            try {
                val success = CredentialManagerNative.INSTANCE.CredDelete(
                    targetNameFor(key),
                    CRED_TYPE_GENERIC,
                    0,
                )
                if (success) Result.Success(Unit)
                else {
                    val code = Native.getLastError()
                    // Deleting a key that does not exist still counts as success, so repeating a
                    // delete is harmless.
                    if (code == ERROR_NOT_FOUND) Result.Success(Unit)
                    else Result.Error(mapNativeError(code))
                }
            } catch (error: UnsatisfiedLinkError) {
                unsatisfiedLink(error)
            }
        }
    }

    /**
     * For example, key "token" is stored under the target "EvnoVel:token".
     */
    private fun targetNameFor(key: String): String = TARGET_PREFIX + key

    /**
     * The codes come from Native.getLastError right after a failed call. For example, 1004 maps to
     * IO_ERROR and 1312 falls through to UNKNOWN.
     */
    private fun mapNativeError(code: Int): SecureStorageError = when (code) {
        ERROR_ACCESS_DENIED -> SecureStorageError.Native.ACCESS_DENIED
        ERROR_BAD_LENGTH, ERROR_INVALID_PARAMETER, ERROR_INVALID_FLAGS ->
            SecureStorageError.Native.IO_ERROR
        else -> SecureStorageError.Native.UNKNOWN
    }

    /**
     * Logs a failure to load the native library and reports it as a generic native error
     * instead of letting it propagate.
     */
    private fun <D> unsatisfiedLink(error: UnsatisfiedLinkError): Result<D, SecureStorageError> {
        // All three public methods share this path when JNA cannot bind the native functions.
        logger.e(TAG, "Failed to load Advapi32.dll via JNA", error)
        return Result.Error(SecureStorageError.Native.UNKNOWN)
    }

    private companion object {
        const val TAG = "WindowsCredentialManagerSecureStorage"
        /**
         * Changing this prefix would stop every previously saved credential from being found.
         */
        const val TARGET_PREFIX = "EvnoVel:"
        const val CRED_TYPE_GENERIC = 1
        const val CRED_PERSIST_LOCAL_MACHINE = 2
        const val ERROR_ACCESS_DENIED = 5
        const val ERROR_BAD_LENGTH = 24
        const val ERROR_INVALID_PARAMETER = 87
        const val ERROR_INVALID_FLAGS = 1004
        const val ERROR_NOT_FOUND = 1168
    }
}
