/*
 * Holds a session's tokens, expiry instant and account details, and converts them into the domain
 * AuthUser.
 */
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
    /** The sign-in provider ids the account lookup listed (for example `password`). */
    val providerData: List<String> = emptyList(),
) {
    /**
     * Copies only the account fields, so idToken, refreshToken and expiresAt stay in this session
     * and do not appear in AuthUser.
     */
    fun toAuthUser() = AuthUser(
        uid = uid,
        email = email,
        isAnonymous = isAnonymous,
        isEmailVerified = isEmailVerified,
        providerData = providerData,
    )
}
