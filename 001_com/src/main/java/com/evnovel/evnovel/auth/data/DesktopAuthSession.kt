package com.evnovel.evnovel.auth.data

import com.evnovel.evnovel.auth.domain.AuthUser
import kotlin.time.Instant

data class DesktopAuthSession(
    val idToken: String,
    val refreshToken: String,
    val expiresAt: Instant,
    val uid: String,
    val isAnonymous: Boolean,
    val email: String,
    val isEmailVerified: Boolean,
) {
    /**
     * The result always has empty providerData, because this session keeps no provider list to copy
     * from.
     */
    fun toAuthUser() = AuthUser(
        uid = uid,
        email = email,
        isAnonymous = isAnonymous,
        isEmailVerified = isEmailVerified,
        providerData = emptyList(),
    )
}
