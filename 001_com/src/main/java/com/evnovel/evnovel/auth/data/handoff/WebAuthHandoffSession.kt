package com.evnovel.evnovel.auth.data.handoff

/**
 * Raw values of a web auth handoff session together with their hashes and challenges.
 */
data class WebAuthHandoffSession(
    val sessionId: String,
    val sessionIdHash: String,
    val state: String,
    val stateHash: String,
    val claimVerifier: String,
    val claimChallenge: String,
    val desktopCodeVerifier: String,
    val desktopCodeChallenge: String,
    val callbackUrl: String
)
