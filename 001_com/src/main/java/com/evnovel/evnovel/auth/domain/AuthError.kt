package com.evnovel.evnovel.auth.domain

import com.evnovel.evnovel.core.domain.util.Error

/**
 * Failures of sign-in, account and token operations, and of the local input checks before them.
 */
enum class AuthError : Error {
    EMPTY_EMAIL,
    EMPTY_PASSWORD,
    INVALID_EMAIL_FORMAT,
    INVALID_PASSWORD_LENGTH,
    PASSWORD_MISMATCH,
    INVALID_CREDENTIALS,
    INVALID_USER,
    EMAIL_IN_USE,
    ACCOUNT_CREATION_FAILED,
    RECENT_LOGIN_REQUIRED,
    INCORRECT_DELETE_KEY,
    NOT_AUTHENTICATED,
    NETWORK_ERROR,
    TOO_MANY_LOGIN_REQUESTS,
    TOO_MANY_VERIFICATION_EMAIL_REQUESTS,
    LOCAL_STORAGE_ERROR,
    UNKNOWN_ERROR,
}
