package com.evnovel.evnovel.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request and answer bodies of the Identity Toolkit and secure-token calls. Answers default
 * every field, so a missing key still decodes.
 */
@Serializable
data class RefreshTokenResponse(
    @SerialName("id_token") val idToken: String = "",
    @SerialName("refresh_token") val refreshToken: String = "",
    @SerialName("expires_in") val expiresIn: String = "",
    @SerialName("user_id") val userId: String = "",
)

@Serializable
data class LookupResponse(val users: List<LookupUser> = emptyList())

@Serializable
data class LookupUser(
    val localId: String = "",
    val email: String? = null,
    val emailVerified: Boolean = false,
    val providerUserInfo: List<ProviderUserInfo> = emptyList(),
)

@Serializable
data class ProviderUserInfo(val providerId: String = "")

/** Only the non-null one of [idToken] (verify e-mail) and [email] (password reset) is sent. */
@Serializable
data class SendOobCodeRequest(
    val requestType: String,
    val idToken: String? = null,
    val email: String? = null,
)

@Serializable
data class SendOobCodeResponse(val email: String = "")

@Serializable
data class EmailPasswordRequest(
    val email: String,
    val password: String,
    val returnSecureToken: Boolean,
)

/** Unset fields are left out of the body and so stay unchanged. */
@Serializable
data class UpdateAccountRequest(
    val idToken: String,
    val email: String? = null,
    val password: String? = null,
    val returnSecureToken: Boolean,
)

@Serializable
data class DeleteAccountRequest(val idToken: String)

/** Answer of the sign-in, sign-up and update calls. */
@Serializable
data class AccountResponse(
    val idToken: String = "",
    val refreshToken: String = "",
    val expiresIn: String = "",
    val localId: String = "",
    val email: String? = null,
    val providerUserInfo: List<ProviderUserInfo> = emptyList(),
)
