package com.evnovel.evnovel.auth.data.handoff

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.DesktopAuthSignInResult
import com.evnovel.evnovel.auth.domain.DesktopCustomTokenSignIn
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase

/**
 * Orchestrates the desktop sign-in redeem: given the `evnovel://` callback params
 * and the desktop-generated PKCE verifier, it (1) calls the `redeemDesktopAuthCode`
 * callable, (2) establishes the session from the returned custom token, and (3) re-homes
 * any user data the desktop's anonymous consents wrote under its own uid onto the newly
 * signed-in account.
 *
 * It depends solely on domain ports ([DesktopAuthCallableClient], [DesktopCustomTokenSignIn]).
 *
 * Consent migration: before the sign-in replaces the session, snapshot the desktop's
 * current (anonymous) user-data document. After a successful sign-in onto a different
 * uid, re-home that snapshot's consents onto the final uid via
 * [MigrateUserDataOnAuthChangeUseCase].
 */
class DesktopAuthCodeRedeemer(
    private val callableClient: DesktopAuthCallableClient,
    private val customTokenSignIn: DesktopCustomTokenSignIn,
    private val getCurrentUserData: GetCurrentUserDataUseCase,
    private val migrateUserDataOnAuthChange: MigrateUserDataOnAuthChangeUseCase,
    private val logger: ILogger,
) {

    suspend fun redeemAndSignIn(params: Map<String, String>, desktopCodeVerifier: String): DesktopAuthSignInResult {
        // Any value other than "success", including an absent key, ends here before any user-data
        // read or network call.
        if (params[PARAM_RESULT] != RESULT_SUCCESS) {
            logger.d(TAG, "redeemAndSignIn: callback not a success (result=${params[PARAM_RESULT]})")
            return DesktopAuthSignInResult.NotASuccessCallback
        }
        val oneTimeCode = params[PARAM_ONE_TIME_CODE]
        // A success callback with a missing or blank code gets the same result as a non-success
        // one, and no callable is made.
        if (oneTimeCode.isNullOrBlank()) {
            logger.d(TAG, "redeemAndSignIn: callback not a success (result=${params[PARAM_RESULT]})")
            return DesktopAuthSignInResult.NotASuccessCallback
        }

        // Snapshot the desktop's user data BEFORE the auth session is replaced so its
        // consents can be re-homed onto the signed-in account below. Best-effort: a
        // read failure is logged and migration is skipped.
        val sourceDocument = captureSourceDocument()

        // Each failure below returns before migration runs, so the snapshot is dropped and no user
        // data is moved.
        val redeemed = when (val redeem = callableClient.redeemDesktopAuthCode(oneTimeCode, desktopCodeVerifier)) {
            is Result.Success -> redeem.data
            is Result.Error -> return fail("redeem failed", redeem.error)
        }

        val signedIn = when (val signIn = customTokenSignIn.completeSignInWithCustomToken(
            customToken = redeemed.customToken,
            signInProvider = redeemed.signInProvider,
        )) {
            is Result.Success -> signIn.data
            is Result.Error -> return fail("custom-token sign-in failed", signIn.error)
        }

        // Runs only after the custom-token sign-in succeeds, using the snapshot taken before the
        // session changed. Its outcome never alters the returned result.
        migrateOrphanedConsents(sourceDocument, signedIn.uid)

        logger.d(TAG, "redeemAndSignIn: sign-in complete")
        return DesktopAuthSignInResult.SignedIn(uid = signedIn.uid)
    }

    /**
     * Returns null on a read error, so the sign-in can still go ahead without migration.
     */
    private suspend fun captureSourceDocument(): UserDataDocument? =
        when (val current = getCurrentUserData()) {
            is Result.Success -> current.data
            is Result.Error -> {
                logger.w(TAG, "redeemAndSignIn: source user-data read failed: ${current.error}; skipping migration")
                null
            }
        }

    /**
     * Re-homes the desktop's pre-sign-in user-data document onto the signed-in uid when
     * the two differ. Skipped when there is no snapshot, its uid is blank, or it's the
     * same uid (no carry-over needed). A migration failure is logged, never rethrown,
     * so sign-in still succeeds.
     */
    private suspend fun migrateOrphanedConsents(sourceDocument: UserDataDocument?, finalUid: String) {
        // Skips a missing snapshot, a blank source uid, or a sign-in that landed on the same uid,
        // since there is nothing to carry over in those cases.
        if (sourceDocument == null || sourceDocument.uid.isBlank() || sourceDocument.uid == finalUid) return
        when (val result = migrateUserDataOnAuthChange(sourceDocument, true)) {
            is Result.Success -> logger.d(TAG, "redeemAndSignIn: migrated consents from orphaned account")
            is Result.Error -> logger.w(TAG, "redeemAndSignIn: consent migration failed (best-effort): ${result.error}")
        }
    }

    /**
     * Logs the reason and passes the original AuthError through to the caller unchanged.
     */
    private fun fail(reason: String, error: AuthError): DesktopAuthSignInResult.Failed {
        logger.w(TAG, "redeemAndSignIn: $reason: $error")
        return DesktopAuthSignInResult.Failed(error)
    }

    private companion object {
        const val TAG = "DesktopAuthCodeRedeemer"
        const val PARAM_RESULT = "result"
        const val PARAM_ONE_TIME_CODE = "oneTimeCode"
        const val RESULT_SUCCESS = "success"
    }
}
