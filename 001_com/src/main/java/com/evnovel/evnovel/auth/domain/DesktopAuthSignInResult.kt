package com.evnovel.evnovel.auth.domain

/**
 * Outcome of redeeming a browser sign-in callback.
 */
sealed interface DesktopAuthSignInResult {
    /** Signed in; [uid] is the account the session now belongs to. */
    data class SignedIn(val uid: String) : DesktopAuthSignInResult

    /** The callback did not report a success (the user cancelled, or it carried no code). */
    data object NotASuccessCallback : DesktopAuthSignInResult

    data class Failed(val error: AuthError) : DesktopAuthSignInResult
}
