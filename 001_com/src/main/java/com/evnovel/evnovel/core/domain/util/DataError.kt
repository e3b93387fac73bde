package com.evnovel.evnovel.core.domain.util

/**
 * Only these four network errors count as transient; everything else returns false.
 */
fun DataError.isTransient(): Boolean = this in setOf(
    DataError.Network.NO_INTERNET,
    DataError.Network.REQUEST_TIMEOUT,
    DataError.Network.TOO_MANY_REQUESTS,
    DataError.Network.SERVER_ERROR
)
