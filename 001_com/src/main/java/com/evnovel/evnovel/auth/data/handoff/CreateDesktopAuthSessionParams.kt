/*
 * Groups five strings into one value that kotlinx.serialization can encode and decode.
 */
package com.evnovel.evnovel.auth.data.handoff

import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized key and breaks existing payloads.
 */
@Serializable
data class CreateDesktopAuthSessionParams(
    val sessionIdHash: String,
    val stateHash: String,
    val claimChallenge: String,
    val desktopCodeChallenge: String,
    val callbackUrl: String,
)
