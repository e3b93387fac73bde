/*
 * Stores, reads and deletes string secrets as macOS keychain generic-password items, keyed by a
 * fixed service name plus the caller's key as the account. Each public method validates the key,
 * moves to the IO dispatcher and does its native work inside runCatchingNative and a cfScope, then
 * turns the returned OSStatus into a Result. Saving is an upsert. It updates first, adds if
 * nothing matched, and updates once more if the add reports a duplicate. Status codes that no
 * branch handles are sorted into error kinds by mapStatus.
 */
package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorageError
import com.evnovel.evnovel.logging.ILogger
import com.sun.jna.platform.mac.CoreFoundation
import com.sun.jna.ptr.PointerByReference

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * macOS Keychain-backed [SecureStorage].
 *
 * Stores generic-password items through Security.framework's `SecItem…` API,
 * called via JNA at the Core Foundation level.
 */
class MacKeychainSecureStorage(
    private val logger: ILogger,
) : SecureStorage {

    override suspend fun saveSecret(
        key: String,
        value: String,
    ): Result<Unit, SecureStorageError> {
        // Validation runs before the dispatcher switch and outside runCatchingNative, so anything
        // it raises reaches the caller unconverted.
        SecureStorage.validateKey(key)

        return withContext(Dispatchers.IO) {
            runCatchingNative {
                cfScope {
                    val service = cfStringOf(SERVICE_NAME)
                    val account = cfStringOf(key)
                    // Values are encoded as UTF-8 here and decoded as UTF-8 in readCFData, so they
                    // round-trip. An empty value becomes zero-length data.
                    val passwordData = cfDataOf(value.toByteArray(Charsets.UTF_8))
                    val query =
                        cfMutableDict().apply {
                            setValue(SecItemKeys.kSecClass, SecItemKeys.kSecClassGenericPassword)
                            setValue(SecItemKeys.kSecAttrService, service)
                            setValue(SecItemKeys.kSecAttrAccount, account)
                        }
                    val updateAttrs =
                        cfMutableDict().apply {
                            setValue(SecItemKeys.kSecValueData, passwordData)
                        }
                    // Update an existing item first; add a new one only if none exists.
                    val updateStatus = SecurityFrameworkNative.INSTANCE.SecItemUpdate(query, updateAttrs)

                    when (updateStatus) {
                        // The accessibility attribute is set only when an item is created.
                        // Updating an existing item leaves its accessibility as it was.
                        ERR_SEC_ITEM_NOT_FOUND -> addNewItem(service, account, passwordData)
                        ERR_SEC_SUCCESS -> Result.Success(Unit)
                        else -> Result.Error(mapStatus(updateStatus))
                    }
                }
            }
        }
    }

    override suspend fun getSecret(key: String): Result<String?, SecureStorageError> {
        SecureStorage.validateKey(key)

        return withContext(Dispatchers.IO) {
            runCatchingNative {
                cfScope {
                    val service = cfStringOf(SERVICE_NAME)
                    val account = cfStringOf(key)

                    val query =
                        cfMutableDict().apply {
                            setValue(SecItemKeys.kSecClass, SecItemKeys.kSecClassGenericPassword)
                            setValue(SecItemKeys.kSecAttrService, service)
                            setValue(SecItemKeys.kSecAttrAccount, account)
                            // A match limit of one plus a request for data makes a successful
                            // lookup place a single CFData holding the stored bytes into
                            // resultRef.
                            setValue(SecItemKeys.kSecMatchLimit, SecItemKeys.kSecMatchLimitOne)
                            setValue(SecItemKeys.kSecReturnData, SecItemKeys.kCFBooleanTrue)
                        }
                    val resultRef = PointerByReference()
                    val status = SecurityFrameworkNative.INSTANCE.SecItemCopyMatching(query, resultRef)

                    when (status) {
                        // A missing item is a normal "no secret" result, not an error.
                        ERR_SEC_ITEM_NOT_FOUND -> Result.Success(null)
                        ERR_SEC_SUCCESS -> readCFData(resultRef)
                        else -> Result.Error(mapStatus(status))
                    }
                }
            }
        }
    }

    override suspend fun deleteSecret(key: String): Result<Unit, SecureStorageError> {
        SecureStorage.validateKey(key)

        return withContext(Dispatchers.IO) {
            runCatchingNative {
                cfScope {
                    val service = cfStringOf(SERVICE_NAME)
                    val account = cfStringOf(key)

                    val query =
                        cfMutableDict().apply {
                            setValue(SecItemKeys.kSecClass, SecItemKeys.kSecClassGenericPassword)
                            setValue(SecItemKeys.kSecAttrService, service)
                            setValue(SecItemKeys.kSecAttrAccount, account)
                        }

                    val status = SecurityFrameworkNative.INSTANCE.SecItemDelete(query)

                    when (status) {
                        // Deleting is idempotent: removing a key that was never stored still
                        // succeeds.
                        ERR_SEC_SUCCESS, ERR_SEC_ITEM_NOT_FOUND -> Result.Success(Unit)
                        else -> Result.Error(mapStatus(status))
                    }
                }
            }
        }
    }

    private fun CFScope.addNewItem(
        service: CoreFoundation.CFStringRef?,
        account: CoreFoundation.CFStringRef?,
        passwordData: CoreFoundation.CFDataRef?,
    ): Result<Unit, SecureStorageError> {
        val addDict =
            cfMutableDict().apply {
                setValue(SecItemKeys.kSecClass, SecItemKeys.kSecClassGenericPassword)
                setValue(SecItemKeys.kSecAttrService, service)
                setValue(SecItemKeys.kSecAttrAccount, account)
                setValue(SecItemKeys.kSecValueData, passwordData)
                // The item is readable only while the device is unlocked and is not carried to
                // other devices.
                setValue(SecItemKeys.kSecAttrAccessible, SecItemKeys.kSecAttrAccessibleWhenUnlockedThisDeviceOnly)
            }
        // The null result pointer means no attributes of the new item are copied back.
        val status = SecurityFrameworkNative.INSTANCE.SecItemAdd(addDict, null)
        return when (status) {
            // A duplicate here means a matching item appeared after the first update found none.
            // The code retries the update once rather than failing.
            ERR_SEC_DUPLICATE_ITEM -> retryUpdateAfterDuplicate(service, account, passwordData)
            ERR_SEC_SUCCESS -> Result.Success(Unit)
            else -> Result.Error(mapStatus(status))
        }
    }

    private fun CFScope.retryUpdateAfterDuplicate(
        service: CoreFoundation.CFStringRef?,
        account: CoreFoundation.CFStringRef?,
        passwordData: CoreFoundation.CFDataRef?,
    ): Result<Unit, SecureStorageError> {
        val query =
            cfMutableDict().apply {
                setValue(SecItemKeys.kSecClass, SecItemKeys.kSecClassGenericPassword)
                setValue(SecItemKeys.kSecAttrService, service)
                setValue(SecItemKeys.kSecAttrAccount, account)
            }
        val updateAttrs =
            cfMutableDict().apply {
                setValue(SecItemKeys.kSecValueData, passwordData)
            }
        val status = SecurityFrameworkNative.INSTANCE.SecItemUpdate(query, updateAttrs)
        // There is no further retry. If the item vanished again, ERR_SEC_ITEM_NOT_FOUND is not in
        // mapStatus's lists, so it becomes UNKNOWN.
        return if (status == ERR_SEC_SUCCESS) Result.Success(Unit) else Result.Error(mapStatus(status))
    }

    private fun CFScope.readCFData(
        resultRef: PointerByReference,
    ): Result<String, SecureStorageError> {
        // A success status with no returned pointer is reported as UNKNOWN rather than as a
        // missing secret.
        val resultPointer = resultRef.value ?: return Result.Error(SecureStorageError.Native.UNKNOWN)
        // The copied CFData is tracked so the enclosing scope releases it. The bytes must
        // therefore be read before the scope ends.
        val cfData = CoreFoundation.CFDataRef(resultPointer).tracked()
        val length = cfData.length
        // A zero-length item returns "" without touching the byte pointer, matching the encoding
        // of an empty saved value.
        if (length == 0) return Result.Success("")
        // getByteArray copies the bytes into JVM memory, so the string stays valid after the
        // CFData is released.
        val bytes = cfData.bytePtr.getByteArray(0L, length)
        return Result.Success(String(bytes, Charsets.UTF_8))
    }

    /**
     * Only link failures and Core Foundation allocation failures are converted; any other
     * exception propagates to the caller.
     */
    private inline fun <D> runCatchingNative(block: () -> Result<D, SecureStorageError>): Result<D, SecureStorageError> =
        try {
            block()
        } catch (e: UnsatisfiedLinkError) {
            unsatisfiedLink(e)
        } catch (e: CFAllocationException) { // allocation failure; the scope has already released all prior refs
            cfAllocationFailed(e)
        }

    /**
     * For example, ERR_SEC_INTERACTION_NOT_ALLOWED maps to ACCESS_DENIED and ERR_SEC_PARAM maps to
     * IO_ERROR. Any other code, including ERR_SEC_ITEM_NOT_FOUND, falls through to UNKNOWN.
     */
    private fun mapStatus(status: Int): SecureStorageError =
        when (status) {
            ERR_SEC_MISSING_ENTITLEMENT,
            ERR_SEC_INTERACTION_NOT_ALLOWED,
            ERR_SEC_AUTH_FAILED,
            ERR_SEC_USER_CANCELED,
            -> SecureStorageError.Native.ACCESS_DENIED

            ERR_SEC_DUPLICATE_ITEM,
            ERR_SEC_PARAM,
            -> SecureStorageError.Native.IO_ERROR

            else -> SecureStorageError.Native.UNKNOWN
        }

    private fun <D> unsatisfiedLink(error: UnsatisfiedLinkError): Result<D, SecureStorageError> {
        // Both native failure paths return the same UNKNOWN error, so this log entry is what tells
        // them apart.
        logger.e(TAG, "Failed to load Security.framework via JNA", error)
        return Result.Error(SecureStorageError.Native.UNKNOWN)
    }

    private fun <D> cfAllocationFailed(error: CFAllocationException): Result<D, SecureStorageError> {
        // Reaching this means the allocation failed inside a cfScope, which the catch site notes
        // has already released the refs it held.
        logger.e(TAG, "Core Foundation allocation failed", error)
        return Result.Error(SecureStorageError.Native.UNKNOWN)
    }

    /**
     * The service name is part of every query, so changing it would leave previously saved items
     * unreachable by all three operations.
     */
    private companion object {
        const val TAG = "MacKeychainSecureStorage"

        /** Service used to namespace Pocket Bard's keychain items. */
        const val SERVICE_NAME = "EvnoVel"

        // Security.framework OSStatus codes handled by this implementation.
        const val ERR_SEC_SUCCESS = 0
        /**
         * These values are compared directly against raw Security.framework return codes, so they
         * must equal the framework's OSStatus values exactly.
         */
        const val ERR_SEC_USER_CANCELED = -128
        const val ERR_SEC_PARAM = -50
        const val ERR_SEC_AUTH_FAILED = -25293
        const val ERR_SEC_DUPLICATE_ITEM = -25299
        const val ERR_SEC_ITEM_NOT_FOUND = -25300
        const val ERR_SEC_INTERACTION_NOT_ALLOWED = -25308
        const val ERR_SEC_MISSING_ENTITLEMENT = -34018
    }
}
