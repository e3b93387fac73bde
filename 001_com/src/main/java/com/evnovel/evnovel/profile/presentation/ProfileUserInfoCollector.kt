/*
 * Derives whether the user has an active entitlement from each emitted user info and stores that
 * flag in the profile UI state.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.subscription.domain.models.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileUserInfoCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<UserInfo?> {
    override suspend fun emit(userInfo: UserInfo?) {
        viewModel.updateProfileUIState {
            // A null user info counts as no entitlement.
            copy(hasActiveEntitlement = userInfo?.hasValidSubscription ?: false)
        }
    }
}
