package com.evnovel.evnovel.core.secureStorage.data

import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.interfaces.DHPublicKey
import javax.crypto.spec.DHParameterSpec
import javax.crypto.spec.DHPublicKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.freedesktop.dbus.DBusPath

/**
 * Secret Service `dh-ietf1024-sha256-aes128-cbc-pkcs7` client crypto.
 */
class SecretServiceCrypto private constructor(
    private val keyPair: KeyPair,
    private val random: SecureRandom,
) {
    /**
     * Our DH public value as unsigned big-endian bytes.
     */
    val publicKey: ByteArray = unsignedBytes((keyPair.public as DHPublicKey).y)

    /** Runs the DH agreement against the provider's [peerPublicKey] and derives the shared AES key. */
    fun deriveSessionKey(peerPublicKey: ByteArray): SessionKey {
        // Signum 1 reads the bytes as unsigned, so a leading 0x80 byte cannot make the value
        // negative.
        val peerY = BigInteger(1, peerPublicKey)
        // The peer's public value must lie strictly between 1 and p-1 (1 < y < p-1).
        if (!(peerY > BigInteger.ONE && peerY < PRIME.subtract(BigInteger.ONE))) {
            // A peer value of 1 or p-1 would give a shared secret of ±1, which anyone can compute
            // without our private key.
            throw InvalidKeyException("Secret Service public key is outside the DH group")
        }
        val peerKey = KeyFactory.getInstance(DH).generatePublic(DHPublicKeySpec(peerY, PRIME, GENERATOR))

        val agreement = KeyAgreement.getInstance(DH)
        agreement.init(keyPair.private)
        agreement.doPhase(peerKey, true)
        val sharedSecret = agreement.generateSecret()

        // Zero-pad the shared secret to the DH group width before the HKDF.
        val paddedSecret = leftPad(sharedSecret, GROUP_BYTES)
        // Both sides must hash exactly 128 bytes. If the zero top byte were dropped, a 127-byte
        // secret would derive a different key.
        val aesKey = hkdfSha256(paddedSecret, AES_KEY_BYTES)
        return SessionKey(SecretKeySpec(aesKey, AES), random)
    }

    class SessionKey(
        private val key: SecretKeySpec,
        private val random: SecureRandom,
    ) {
        /**
         * AES-128-CBC with PKCS#7 padding over a fresh random IV, as for an outgoing secret.
         */
        fun encrypt(plaintext: ByteArray): Encrypted {
            // Each call gets a fresh IV, because reusing one under the same key would reveal equal
            // plaintext prefixes.
            val iv = ByteArray(IV_BYTES).also(random::nextBytes)
            val cipher = Cipher.getInstance(AES_CBC_PKCS7)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            return Encrypted(iv, cipher.doFinal(plaintext))
        }

        /**
         * AES-128-CBC with PKCS#7 padding, for an incoming secret.
         */
        fun decrypt(iv: ByteArray, ciphertext: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(AES_CBC_PKCS7)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            // A wrong key or damaged ciphertext usually surfaces here as a BadPaddingException.
            return cipher.doFinal(ciphertext)
        }
    }

    class Encrypted(
        val iv: ByteArray,
        val ciphertext: ByteArray,
    )

    companion object {
        const val ALGORITHM = "dh-ietf1024-sha256-aes128-cbc-pkcs7"

        private const val DH = "DH"
        private const val AES = "AES"
        /**
         * JCE calls PKCS#7 padding "PKCS5Padding", and for AES's 16-byte block the two are
         * identical.
         */
        private const val AES_CBC_PKCS7 = "AES/CBC/PKCS5Padding"
        private const val HMAC_SHA256 = "HmacSHA256"

        // The 1024-bit DH group prime.
        val PRIME = BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74" +
                "020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F1437" +
                "4FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
                "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE65381FFFFFFFFFFFFFFFF",
            16,
        )
        private val GENERATOR = BigInteger.TWO

        private const val GROUP_BYTES = 128 // 1024-bit group
        private const val AES_KEY_BYTES = 16 // aes128
        private const val IV_BYTES = 16
        private const val SHA256_BYTES = 32
        private const val MAX_HKDF_BLOCKS = 255

        /** Encrypts [plaintext] for [session] into the Secret struct a write sends. */
        fun encrypt(plaintext: ByteArray, key: SessionKey, session: DBusPath, contentType: String): SecretStruct {
            val encrypted = key.encrypt(plaintext)
            return SecretStruct(session, encrypted.iv, encrypted.ciphertext, contentType)
        }

        /** Decrypts a Secret struct read back from the provider as UTF-8 text. */
        fun decryptString(secret: SecretStruct, key: SessionKey): String =
            key.decrypt(secret.parameters, secret.value).toString(Charsets.UTF_8)

        fun generate(random: SecureRandom = SecureRandom()): SecretServiceCrypto {
            val generator = KeyPairGenerator.getInstance(DH)
            generator.initialize(DHParameterSpec(PRIME, GENERATOR), random)
            return SecretServiceCrypto(generator.generateKeyPair(), random)
        }

        /**
         * HKDF-SHA256 with no salt or info, per RFC 5869.
         */
        fun hkdfSha256(ikm: ByteArray, length: Int): ByteArray {
            // The counter is a single byte, which caps output at 255 blocks, i.e. 255 × 32 = 8160
            // bytes.
            require(length in 1..MAX_HKDF_BLOCKS * SHA256_BYTES) { "HKDF length $length out of range" }
            // Extract: PRK = HMAC(salt, IKM); with no salt the salt is a block of zeros.
            val prk = hmacSha256(ByteArray(SHA256_BYTES), ikm)
            // Expand: T(i) = HMAC(PRK, T(i-1) | info | i).
            val okm = ByteArray(length)
            var previous = ByteArray(0)
            var offset = 0
            var counter = 1
            while (offset < length) {
                // For example, with length 16 this loop runs once: T(1) = HMAC(PRK, 0x01), and
                // only the first 16 of its 32 bytes are kept.
                previous = hmacSha256(prk, previous + counter.toByte())
                val copy = minOf(previous.size, length - offset)
                previous.copyInto(okm, offset, 0, copy)
                offset += copy
                counter++
            }
            return okm
        }

        private fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray {
            val mac = Mac.getInstance(HMAC_SHA256)
            mac.init(SecretKeySpec(key, HMAC_SHA256))
            return mac.doFinal(data)
        }

        private fun unsignedBytes(value: BigInteger): ByteArray {
            val bytes = value.toByteArray()
            // toByteArray prepends a sign byte when the top bit is set, so 0x80 becomes 00 80.
            // That zero is stripped here.
            return if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
        }

        private fun leftPad(bytes: ByteArray, size: Int): ByteArray {
            // Input that is already long enough is returned as is and never truncated.
            if (bytes.size >= size) return bytes
            return ByteArray(size - bytes.size) + bytes
        }
    }
}
