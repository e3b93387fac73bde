package com.evnovel.evnovel.auth.data.handoff

/**
 * Custom token plus the optional sign-in provider of a redeemed desktop auth handoff.
 */
data class RedeemedDesktopAuth(
    val customToken: String,
    val signInProvider: String?
)
