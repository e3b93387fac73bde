/*
 * Serializable anonymous sign-up response. Each field defaults to an empty string, so missing JSON
 * keys still decode.
 */
package com.evnovel.evnovel.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class AnonymousSignUpResponse(
    val idToken: String = "",
    val refreshToken: String = "",
    val expiresIn: String = "",
    val localId: String = "",
)
