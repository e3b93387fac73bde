package com.evnovel.evnovel.auth.domain

import com.evnovel.evnovel.core.domain.util.Result

/**
 * The narrow view of the auth session the desktop hand-off needs: sign in with the custom token
 * the backend minted for the browser sign-in.
 */
interface DesktopCustomTokenSignIn {
    /** [signInProvider] is the provider the browser signed in with (`google.com`, `password`...). */
    suspend fun completeSignInWithCustomToken(customToken: String, signInProvider: String?): Result<AuthUser, AuthError>
}
