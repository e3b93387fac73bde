package com.evnovel.evnovel.auth.data

import kotlinx.serialization.Serializable

/** Top-level Firebase Auth REST error envelope. */
@Serializable
data class FirebaseErrorEnvelope(
    val error: FirebaseErrorBody = FirebaseErrorBody(),
)
