/*
 * Translates failures from a server callable and from token retrieval into CodeRedemptionError
 * values. mapCallableError trusts a recognised message string first and falls back to the HTTP
 * status only when the message is null or unknown; mapTokenError separates missing sign-in from
 * other failures.
 */
package com.evnovel.evnovel.codeRedemption.data

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionError

private const val MSG_INVALID_CODE = "INVALID_CODE"

private const val MSG_ACCOUNT_REQUIRED = "ACCOUNT_REQUIRED"

private const val MSG_CODE_ALREADY_REDEEMED = "CODE_ALREADY_REDEEMED"

private const val MSG_CODE_NOT_FOUND = "CODE_NOT_FOUND"

private const val MSG_CODE_REVOKED = "CODE_REVOKED"

private const val MSG_CODE_EXPIRED = "CODE_EXPIRED"

private const val MSG_GRANT_FAILED = "GRANT_FAILED"

private const val HTTP_UNAUTHORIZED = 401

private const val HTTP_FORBIDDEN = 403

fun mapCallableError(httpStatus: Int, message: String?): CodeRedemptionError =
    when (message) {
        MSG_INVALID_CODE -> CodeRedemptionError.INVALID_CODE
        MSG_ACCOUNT_REQUIRED -> CodeRedemptionError.ACCOUNT_REQUIRED
        MSG_CODE_ALREADY_REDEEMED -> CodeRedemptionError.CODE_ALREADY_REDEEMED
        MSG_CODE_NOT_FOUND -> CodeRedemptionError.CODE_NOT_FOUND
        MSG_CODE_REVOKED -> CodeRedemptionError.CODE_REVOKED
        MSG_CODE_EXPIRED -> CodeRedemptionError.CODE_EXPIRED
        MSG_GRANT_FAILED -> CodeRedemptionError.GRANT_FAILED
        else -> when (httpStatus) {
            HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> CodeRedemptionError.ACCOUNT_REQUIRED
            else -> CodeRedemptionError.UNKNOWN
        }
    }

fun mapTokenError(error: AuthError): CodeRedemptionError = when (error) {
    // Every AuthError besides these two becomes NETWORK rather than UNKNOWN.
    AuthError.NOT_AUTHENTICATED, AuthError.INVALID_USER -> CodeRedemptionError.ACCOUNT_REQUIRED
    else -> CodeRedemptionError.NETWORK
}
