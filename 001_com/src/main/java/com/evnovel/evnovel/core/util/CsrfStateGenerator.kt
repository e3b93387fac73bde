package com.evnovel.evnovel.core.util

import java.security.SecureRandom
import java.util.Base64

/**
 * Generates a cryptographically random OAuth `state` for CSRF protection.
 *
 * The random source is injectable so tests can assert sufficient entropy
 * and URL-safe encoding.
 */
class CsrfStateGenerator(
    private val secureRandom: SecureRandom = SecureRandom(),
) {

    /**
     * Returns a fresh, unpadded URL-safe Base64 string derived from
     * [BYTE_LEN] random bytes.
     */
    fun generate(): String {
        val bytes = ByteArray(BYTE_LEN)
        secureRandom.nextBytes(bytes)
        // 32 bytes give 43 characters from A-Z, a-z, 0-9, '-' and '_', with no '=' to escape in a
        // URL.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    private companion object {
        const val BYTE_LEN = 32
    }
}
