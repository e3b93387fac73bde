package com.evnovel.evnovel.core.secureStorage.data

/**
 * Marker recording how many launches the keyring went without being reachable.
 */
internal interface KeyringMarker {

    /** Unavailable launches recorded against the current keyring; `null` or `0` means none. */
    suspend fun missedLaunches(): Int?

    /** Replaces the count, creating the marker if needed. */
    suspend fun record(missedLaunches: Int)

    /** Removes the marker entirely. */
    suspend fun clear()
}
