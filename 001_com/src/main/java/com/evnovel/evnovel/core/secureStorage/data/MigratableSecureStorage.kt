package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorageError

/**
 * A [SecureStorage] whose entries can be enumerated and cleared wholesale, as a migration
 * between backends needs.
 */
interface MigratableSecureStorage : SecureStorage {
    /**
     * All stored secrets, keyed by their key.
     */
    suspend fun getAllSecrets(): Result<Map<String, String>, SecureStorageError>

    /** Remove every stored secret. */
    suspend fun deleteAllSecrets(): Result<Unit, SecureStorageError>
}
