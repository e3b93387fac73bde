package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorageError

/**
 * [SecureStorage] for an OS without a supported store: every call fails with
 * [SecureStorageError.Os.NOT_SUPPORTED], so nothing is kept in the clear.
 */
class UnsupportedSecureStorage : SecureStorage {
    override suspend fun saveSecret(key: String, value: String): Result<Unit, SecureStorageError> =
        Result.Error(SecureStorageError.Os.NOT_SUPPORTED)

    override suspend fun getSecret(key: String): Result<String?, SecureStorageError> =
        Result.Error(SecureStorageError.Os.NOT_SUPPORTED)

    override suspend fun deleteSecret(key: String): Result<Unit, SecureStorageError> =
        Result.Error(SecureStorageError.Os.NOT_SUPPORTED)
}
