/*
 * Drives a two-step desktop sign-in in which prepare gets an ID token, generates a fresh secrets
 * bundle, registers the hashed values with the backend through callableClient, and returns the raw
 * state, a deep-link fragment and the code verifier. The caller later passes the loopback
 * callback's parameters plus that verifier to complete, which hands them straight to redeemer. The
 * class has no fields that change after construction.
 */
package com.evnovel.evnovel.auth.data.handoff

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.DesktopAuthSignInResult
import com.evnovel.evnovel.auth.domain.SubscribeAuthLeg
import com.evnovel.evnovel.auth.domain.SubscribeAuthLegHandles
import com.evnovel.evnovel.auth.domain.useCase.GetIdTokenUseCase
import com.evnovel.evnovel.auth.util.HandoffSecrets
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

/**
 * Desktop subscribe auth leg. [prepare] registers a handoff session whose callback points at a
 * loopback URL on the given port; [complete] redeems the collected callback parameters.
 *
 * Carries state from [prepare] to [complete] (the desktopCodeVerifier) through the returned
 * handles rather than in mutable per-instance state.
 */
class DesktopSubscribeAuthLeg(
    private val handoffSecrets: HandoffSecrets,
    private val callableClient: DesktopAuthCallableClient,
    private val getIdToken: GetIdTokenUseCase,
    private val redeemer: DesktopAuthCodeRedeemer,
    private val logger: ILogger,
) : SubscribeAuthLeg {

    /**
     * Returns the same constant that prepare puts into callbackUrl, so callers matching incoming
     * requests against this path match the URL registered with the backend.
     */
    override val authCallbackPath: String
        get() = AUTH_CALLBACK_PATH

    override suspend fun prepare(port: Int): Result<SubscribeAuthLegHandles, AuthError> {
        // The argument is always false here. An error from getIdToken ends prepare before any
        // secrets are generated or the backend is called.
        val idToken = when (val result = getIdToken(false)) {
            is Result.Success -> result.data
            is Result.Error -> return Result.Error(result.error)
        }

        // A new bundle is generated on every call, so repeated prepare attempts never reuse a
        // session id, state or verifier.
        val secrets = HandoffSecretsBundle.generate(handoffSecrets)
        val callbackUrl = "http://$LOOPBACK_HOST:$port$AUTH_CALLBACK_PATH"

        // Only the hashes go to the backend; the preimages travel in the deep-link fragment.
        when (
            val result = callableClient.createDesktopAuthSession(
                idToken,
                CreateDesktopAuthSessionParams(
                    sessionIdHash = secrets.sessionIdHash,
                    stateHash = secrets.stateHash,
                    claimChallenge = secrets.claimChallenge,
                    desktopCodeChallenge = secrets.desktopCodeChallenge,
                    callbackUrl = callbackUrl,
                ),
            )
        ) {
            is Result.Success -> Unit
            is Result.Error -> {
                // On failure the freshly generated secrets are simply dropped and the backend's
                // error is passed back unchanged.
                logger.w(TAG, "prepare: createDesktopAuthSession failed: ${result.error}")
                return Result.Error(result.error)
            }
        }

        // Produces, for example, sessionId=ab12&state=cd34&claimVerifier=ef56, carrying the three
        // preimages whose hashes were just registered.
        val deepLinkFragment = listOf(
            "$PARAM_SESSION_ID=${secrets.sessionId}",
            "$PARAM_STATE=${secrets.state}",
            "$PARAM_CLAIM_VERIFIER=${secrets.claimVerifier}",
        ).joinToString("&")

        // The desktop code verifier is returned but never sent anywhere in prepare. The caller
        // must keep it and pass it to complete.
        return Result.Success(
            SubscribeAuthLegHandles(
                authState = secrets.state,
                fragment = deepLinkFragment,
                desktopCodeVerifier = secrets.desktopCodeVerifier,
            ),
        )
    }

    /**
     * This method does not itself compare params with the state returned by prepare. It returns
     * whatever the redeemer produces.
     */
    override suspend fun complete(
        params: Map<String, String>,
        desktopCodeVerifier: String,
    ): DesktopAuthSignInResult =
        redeemer.redeemAndSignIn(params, desktopCodeVerifier)

    private companion object {
        const val TAG = "DesktopSubscribeAuthLeg"
        const val LOOPBACK_HOST = "127.0.0.1"
        const val AUTH_CALLBACK_PATH = "/auth-callback"
        const val PARAM_SESSION_ID = "sessionId"
        const val PARAM_STATE = "state"
        const val PARAM_CLAIM_VERIFIER = "claimVerifier"
    }
}
