/*
 * Local input checks that run before any auth request is sent. Each one returns Success or the
 * first AuthError it finds. The combined checks run the e-mail or password check first and hand
 * back its error unchanged, so at most one error is reported per call.
 */
package com.evnovel.evnovel.auth.domain

import com.evnovel.evnovel.auth.domain.constants.PasswordConstants
import com.evnovel.evnovel.core.domain.util.Result

private val EMAIL_REGEX = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")

/** Checks only that neither field is blank. */
fun validateEmptyEmailAndPassword(email: String, password: String): Result<Unit, AuthError> = when {
    email.isBlank() -> Result.Error(AuthError.EMPTY_EMAIL)
    password.isBlank() -> Result.Error(AuthError.EMPTY_PASSWORD)
    else -> Result.Success(Unit)
}

fun validateEmail(email: String): Result<Unit, AuthError> = when {
    email.isBlank() -> Result.Error(AuthError.EMPTY_EMAIL)
    // The format is matched on the trimmed text, so spaces around an otherwise valid address do
    // not fail it.
    !EMAIL_REGEX.matches(email.trim()) -> Result.Error(AuthError.INVALID_EMAIL_FORMAT)
    else -> Result.Success(Unit)
}

private fun validatePassword(password: String): Result<Unit, AuthError> = when {
    password.isBlank() -> Result.Error(AuthError.EMPTY_PASSWORD)
    // The length is taken on the untrimmed password, so leading or trailing spaces count toward
    // the range.
    password.length !in PasswordConstants.MIN_PASSWORD_LENGTH..PasswordConstants.MAX_PASSWORD_LENGTH ->
        Result.Error(AuthError.INVALID_PASSWORD_LENGTH)
    else -> Result.Success(Unit)
}

fun validateEmailAndPassword(email: String, password: String): Result<Unit, AuthError> =
    when (val emailResult = validateEmail(email)) {
        is Result.Error -> emailResult
        is Result.Success -> validatePassword(password)
    }

/**
 * The mismatch is checked only after the new password passes its own checks, so a too-short
 * password gives INVALID_PASSWORD_LENGTH even when the two fields differ.
 */
fun validateNewPassword(password: String, confirmPassword: String): Result<Unit, AuthError> =
    when (val passwordResult = validatePassword(password)) {
        is Result.Error -> passwordResult
        is Result.Success -> if (password == confirmPassword) passwordResult else Result.Error(AuthError.PASSWORD_MISMATCH)
    }
