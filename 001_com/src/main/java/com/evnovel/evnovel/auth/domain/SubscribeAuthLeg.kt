package com.evnovel.evnovel.auth.domain

import com.evnovel.evnovel.core.domain.util.Result

/**
 * The sign-in leg an anonymous user goes through before the subscribe page: [prepare] registers
 * a hand-off session whose callback lands on the loopback [port][prepare], [complete] redeems the
 * callback it gets.
 */
interface SubscribeAuthLeg {
    /** Loopback path the auth callback arrives on. */
    val authCallbackPath: String

    suspend fun prepare(port: Int): Result<SubscribeAuthLegHandles, AuthError>

    suspend fun complete(params: Map<String, String>, desktopCodeVerifier: String): DesktopAuthSignInResult
}
