/*
 * Serializable request body pairing a custom token with a returnSecureToken flag.
 */
package com.evnovel.evnovel.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class CustomTokenSignInRequest(
    val token: String,
    val returnSecureToken: Boolean,
)
