/*
 * Hands a social sign-in for the given SignInMethod to the repository and logs before and after
 * it. Nothing is returned, so any outcome is visible only through the repository's own effects.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for processing a social login.
 */
class ProcessSocialLoginUseCase(
    private val authRepository: IAuthRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "ProcessSocialLoginUseCase"
    }

    suspend operator fun invoke(signInMethod: SignInMethod) {
        logger.d(TAG, "Processing social login: $signInMethod")
        // If processSocialLogin throws, the completion log is skipped and the exception reaches
        // the caller.
        authRepository.processSocialLogin(signInMethod = signInMethod)
        logger.d(TAG, "Social login processed")
    }
}
