/*
 * Shows a snackbar saying that sign-in failed, with a Google- or Apple-specific message and a
 * generic unknown-error text for any other method; it suspends because the resource getString call
 * suspends.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.profile_message_login_failed_apple
import tortenix.composeapp.generated.resources.profile_message_login_failed_google

internal suspend fun ProfileViewModel.handleSocialAuthResult(signInMethod: SignInMethod) {
    // trySend never suspends, so if the channel cannot take the event right now, the snackbar is
    // not shown.
    _effects.trySend(
        ProfileEffect.ShowSnackbar(
            SnackbarEvent(
                message = when (signInMethod) {
                    SignInMethod.GOOGLE -> getString(Res.string.profile_message_login_failed_google)
                    SignInMethod.APPLE -> getString(Res.string.profile_message_login_failed_apple)
                    else -> getString(Res.string.common_error_unknown)
                }
            )
        )
    )
}
