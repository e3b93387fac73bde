package com.evnovel.evnovel.appReset.domain.useCase

import com.evnovel.evnovel.appReset.domain.AppResetError
import com.evnovel.evnovel.appReset.domain.IAppResetManager
import com.evnovel.evnovel.auth.domain.useCase.SignOutUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case: marks the app for a reset on the next launch, signs the user out,
 * then terminates the process.
 *
 * Sequencing:
 * 1. Persist the reset marker. If this fails the app does NOT sign out or exit.
 * 2. Sign the user out.
 * 3. Exit the process.
 *
 * A failed sign-out is logged but does not abort the reset.
 */
class RequestAppResetUseCase(
    private val signOutUseCase: SignOutUseCase,
    private val appResetManager: IAppResetManager,
    private val logger: ILogger
) {
    suspend operator fun invoke(): Result<Unit, AppResetError> {
        logger.i(TAG, "App reset requested — writing reset marker, signing out, and exiting")

        // The marker must be saved first, because the reset only happens on the next cold start if
        // the marker exists.
        when (val markerResult = appResetManager.writeResetMarker()) {
            is Result.Error -> {
                logger.e(TAG, "Reset marker could not be written — aborting app reset: ${markerResult.error}")
                // The manager's error is passed on unchanged, so callers see its exact cause.
                return Result.Error(markerResult.error)
            }
            is Result.Success -> Unit
        }

        when (val logoutResult = signOutUseCase()) {
            is Result.Success -> Unit
            is Result.Error -> logger.w(
                TAG,
                "Sign-out during app reset failed: ${logoutResult.error} — continuing with the reset"
            )
        }

        // Success is returned only after exitApp, and only reaches the caller if exitApp returns.
        appResetManager.exitApp()
        return Result.Success(Unit)
    }

    private companion object {
        const val TAG = "RequestAppResetUseCase"
    }
}
