/*
 * Copies each emitted signed-in user, including null, into the profile UI state as the current
 * user.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.auth.domain.AuthUser
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileUserCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<AuthUser?> {
    override suspend fun emit(user: AuthUser?) {
        viewModel.updateProfileUIState { copy(currentUser = user) }
    }
}
