/*
 * Caches the latest successfully loaded user data document in the view model's lastKnownUserData
 * field and leaves the profile UI state untouched.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileUserDataCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Result<UserDataDocument?, UserDataError>> {
    override suspend fun emit(result: Result<UserDataDocument?, UserDataError>) {
        // Failures are ignored, so the last successful value, which may be null, stays cached.
        if (result is Result.Success) {
            viewModel.lastKnownUserData = result.data
        }
    }
}
