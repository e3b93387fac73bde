/*
 * Sets hasActiveSubscriptionEntitlement from each UserInfo emission; isEntitled is called on the
 * possibly null value itself, so null emissions still update the flag.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.openWorlds.isEntitled
import com.evnovel.evnovel.subscription.domain.models.UserInfo

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        viewModel.state = viewModel.state.copy(
            hasActiveSubscriptionEntitlement = value.isEntitled(),
        )
    }
}
