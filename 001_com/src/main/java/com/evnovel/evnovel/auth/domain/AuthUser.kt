package com.evnovel.evnovel.auth.domain

/**
 * The signed-in account as the app sees it. [providerData] lists the sign-in provider ids
 * (for example `password`); an anonymous account has none.
 */
data class AuthUser(
    val uid: String,
    val email: String?,
    val isAnonymous: Boolean,
    val isEmailVerified: Boolean,
    val providerData: List<String>,
)
