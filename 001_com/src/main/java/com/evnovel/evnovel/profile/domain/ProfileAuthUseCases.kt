/*
 * Bundles the use cases for observing, getting and reloading the user, sign-in method, logout,
 * password change, reauthentication, account deletion, email verification, credential linking and
 * social login, plus credential-protection observation, into one holder of read-only properties.
 * It holds no logic of its own, and callers reach each use case through its property.
 */
package com.evnovel.evnovel.profile.domain

import com.evnovel.evnovel.auth.domain.useCase.ChangePasswordUseCase
import com.evnovel.evnovel.auth.domain.useCase.DeleteAccountUseCase
import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.LinkCredentialUseCase
import com.evnovel.evnovel.auth.domain.useCase.LogOutUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveSignInMethodUseCase
import com.evnovel.evnovel.auth.domain.useCase.ProcessSocialLoginUseCase
import com.evnovel.evnovel.auth.domain.useCase.ReauthenticateUseCase
import com.evnovel.evnovel.auth.domain.useCase.ReloadUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.SendEmailVerificationUseCase
import com.evnovel.evnovel.core.secureStorage.domain.useCase.ObserveCredentialProtectionUseCase

/**
 * As a data class, its equals, hashCode and toString cover all twelve properties, and copy can
 * replace single use cases while keeping the rest.
 */
data class ProfileAuthUseCases (
    val observeCurrentUser: ObserveCurrentUserUseCase,
    val observeSignInMethod: ObserveSignInMethodUseCase,
    val getCurrentUser: GetCurrentUserUseCase,
    val logOut: LogOutUseCase,
    val changePassword: ChangePasswordUseCase,
    val reauthenticate: ReauthenticateUseCase,
    val deleteAccount: DeleteAccountUseCase,
    val sendEmailVerification: SendEmailVerificationUseCase,
    val reloadUser: ReloadUserUseCase,
    val linkCredential: LinkCredentialUseCase,
    val processSocialLogin: ProcessSocialLoginUseCase,
    val observeCredentialProtection: ObserveCredentialProtectionUseCase,
)
