/*
 * Mirrors subscription status into state. Each emitted UserInfo sets hasActiveEntitlement, and a
 * null user counts as having no entitlement.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.subscription.domain.models.UserInfo

import kotlinx.coroutines.flow.FlowCollector

class ObserveSubscriptionCollector(
    private val viewModel: SoundEffectDetailViewModel,
) : FlowCollector<UserInfo?> {
    override suspend fun emit(userInfo: UserInfo?) {
        viewModel.state = viewModel.state.copy(
            hasActiveEntitlement = userInfo?.hasValidSubscription ?: false
        )
    }
}
