/*
 * Stores whether each emitted UserInfo has a valid subscription in the view model state; a null
 * UserInfo is recorded as false, the same as an invalid subscription.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.subscription.domain.models.UserInfo
import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailSubscriptionCollector(
    private val viewModel: SceneDetailViewModel
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        viewModel.state = viewModel.state.copy(
            hasValidSubscription = value?.hasValidSubscription ?: false
        )
    }
}
