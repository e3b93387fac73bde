/*
 * Sorts data-layer failures into four enum families under one sealed interface, so a `when` over
 * DataError can match every case. isTransient marks exactly four network errors as transient.
 */
package com.evnovel.evnovel.core.domain.util

/** The errors of the data layer, by where they arise. */
sealed interface DataError : Error {
    enum class Network : DataError {
        NO_INTERNET, REQUEST_TIMEOUT, TOO_MANY_REQUESTS, SERVER_ERROR, CONFLICT, FORBIDDEN, NOT_FOUND,
        PAYLOAD_TOO_LARGE, SERIALIZATION, UNAUTHORIZED, UNKNOWN,
    }

    enum class Local : DataError {
        DISK_FULL, FILE_NOT_FOUND, FILE_SIZE_MISMATCH, FILE_VERIFICATION_FAILED, INVALID_METADATA, IO_ERROR,
        LOCAL_VERSION_AHEAD, UNKNOWN,
    }

    enum class Database : DataError {
        INITIALIZATION, INVALID_DATA, NOT_FOUND, READ_FAILED, UNKNOWN,
    }

    enum class Purchases : DataError {
        InvalidAppUserIdError, InvalidCredentialsError, NetworkError, OfflineConnectionError, PRODUCT_NOT_AVAILABLE,
        UnexpectedBackendResponseError, UnknownBackendError, UnknownError,
    }
}

/**
 * This is a plain membership test. Only NO_INTERNET, REQUEST_TIMEOUT, TOO_MANY_REQUESTS and
 * SERVER_ERROR give true, so for example Network.UNKNOWN, Local.IO_ERROR or any Purchases value
 * gives false.
 */
fun DataError.isTransient(): Boolean = this in setOf(
    DataError.Network.NO_INTERNET,
    DataError.Network.REQUEST_TIMEOUT,
    DataError.Network.TOO_MANY_REQUESTS,
    DataError.Network.SERVER_ERROR
)
