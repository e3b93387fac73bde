/*
 * Turns an AuthError into user-facing text by looking up one compose-resources string for each
 * case it knows. Every lookup is a suspend call, so callers must run this from a coroutine. Any
 * case not matched explicitly falls back to a generic unknown-error string. The
 * incorrect-delete-key case instead builds its text from a format string, with a second resource
 * inserted as its argument.
 */
package com.evnovel.evnovel.auth.presentation

import com.evnovel.evnovel.auth.domain.AuthError
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.authentication_error_account_creation_failed
import tortenix.composeapp.generated.resources.authentication_error_email_in_use
import tortenix.composeapp.generated.resources.authentication_error_empty_email
import tortenix.composeapp.generated.resources.authentication_error_empty_password
import tortenix.composeapp.generated.resources.authentication_error_invalid_email_format
import tortenix.composeapp.generated.resources.authentication_error_invalid_email_password
import tortenix.composeapp.generated.resources.authentication_error_invalid_password_length
import tortenix.composeapp.generated.resources.authentication_error_invalid_user
import tortenix.composeapp.generated.resources.authentication_error_local_storage
import tortenix.composeapp.generated.resources.authentication_error_password_mismatch
import tortenix.composeapp.generated.resources.authentication_error_too_many_login_requests
import tortenix.composeapp.generated.resources.authentication_error_too_many_verification_requests
import tortenix.composeapp.generated.resources.authentication_message_incorrect_delete_account_guard
import tortenix.composeapp.generated.resources.common_error_network
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.profile_guard_delete

/**
 * Suspends because getString loads the text for the current locale from the generated resources,
 * and the result is always a non-null String.
 */
suspend fun mapAuthErrorToMessage(error: AuthError): String {
    // Because of the else branch, a new AuthError constant still compiles without a mapping here
    // and shows the unknown-error text, so add a branch when adding a constant.
    return when (error) {
        AuthError.EMPTY_EMAIL -> getString(Res.string.authentication_error_empty_email)
        AuthError.EMPTY_PASSWORD -> getString(Res.string.authentication_error_empty_password)
        AuthError.INVALID_CREDENTIALS -> getString(Res.string.authentication_error_invalid_email_password)
        AuthError.PASSWORD_MISMATCH -> getString(Res.string.authentication_error_password_mismatch)
        AuthError.INVALID_USER -> getString(Res.string.authentication_error_invalid_user)
        AuthError.EMAIL_IN_USE -> getString(Res.string.authentication_error_email_in_use)
        AuthError.INVALID_EMAIL_FORMAT -> getString(Res.string.authentication_error_invalid_email_format)
        AuthError.INVALID_PASSWORD_LENGTH -> getString(Res.string.authentication_error_invalid_password_length)
        // Network failures reuse the shared common network message rather than an
        // authentication-specific one.
        AuthError.NETWORK_ERROR -> getString(Res.string.common_error_network)
        AuthError.TOO_MANY_VERIFICATION_EMAIL_REQUESTS -> getString(Res.string.authentication_error_too_many_verification_requests)
        AuthError.TOO_MANY_LOGIN_REQUESTS -> getString(Res.string.authentication_error_too_many_login_requests)
        AuthError.ACCOUNT_CREATION_FAILED -> getString(Res.string.authentication_error_account_creation_failed)
        AuthError.LOCAL_STORAGE_ERROR -> getString(Res.string.authentication_error_local_storage)
        // This case needs two lookups. The guard word from profile_guard_delete is fetched first
        // and passed as the format argument of the incorrect-key message, so that message must
        // contain a matching placeholder.
        AuthError.INCORRECT_DELETE_KEY -> getString(
            Res.string.authentication_message_incorrect_delete_account_guard,
            getString(Res.string.profile_guard_delete)
        )

        else -> getString(Res.string.common_error_unknown)
    }
}
