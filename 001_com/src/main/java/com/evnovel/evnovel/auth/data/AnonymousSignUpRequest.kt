/*
 * Serializable anonymous sign-up request body holding one flag asking for a secure token.
 */
package com.evnovel.evnovel.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class AnonymousSignUpRequest(
    val returnSecureToken: Boolean
)
