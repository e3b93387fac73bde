package com.evnovel.evnovel.core.data.networking

import kotlinx.serialization.Serializable

/** Envelope de error propio de un `onCall`. */
@Serializable
internal data class CallableErrorEnvelope(
    val error: CallableErrorBody = CallableErrorBody(),
)
