package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.logging.ILogger

/**
 * One-way move from the owner-only file store into the keyring.
 *
 * Copies every file-store secret into the keyring and **deletes** the file store only once the
 * keyring holds every one of them. A copy failure keeps the file store.
 */
internal class FileStoreToKeyringMigration(
    private val keyring: SecureStorage,
    private val fileStore: MigratableSecureStorage,
    private val logger: ILogger,
) {

    /**
     * @return `false` when the file store could not be read, the keyring could not be read or
     * written, or the file store could not be deleted. A failure before the deletion leaves the
     * file store intact.
     */
    suspend fun moveFileStoreIntoKeyring(): Boolean {
        // A read failure returns before any keyring write, so nothing has changed yet.
        val secrets = when (val read = fileStore.getAllSecrets()) {
            is Result.Success -> read.data
            is Result.Error -> {
                logger.w(TAG, "Could not read the file store to move it into the keyring: ${read.error}")
                return false
            }
        }

        // A failure partway leaves earlier keys copied but keeps the file store; a rerun finds
        // them equal in the keyring and copies them again without backing anything up.
        for ((key, value) in secrets) {
            // Before overwriting a different value the keyring already holds under this key, keep it aside.
            if (!keepDisplacedKeyringValue(key, value)) return false

            when (val saved = keyring.saveSecret(key, value)) {
                is Result.Success -> Unit
                is Result.Error -> {
                    logger.w(TAG, "Could not copy a file-store secret into the keyring: ${saved.error}")
                    return false
                }
            }
        }

        // Every copy succeeded; only now delete the file store.
        when (val deleted = fileStore.deleteAllSecrets()) {
            is Result.Success -> {
                // An empty file store is still deleted and still counts as success, just without
                // the log line.
                if (secrets.isNotEmpty()) {
                    logger.i(TAG, "Moved ${secrets.size} secret(s) from the file store into the keyring")
                }
                return true
            }
            is Result.Error -> {
                // Every keyring write already succeeded, so a rerun only rewrites equal values.
                logger.w(TAG, "Copied the file store into the keyring but could not delete the file: ${deleted.error}")
                return false
            }
        }
    }

    /**
     * Writes aside a different value the keyring already holds under [key]. No-op when the keyring
     * holds nothing or the same value.
     *
     * @return `false` when the keyring could not be read or written — the caller must abort. A key
     * too long to back up is reported as `true`, so its keyring value gets overwritten.
     */
    private suspend fun keepDisplacedKeyringValue(key: String, value: String): Boolean {
        val existing = when (val read = keyring.getSecret(key)) {
            is Result.Success -> read.data
            is Result.Error -> {
                // Never overwrite a value we could not learn about.
                logger.w(TAG, "Could not read the keyring before moving the file store into it: ${read.error}")
                return false
            }
        } ?: return true
        // Equal values need no backup, which keeps reruns from creating backups of values they
        // copied themselves.
        if (existing == value) return true

        // The suffix adds 10 characters, so only keys up to 246 characters get a backup; a
        // 247-character key would make a 257-character backup key.
        val backupKey = backupKeyFor(key) ?: run {
            // No backup key fits; let the caller overwrite the value.
            logger.w(TAG, "Key too long to keep its displaced keyring value; overwriting it")
            return true
        }

        when (val saved = keyring.saveSecret(backupKey, existing)) {
            is Result.Success -> {
                logger.w(TAG, "The file store replaced a different keyring value; kept the old one under $backupKey")
                return true
            }
            is Result.Error -> {
                logger.w(TAG, "Could not keep the keyring's displaced value: ${saved.error}")
                return false
            }
        }
    }

    /**
     * Deletes the displaced keyring value kept for [key], if any. Failures are only logged.
     */
    suspend fun deleteDisplacedCopy(key: String) {
        // A key too long for a backup key never had a displaced value kept, so there is nothing to
        // delete.
        val backupKey = backupKeyFor(key) ?: return
        when (val deleted = keyring.deleteSecret(backupKey)) {
            is Result.Success -> Unit
            is Result.Error -> logger.w(TAG, "Could not delete the displaced keyring value for a deleted key: ${deleted.error}")
        }
    }

    companion object {
        private const val TAG = "FileStoreToKeyringMigration"

        /** Where a keyring value displaced by this migration is kept. */
        const val DISPLACED_SUFFIX = ".displaced"

        /**
         * The backup key for [key], or `null` when the suffix would push it past 256 characters.
         */
        fun backupKeyFor(key: String): String? =
            (key + DISPLACED_SUFFIX).takeIf { it.length <= 256 }
    }
}
