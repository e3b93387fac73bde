package com.evnovel.evnovel.core.secureStorage.domain

import com.evnovel.evnovel.core.domain.util.Result

/**
 * Platform-native secure storage for small secrets (tokens and IDs).
 *
 * The raw platform storage API is never exposed to the rest of the app.
 */
interface SecureStorage {

    /**
     * Failures come back as a SecureStorageError in the Result; validateKey below states the key
     * rules.
     */
    suspend fun saveSecret(key: String, value: String): Result<Unit, SecureStorageError>

    /**
     * The success value is nullable, so a missing secret can be told apart from a storage error.
     */
    suspend fun getSecret(key: String): Result<String?, SecureStorageError>

    suspend fun deleteSecret(key: String): Result<Unit, SecureStorageError>

    companion object {
        /**
         * Maximum key length accepted by [validateKey].
         */
        const val MAX_KEY_LENGTH: Int = 256

        /**
         * Rejects a malformed key with [IllegalArgumentException]: an empty key, one longer than
         * [MAX_KEY_LENGTH], or one containing a NUL character. A legal key is unaffected.
         */
        fun validateKey(key: String) {
            // Length counts UTF-16 chars, not bytes, so a 256-char key can be longer once encoded.
            require(key.isNotEmpty()) { "SecureStorage key must not be empty" }
            require(key.length <= MAX_KEY_LENGTH) {
                "SecureStorage key length ${key.length} exceeds $MAX_KEY_LENGTH"
            }
            // Only NUL is rejected here; other control characters pass.
            require(key.none { it == '\u0000' }) { "SecureStorage key must not contain NUL characters" }
        }
    }
}
