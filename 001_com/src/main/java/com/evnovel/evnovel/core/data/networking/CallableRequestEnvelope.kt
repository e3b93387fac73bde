package com.evnovel.evnovel.core.data.networking

import kotlinx.serialization.Serializable

/**
 * Firebase Cloud Functions callable-protocol request envelope.
 *
 * The callable input is wrapped under a single top-level `data` key.
 */
@Serializable
internal data class CallableRequestEnvelope<T>(
    val data: T,
)
