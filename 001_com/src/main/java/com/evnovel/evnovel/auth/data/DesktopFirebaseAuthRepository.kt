/*
 * Signs users in and out on desktop by calling the Identity Toolkit client and keeping one session
 * in memory and in secure storage. Each public operation that touches the session goes through
 * locked, which waits for the startup restore and then holds the mutex, so no two of them
 * interleave. Server answers become sessions through signedInAccount or updateAccount and are kept
 * by store; sign-out and deletion go through clear. validSession sits in front of every call that
 * needs an ID token and refreshes it when it is near expiry.
 */
package com.evnovel.evnovel.auth.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.AuthUser
import com.evnovel.evnovel.auth.domain.DesktopCustomTokenSignIn
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.map
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.logging.ILogger
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Desktop [IAuthRepository] over the Identity Toolkit REST API ([IdentityToolkitClient]).
 *
 * The session (tokens and user) lives in [SecureStorage] and is read back at start in
 * [desktopScope]; until then [getCurrentUser] is null. The sign-in method is kept in the
 * preferences DataStore, so a start can tell that a stored session is on its way. The ID token
 * is refreshed through the secure-token endpoint shortly before it expires.
 */
class DesktopFirebaseAuthRepository(
    private val identityToolkitClient: IdentityToolkitClient,
    private val secureStorage: SecureStorage,
    private val preferencesDataStore: DataStore<Preferences>,
    private val logger: ILogger,
    desktopScope: CoroutineScope,
    private val clock: Clock,
) : IAuthRepository, DesktopCustomTokenSignIn {

    /**
     * Single in-memory source of truth: null means signed out, or that restore has not finished
     * yet.
     */
    private val session = MutableStateFlow<DesktopAuthSession?>(null)

    /** Every change of [session] and of the stored copy happens under this lock. */
    private val mutex = Mutex()

    /**
     * Starts reading the stored session as soon as the object is built; locked joins this job, so
     * no operation sees the state from before the read.
     */
    private val restoreJob = desktopScope.launch { restore() }

    /**
     * distinctUntilChanged means observers only get a value when the mapped user differs; a token
     * refresh that leaves the mapped user equal emits nothing.
     */
    override val currentUser: Flow<AuthUser?> = session.map { it?.toAuthUser() }.distinctUntilChanged()

    /**
     * A missing key and a stored name that matches no enum entry both read as NONE, so an unknown
     * value never fails the flow.
     */
    override val currentSignInMethod: Flow<SignInMethod?> = preferencesDataStore.data.map { prefs ->
        prefs[SIGN_IN_METHOD_KEY]?.let { stored -> SignInMethod.entries.firstOrNull { it.name == stored } } ?: SignInMethod.NONE
    }

    override fun getCurrentUser(): AuthUser? = session.value?.toAuthUser()

    /**
     * With forceRefresh false the cached token is returned while it is more than REFRESH_MARGIN
     * from expiry; otherwise a refreshed token is stored first and then returned.
     */
    override suspend fun getIdToken(forceRefresh: Boolean): Result<String, AuthError> = locked {
        validSession(forceRefresh).map { it.idToken }
    }

    override suspend fun signInAnonymously(): Result<Unit, AuthError> = locked {
        // An anonymous session already held is kept rather than replaced by a new account.
        if (session.value?.isAnonymous == true) return@locked Result.Success(Unit)
        // A fresh anonymous account gets an empty email and the ANONYMOUS method, which store
        // writes to the preferences alongside the session.
        when (val result = identityToolkitClient.signUpAnonymous()) {
            is Result.Error -> result
            is Result.Success -> store(
                DesktopAuthSession(
                    idToken = result.data.idToken,
                    refreshToken = result.data.refreshToken,
                    expiresAt = expiryFrom(result.data.expiresIn),
                    uid = result.data.localId,
                    isAnonymous = true,
                    email = "",
                    isEmailVerified = false,
                ),
                SignInMethod.ANONYMOUS,
            )
        }
    }

    /**
     * The provider string only decides which SignInMethod is recorded; the account details come
     * from a lookup with the new ID token.
     */
    override suspend fun completeSignInWithCustomToken(
        customToken: String,
        signInProvider: String?,
    ): Result<AuthUser, AuthError> = locked {
        when (val result = identityToolkitClient.signInWithCustomToken(customToken)) {
            is Result.Error -> result
            is Result.Success -> signedInAccount(result.data.idToken, result.data.refreshToken, result.data.expiresIn, methodFor(signInProvider))
                .map { it.toAuthUser() }
        }
    }

    /**
     * map { } drops the session value so callers only learn success or the error.
     */
    override suspend fun signInWithEmail(email: String, password: String): Result<Unit, AuthError> = locked {
        when (val result = identityToolkitClient.signInWithPassword(email, password)) {
            is Result.Error -> result
            is Result.Success -> signedInAccount(result.data.idToken, result.data.refreshToken, result.data.expiresIn, SignInMethod.EMAIL).map { }
        }
    }

    /**
     * A new account is signed in at once, through the same lookup-and-store path as a password
     * sign-in.
     */
    override suspend fun createUser(email: String, password: String): Result<Unit, AuthError> = locked {
        when (val result = identityToolkitClient.signUpWithEmail(email, password)) {
            is Result.Error -> result
            is Result.Success -> signedInAccount(result.data.idToken, result.data.refreshToken, result.data.expiresIn, SignInMethod.EMAIL).map { }
        }
    }

    /**
     * Upgrades the current session in place: the server's email wins over the given one when
     * present, and the provider list is replaced by the answer's.
     */
    override suspend fun linkCredential(email: String, password: String): Result<Unit, AuthError> = locked {
        updateAccount(email = email, password = password) { current, answer ->
            current.copy(isAnonymous = false, email = answer.email ?: email, providerData = answer.providerUserInfo.map { it.providerId })
        }
    }

    /**
     * The session fields stay as they are; only tokens from the answer, when it carries any, are
     * swapped in by updateAccount.
     */
    override suspend fun changePassword(password: String): Result<Unit, AuthError> = locked {
        updateAccount(password = password) { current, _ -> current }
    }

    override suspend fun reauthenticateChangePassword(currentEmail: String, currentPassword: String): Result<Unit, AuthError> = locked {
        // Checked before the network call, so a signed-out user gets NOT_AUTHENTICATED without a
        // request.
        val current = session.value ?: return@locked Result.Error(AuthError.NOT_AUTHENTICATED)
        when (val result = identityToolkitClient.signInWithPassword(currentEmail, currentPassword)) {
            is Result.Error -> result
            // The password must belong to the account already signed in.
            is Result.Success -> if (result.data.localId != current.uid) {
                // Valid credentials of another account are rejected, and their tokens are dropped
                // without touching the session.
                Result.Error(AuthError.INVALID_CREDENTIALS)
            } else {
                // method null keeps the stored sign-in method; only tokens and expiry change.
                store(current.withTokens(result.data.idToken, result.data.refreshToken, result.data.expiresIn), method = null)
            }
        }
    }

    /**
     * Needs no session, so it skips locked and neither waits for restore nor takes the mutex.
     */
    override suspend fun sendPasswordResetEmail(email: String): Result<Unit, AuthError> =
        identityToolkitClient.sendPasswordResetEmail(email).map { }

    override suspend fun sendEmailVerification(): Result<Unit, AuthError> = locked {
        when (val valid = validSession(forceRefresh = false)) {
            is Result.Error -> valid
            is Result.Success -> identityToolkitClient.sendEmailVerification(valid.data.idToken).map { }
        }
    }

    /**
     * Refreshes email, verification flag and providers from the server, keeping the possibly
     * refreshed tokens from validSession.
     */
    override suspend fun reloadUser(): Result<Unit, AuthError> = locked {
        when (val valid = validSession(forceRefresh = false)) {
            is Result.Error -> valid
            is Result.Success -> when (val lookup = identityToolkitClient.lookupAccount(valid.data.idToken)) {
                is Result.Error -> lookup
                is Result.Success -> store(
                    valid.data.copy(
                        email = lookup.data.email.orEmpty(),
                        isEmailVerified = lookup.data.emailVerified,
                        providerData = lookup.data.providerUserInfo.map { it.providerId },
                    ),
                    method = null,
                )
            }
        }
    }

    /**
     * The local session is cleared only after the server confirms deletion; a failed delete leaves
     * the user signed in.
     */
    override suspend fun deleteAccount(): Result<Unit, AuthError> = locked {
        when (val valid = validSession(forceRefresh = false)) {
            is Result.Error -> valid
            is Result.Success -> when (val deleted = identityToolkitClient.deleteAccount(valid.data.idToken)) {
                is Result.Error -> deleted
                is Result.Success -> clear()
            }
        }
    }

    /**
     * Only records the method; no session is created or changed here.
     */
    override suspend fun processSocialLogin(signInMethod: SignInMethod) {
        saveSignInMethod(signInMethod)
    }

    /**
     * Succeeds as far as the session goes even when the stored copy cannot be deleted, but then
     * reports LOCAL_STORAGE_ERROR.
     */
    override suspend fun signOut(): Result<Unit, AuthError> = locked { clear() }

    /** Waits for the stored session to be read, then runs [block] under [mutex]. */
    private suspend fun <T> locked(block: suspend () -> T): T {
        // restore takes the mutex itself and is not wrapped in locked; calling locked from restore
        // would wait on its own job forever.
        restoreJob.join()
        // The mutex is not reentrant, so code running in block must call validSession, store and
        // clear directly and never locked again.
        return mutex.withLock { block() }
    }

    /** The session, with its ID token refreshed when [forceRefresh] or close to expiry. Call under [mutex]. */
    private suspend fun validSession(forceRefresh: Boolean): Result<DesktopAuthSession, AuthError> {
        val current = session.value ?: return Result.Error(AuthError.NOT_AUTHENTICATED)
        // Example: with 10 minutes left the token is returned as is; with 4 minutes left (under
        // the 5-minute margin) it is refreshed.
        if (!forceRefresh && clock.now() < current.expiresAt - REFRESH_MARGIN) return Result.Success(current)
        return when (val refreshed = identityToolkitClient.refreshIdToken(current.refreshToken)) {
            is Result.Success -> {
                // withTokens keeps the old refresh token if the endpoint returns a blank one.
                val updated = current.withTokens(refreshed.data.idToken, refreshed.data.refreshToken, refreshed.data.expiresIn)
                store(updated, method = null)
                Result.Success(updated)
            }
            is Result.Error -> {
                // A revoked refresh token or a deleted account cannot come back: drop the session.
                if (refreshed.error == AuthError.INVALID_USER) {
                    logger.w(TAG, "Stored session is no longer valid; signing out locally")
                    // Any other refresh error leaves the session in place so a later call can
                    // retry.
                    clear()
                }
                refreshed
            }
        }
    }

    /** Completes a sign-in into a real account: reads the account, then keeps the session. */
    private suspend fun signedInAccount(
        idToken: String,
        refreshToken: String,
        expiresIn: String,
        method: SignInMethod,
    ): Result<DesktopAuthSession, AuthError> =
        when (val lookup = identityToolkitClient.lookupAccount(idToken)) {
            is Result.Error -> lookup
            is Result.Success -> {
                // A real account is never anonymous here, and a missing email becomes an empty
                // string.
                val signedIn = DesktopAuthSession(
                    idToken = idToken,
                    refreshToken = refreshToken,
                    expiresAt = expiryFrom(expiresIn),
                    uid = lookup.data.localId,
                    isAnonymous = false,
                    email = lookup.data.email.orEmpty(),
                    isEmailVerified = lookup.data.emailVerified,
                    providerData = lookup.data.providerUserInfo.map { it.providerId },
                )
                // The session is already set when store runs, so a storage error still returns an
                // error even though the user is signed in for this run.
                store(signedIn, method).map { signedIn }
            }
        }

    private suspend fun updateAccount(
        email: String? = null,
        password: String? = null,
        apply: (DesktopAuthSession, AccountResponse) -> DesktopAuthSession,
    ): Result<Unit, AuthError> {
        // Token refresh comes first so the account update is sent with a valid ID token.
        val current = when (val valid = validSession(forceRefresh = false)) {
            is Result.Error -> return valid
            is Result.Success -> valid.data
        }
        return when (val result = identityToolkitClient.updateAccount(current.idToken, email, password)) {
            is Result.Error -> result
            is Result.Success -> {
                val answer = result.data
                // apply builds the new fields; a blank ID token in the answer means the server
                // issued no new tokens and the current ones are kept.
                val updated = apply(current, answer).let {
                    if (answer.idToken.isBlank()) it else it.withTokens(answer.idToken, answer.refreshToken, answer.expiresIn)
                }
                // Only an email change records EMAIL as the method; a password-only change keeps
                // what is stored.
                store(updated, method = if (email != null) SignInMethod.EMAIL else null)
            }
        }
    }

    private fun DesktopAuthSession.withTokens(idToken: String, refreshToken: String, expiresIn: String) =
        copy(idToken = idToken, refreshToken = refreshToken.ifBlank { this.refreshToken }, expiresAt = expiryFrom(expiresIn))

    /**
     * expiresIn arrives as a count of seconds in text: "3600" gives now plus one hour, and an
     * unparseable value falls back to DEFAULT_TOKEN_LIFETIME_SECONDS.
     */
    private fun expiryFrom(expiresIn: String): Instant =
        clock.now() + (expiresIn.toLongOrNull() ?: DEFAULT_TOKEN_LIFETIME_SECONDS).seconds

    /**
     * Makes [signedIn] the session and writes it to secure storage ([method], when given, to the
     * preferences). The session holds for this run even if the write fails.
     */
    private suspend fun store(signedIn: DesktopAuthSession, method: SignInMethod?): Result<Unit, AuthError> {
        // Set before any write so the in-memory session holds even if both writes below fail.
        session.value = signedIn
        // saveSignInMethod logs and swallows its own failures, so a preferences error never blocks
        // the session write.
        method?.let { saveSignInMethod(it) }
        val stored = StoredSession(
            idToken = signedIn.idToken,
            refreshToken = signedIn.refreshToken,
            expiresAtMillis = signedIn.expiresAt.toEpochMilliseconds(),
            uid = signedIn.uid,
            isAnonymous = signedIn.isAnonymous,
            email = signedIn.email,
            isEmailVerified = signedIn.isEmailVerified,
            providerData = signedIn.providerData,
        )
        // The whole session is written as one JSON string under SESSION_KEY, replacing any earlier
        // copy.
        return when (val saved = secureStorage.saveSecret(SESSION_KEY, json.encodeToString(StoredSession.serializer(), stored))) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                logger.e(TAG, "Could not keep the session in secure storage: ${saved.error}")
                Result.Error(AuthError.LOCAL_STORAGE_ERROR)
            }
        }
    }

    private suspend fun clear(): Result<Unit, AuthError> {
        // Memory and the sign-in method are reset first, so the user reads as signed out even if
        // the secret cannot be deleted.
        session.value = null
        saveSignInMethod(SignInMethod.NONE)
        return when (val deleted = secureStorage.deleteSecret(SESSION_KEY)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                logger.e(TAG, "Could not delete the stored session: ${deleted.error}")
                Result.Error(AuthError.LOCAL_STORAGE_ERROR)
            }
        }
    }

    /**
     * Runs once at startup; a missing secret or a read error leaves the session null, and the user
     * simply starts signed out.
     */
    private suspend fun restore() {
        val raw = when (val read = secureStorage.getSecret(SESSION_KEY)) {
            is Result.Success -> read.data ?: return
            is Result.Error -> {
                logger.e(TAG, "Could not read the stored session: ${read.error}")
                return
            }
        }
        // An undecodable value is ignored, not deleted, and stays in storage until the next store
        // or clear overwrites it.
        val stored = runCatching { json.decodeFromString(StoredSession.serializer(), raw) }.getOrElse {
            logger.w(TAG, "Stored session is unreadable; ignoring it")
            return
        }
        // Taken only after the slow read, so a sign-in already holding the mutex finishes first
        // and the check below sees its session.
        mutex.withLock {
            // A sign-in that finished while the storage was being read wins.
            if (session.value == null) {
                session.value = DesktopAuthSession(
                    idToken = stored.idToken,
                    refreshToken = stored.refreshToken,
                    expiresAt = Instant.fromEpochMilliseconds(stored.expiresAtMillis),
                    uid = stored.uid,
                    isAnonymous = stored.isAnonymous,
                    email = stored.email,
                    isEmailVerified = stored.isEmailVerified,
                    providerData = stored.providerData,
                )
                logger.d(TAG, "Restored the stored session (anonymous=${stored.isAnonymous})")
            }
        }
    }

    /**
     * Failures are logged rather than returned, so every caller carries on whatever the DataStore
     * does.
     */
    private suspend fun saveSignInMethod(method: SignInMethod) {
        try {
            preferencesDataStore.edit { it[SIGN_IN_METHOD_KEY] = method.name }
        } catch (e: Exception) {
            e.rethrowIfCancellation()
            logger.e(TAG, "Could not store the sign-in method", e)
        }
    }

    /**
     * Only these two provider strings map to their own methods; null or any other value, such as
     * "password", counts as EMAIL.
     */
    private fun methodFor(signInProvider: String?): SignInMethod = when (signInProvider) {
        "google.com" -> SignInMethod.GOOGLE
        "apple.com" -> SignInMethod.APPLE
        else -> SignInMethod.EMAIL
    }

    /** What secure storage holds under [SESSION_KEY]. */
    @Serializable
    private data class StoredSession(
        val idToken: String,
        val refreshToken: String,
        val expiresAtMillis: Long,
        val uid: String,
        val isAnonymous: Boolean,
        val email: String,
        val isEmailVerified: Boolean,
        val providerData: List<String> = emptyList(),
    )

    private companion object {
        const val TAG = "DesktopFirebaseAuthRepository"
        const val SESSION_KEY = "auth_session"
        /**
         * One hour, used only when the server's expiresIn cannot be parsed as a number.
         */
        const val DEFAULT_TOKEN_LIFETIME_SECONDS = 3600L
        /**
         * How long before expiry validSession starts refreshing instead of returning the cached
         * token.
         */
        val REFRESH_MARGIN = 5.minutes
        val SIGN_IN_METHOD_KEY = stringPreferencesKey("sign_in_method")
        /**
         * ignoreUnknownKeys lets stored JSON with extra fields still decode, and the providerData
         * default covers JSON without that field.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
