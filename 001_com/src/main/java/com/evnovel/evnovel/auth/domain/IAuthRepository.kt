package com.evnovel.evnovel.auth.domain

import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

/**
 * The account session: who is signed in, their ID token, and the account actions.
 */
interface IAuthRepository {
    /** The current user, null while signed out or before a stored session has loaded. */
    val currentUser: Flow<AuthUser?>

    val currentSignInMethod: Flow<SignInMethod?>

    fun getCurrentUser(): AuthUser?

    suspend fun getIdToken(forceRefresh: Boolean): Result<String, AuthError>

    suspend fun signInAnonymously(): Result<Unit, AuthError>

    suspend fun signInWithEmail(email: String, password: String): Result<Unit, AuthError>

    suspend fun createUser(email: String, password: String): Result<Unit, AuthError>

    suspend fun linkCredential(email: String, password: String): Result<Unit, AuthError>

    suspend fun sendPasswordResetEmail(email: String): Result<Unit, AuthError>

    suspend fun changePassword(password: String): Result<Unit, AuthError>

    suspend fun reauthenticateChangePassword(currentEmail: String, currentPassword: String): Result<Unit, AuthError>

    suspend fun sendEmailVerification(): Result<Unit, AuthError>

    suspend fun reloadUser(): Result<Unit, AuthError>

    suspend fun deleteAccount(): Result<Unit, AuthError>

    suspend fun processSocialLogin(signInMethod: SignInMethod)

    suspend fun signOut(): Result<Unit, AuthError>
}
