package com.evnovel.evnovel.auth.domain

/**
 * Handles held for a single "leg" of the Subscribe auth flow: the auth `state`,
 * the magic-link `fragment`, and the PKCE `desktopCodeVerifier`.
 *
 * @param authState The auth state value for this leg.
 * @param fragment The magic-link URL fragment.
 * @param desktopCodeVerifier The PKCE code verifier for this leg.
 */
data class SubscribeAuthLegHandles(
    val authState: String,
    val fragment: String,
    val desktopCodeVerifier: String,
)
