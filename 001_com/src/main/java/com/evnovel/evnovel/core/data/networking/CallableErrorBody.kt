/*
 * Holds the status and message from a callable function's error reply.
 */
package com.evnovel.evnovel.core.data.networking

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when either field is absent.
 */
@Serializable
internal data class CallableErrorBody(
    val status: String = "",
    val message: String = "",
)
