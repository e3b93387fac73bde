package com.evnovel.evnovel.core.data.networking

import kotlinx.serialization.Serializable

/**
 * Firebase Cloud Functions callable-protocol **success** envelope.
 *
 * A successful invocation returns a body of the form `{ "result": <dto> }`.
 * Generic over the result payload type `T`.
 */
@Serializable
internal data class CallableSuccessEnvelope<T>(
    val result: T,
)
