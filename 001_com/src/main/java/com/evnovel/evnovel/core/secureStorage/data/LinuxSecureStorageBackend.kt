package com.evnovel.evnovel.core.secureStorage.data

/**
 * Where [LinuxSecureStorage] is currently reading and writing secrets.
 */
enum class LinuxSecureStorageBackend {
    /** The desktop Secret Service. */
    SECRET_SERVICE,

    /** An owner-only file store. */
    FILE,

    /** The keyring could not be reached. */
    KEYRING_UNAVAILABLE,
}
