package com.evnovel.evnovel.core.secureStorage.domain

import com.evnovel.evnovel.core.domain.util.Error

sealed interface SecureStorageError : Error {
    /**
     * The current OS does not support secure storage.
     */
    enum class Os : SecureStorageError {
        NOT_SUPPORTED,
    }

    /**
     * Failures from the platform storage call itself, as opposed to an unsupported OS.
     */
    enum class Native : SecureStorageError {
        IO_ERROR,

        ACCESS_DENIED,

        UNKNOWN,
    }
}
