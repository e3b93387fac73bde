package com.evnovel.evnovel.auth.util

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Utility functions for generating and hashing handoff secrets.
 */
class HandoffSecrets(
    private val secureRandom: java.security.SecureRandom = java.security.SecureRandom()
) {
    /** Generates a cryptographically random 32-byte secret encoded as a lowercase hex string. */
    fun generateSecretHex(): String {
        val bytes = ByteArray(SECRET_BYTE_LEN)
        secureRandom.nextBytes(bytes)
        return toHexLower(bytes)
    }

    /**
     * Computes a lowercase hex SHA-256 digest of [input].
     */
    fun sha256Hex(input: String): String {
        // A fresh MessageDigest per call, because instances hold state and are not thread-safe.
        val digest = MessageDigest.getInstance("SHA-256")
        return toHexLower(digest.digest(input.toByteArray(Charsets.UTF_8)))
    }

    private fun toHexLower(bytes: ByteArray): String {
        // Two hex chars per byte, so a 32-byte secret gives 64 chars.
        val chars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            // Byte is signed, so masking keeps the index in 0..255; for example, byte -85 becomes
            // 171, which yields "a" then "b".
            val v = bytes[i].toInt() and UNSIGNED_BYTE_MASK
            chars[i * 2] = HEX_CHARS[v ushr SHIFT_HIGH_NIBBLE]
            chars[i * 2 + 1] = HEX_CHARS[v and LOW_NIBBLE_MASK]
        }
        return String(chars)
    }

    private companion object {
        val HEX_CHARS = "0123456789abcdef".toCharArray()
        const val SECRET_BYTE_LEN = 32
        const val UNSIGNED_BYTE_MASK = 0xFF
        const val SHIFT_HIGH_NIBBLE = 4
        const val LOW_NIBBLE_MASK = 0x0F
    }
}
