/*
 * Builds the secret material for one handoff: four independently generated hex values, each paired
 * with a digest computed by the same HandoffSecrets. Together with a callback URL, that set
 * becomes a WebAuthHandoffSession. Use generate to get a consistent set, since the constructor
 * accepts any strings and does not check that each hash matches its preimage.
 */
package com.evnovel.evnovel.auth.data.handoff

import com.evnovel.evnovel.auth.util.HandoffSecrets

/**
 * The four preimage/hash pairs needed to drive a [WebAuthHandoffSession], generated together.
 */
data class HandoffSecretsBundle(
    val sessionId: String,
    val sessionIdHash: String,
    val state: String,
    val stateHash: String,
    val claimVerifier: String,
    val claimChallenge: String,
    val desktopCodeVerifier: String,
    val desktopCodeChallenge: String,
) {
    /**
     * Copies all eight values unchanged and adds only callbackUrl, so the same bundle could
     * produce sessions for different URLs.
     */
    fun toSession(callbackUrl: String): WebAuthHandoffSession =
        WebAuthHandoffSession(
            sessionId = sessionId,
            sessionIdHash = sessionIdHash,
            state = state,
            stateHash = stateHash,
            claimVerifier = claimVerifier,
            claimChallenge = claimChallenge,
            desktopCodeVerifier = desktopCodeVerifier,
            desktopCodeChallenge = desktopCodeChallenge,
            callbackUrl = callbackUrl,
        )

    companion object {
        /**
         * Generate a fresh set of secrets using [handoffSecrets].
         */
        fun generate(handoffSecrets: HandoffSecrets): HandoffSecretsBundle {
            // Four separate generateSecretHex calls, so no secret is derived from another.
            val sessionId = handoffSecrets.generateSecretHex()
            val state = handoffSecrets.generateSecretHex()
            val claimVerifier = handoffSecrets.generateSecretHex()
            val desktopCodeVerifier = handoffSecrets.generateSecretHex()
            // Each second value is the digest of its preimage, for example stateHash =
            // sha256Hex(state). The claim and desktop pairs follow the same rule under
            // verifier/challenge names.
            return HandoffSecretsBundle(
                sessionId = sessionId,
                sessionIdHash = handoffSecrets.sha256Hex(sessionId),
                state = state,
                stateHash = handoffSecrets.sha256Hex(state),
                claimVerifier = claimVerifier,
                claimChallenge = handoffSecrets.sha256Hex(claimVerifier),
                desktopCodeVerifier = desktopCodeVerifier,
                desktopCodeChallenge = handoffSecrets.sha256Hex(desktopCodeVerifier),
            )
        }
    }
}
