package com.evnovel.evnovel.auth.presentation

/**
 * Ignores webClientId; calling this any number of times has no effect.
 */
fun initGoogleAuth(webClientId: String) {
    // No-op on desktop.
}
