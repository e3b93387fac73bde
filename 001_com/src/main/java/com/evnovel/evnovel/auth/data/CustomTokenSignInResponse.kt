/*
 * Decoded sign-in response, in which any field missing from the input becomes an empty string.
 */
package com.evnovel.evnovel.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class CustomTokenSignInResponse(
    val idToken: String = "",
    val refreshToken: String = "",
    val expiresIn: String = "",
)
