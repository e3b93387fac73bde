/*
 * Writes each emitted sign-in method into the profile UI state, mapping null to SignInMethod.NONE
 * so this collector never stores null.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.auth.domain.SignInMethod
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileSignInMethodCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<SignInMethod?> {
    override suspend fun emit(signInMethod: SignInMethod?) {
        viewModel.updateProfileUIState { copy(signInMethod = signInMethod ?: SignInMethod.NONE) }
    }
}
