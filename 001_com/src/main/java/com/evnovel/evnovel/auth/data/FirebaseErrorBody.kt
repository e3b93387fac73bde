/*
 * Holds a Firebase Auth error's numeric code and message; the defaults let decoding succeed when
 * either field is missing.
 */
package com.evnovel.evnovel.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class FirebaseErrorBody(
    val code: Int = 0,
    val message: String = "",
)
