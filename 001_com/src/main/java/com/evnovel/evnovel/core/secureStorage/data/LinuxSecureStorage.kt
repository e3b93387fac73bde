package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorageError
import com.evnovel.evnovel.logging.ILogger
import java.nio.file.Path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Linux [SecureStorage]: the Secret Service keyring first, an owner-only file when no keyring
 * answers.
 *
 * The backend is chosen once per launch, on the first call. With a keyring, whatever earlier
 * launches left in the file store is moved into it ([FileStoreToKeyringMigration]) and the
 * missed-launch marker is cleared; should that move fail, the file store stays in use. Without a
 * keyring, the missed launch is recorded and the file store is used.
 */
class LinuxSecureStorage internal constructor(
    private val keyring: SecretServiceSecureStorage,
    private val fileStore: FileSecureStorage,
    private val marker: KeyringMarker,
    private val logger: ILogger,
) : SecureStorage {

    /** Where secrets go this launch, and whether the keyring failed to answer this launch. */
    data class State(
        val backend: LinuxSecureStorageBackend,
        val keyringMissedThisLaunch: Boolean,
    )

    private val migration = FileStoreToKeyringMigration(keyring, fileStore, logger)
    private val mutex = Mutex()

    /** Null until the first call has chosen the backend. */
    private val state = MutableStateFlow<State?>(null)

    fun observeState(): Flow<State> = state.filterNotNull()

    override suspend fun saveSecret(key: String, value: String): Result<Unit, SecureStorageError> =
        backend().saveSecret(key, value)

    override suspend fun getSecret(key: String): Result<String?, SecureStorageError> =
        backend().getSecret(key)

    override suspend fun deleteSecret(key: String): Result<Unit, SecureStorageError> {
        val store = backend()
        val result = store.deleteSecret(key)
        // A value the migration kept aside for this key must not outlive the key itself.
        if (store === keyring && result is Result.Success) migration.deleteDisplacedCopy(key)
        return result
    }

    private suspend fun backend(): SecureStorage = mutex.withLock {
        val chosen = state.value ?: choose().also { state.value = it }
        if (chosen.backend == LinuxSecureStorageBackend.SECRET_SERVICE) keyring else fileStore
    }

    private suspend fun choose(): State {
        if (keyring.isAvailable()) {
            if (!migration.moveFileStoreIntoKeyring()) {
                logger.w(TAG, "Keyring reachable but the file store could not be moved into it; keeping the file store")
                return State(LinuxSecureStorageBackend.FILE, keyringMissedThisLaunch = false)
            }
            marker.clear()
            return State(LinuxSecureStorageBackend.SECRET_SERVICE, keyringMissedThisLaunch = false)
        }
        val missed = (marker.missedLaunches() ?: 0) + 1
        marker.record(missed)
        logger.w(TAG, "No Secret Service answered ($missed launch(es) so far); using the owner-only file store")
        return State(LinuxSecureStorageBackend.FILE, keyringMissedThisLaunch = true)
    }

    companion object {
        private const val TAG = "LinuxSecureStorage"

        /** Builds the storage over [file] (the owner-only store), its marker lying beside it. */
        fun create(file: Path, logger: ILogger): LinuxSecureStorage =
            LinuxSecureStorage(
                keyring = SecretServiceSecureStorage(logger),
                fileStore = FileSecureStorage(file, logger),
                marker = FileKeyringMarker(file.resolveSibling(FileKeyringMarker.FILE_NAME), logger),
                logger = logger,
            )
    }
}
