/*
 * Recomputes hasActiveEntitlement from each emitted user info; isEntitled is an extension on the
 * nullable value, so null emissions reach it too.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.core.domain.openWorlds.isEntitled
import com.evnovel.evnovel.subscription.domain.models.UserInfo

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveSubscriptionCollector(
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        viewModel.state = viewModel.state.copy(hasActiveEntitlement = value.isEntitled())
    }
}
