/*
 * User actions for email sign-in, password reset and account creation; each of these three carries
 * the typed fields and a callback, while OnPasswordMismatch carries no data.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount

sealed class EmailAccountIntent {
    data class EmailLogin(
        val email: String,
        val password: String,
        val emailLoginSuccess: () -> Unit
    ) : EmailAccountIntent()

    data class ResetPassword(
        val email: String,
        val confirmAction: () -> Unit
    ) : EmailAccountIntent()

    data class CreateAccount(
        val email: String,
        val password: String,
        val accountCreationSuccess: () -> Unit
    ) : EmailAccountIntent()

    data object OnPasswordMismatch : EmailAccountIntent()
}
