/*
 * Builds the Koin module for authentication: it pulls in the definitions of platformAuthModule,
 * then binds each auth use case so callers can inject it. factoryOf creates a new instance on
 * every request, looking up each constructor argument in the Koin graph at that moment.
 */
package com.evnovel.evnovel.auth.di

import com.evnovel.evnovel.auth.domain.useCase.ChangePasswordUseCase
import com.evnovel.evnovel.auth.domain.useCase.ClearStaleAuthUseCase
import com.evnovel.evnovel.auth.domain.useCase.CreateUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.DeleteAccountUseCase
import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.GetIdTokenUseCase
import com.evnovel.evnovel.auth.domain.useCase.LinkCredentialUseCase
import com.evnovel.evnovel.auth.domain.useCase.LogOutUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveSignInMethodUseCase
import com.evnovel.evnovel.auth.domain.useCase.ProcessSocialLoginUseCase
import com.evnovel.evnovel.auth.domain.useCase.ReauthenticateUseCase
import com.evnovel.evnovel.auth.domain.useCase.ReloadUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.SendEmailVerificationUseCase
import com.evnovel.evnovel.auth.domain.useCase.SendPasswordResetEmailUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInWithEmailUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignOutUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val authModule = module {
    // Because of includes, loading authModule alone also loads platformAuthModule, so its
    // definitions can supply the use cases' constructor parameters below.
    includes(platformAuthModule)

    // Use cases are registered as factories
    // Observation
    factoryOf(::ObserveCurrentUserUseCase)
    factoryOf(::ObserveSignInMethodUseCase)
    factoryOf(::GetCurrentUserUseCase)
    factoryOf(::GetIdTokenUseCase)
    // Auth operations
    factoryOf(::SignInWithEmailUseCase)
    factoryOf(::CreateUserUseCase)
    factoryOf(::SendPasswordResetEmailUseCase)
    factoryOf(::ChangePasswordUseCase)
    factoryOf(::ReauthenticateUseCase)
    factoryOf(::DeleteAccountUseCase)
    factoryOf(::LinkCredentialUseCase)
    factoryOf(::SendEmailVerificationUseCase)
    factoryOf(::ReloadUserUseCase)
    factoryOf(::ProcessSocialLoginUseCase)
    // Session management
    factoryOf(::SignInAnonymouslyUseCase)
    factoryOf(::SignOutUseCase)
    factoryOf(::ClearStaleAuthUseCase)
    // The order of registrations in this block does not affect resolution, because lookups are by
    // type.
    factoryOf(::LogOutUseCase)
}
