/*
 * Copies the valid-subscription flag into ui.hasActiveEntitlement, where null user info counts as
 * no entitlement, and leaves all other state as it was.
 */
package com.evnovel.evnovel.player.presentation

import com.evnovel.evnovel.subscription.domain.models.UserInfo

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(private val viewModel: PlayerViewModel) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        viewModel.state = (
            viewModel.state.copy(
                ui = viewModel.state.ui.copy(hasActiveEntitlement = value?.hasValidSubscription ?: false)
            )
        )
    }
}
