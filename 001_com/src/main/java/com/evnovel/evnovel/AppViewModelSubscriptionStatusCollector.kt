/*
 * Mirrors each emitted subscription user info into the view model by setting the entitlement flag
 * and copying the subscription details into its state.
 */
package com.evnovel.evnovel

import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore
import com.evnovel.evnovel.subscription.domain.models.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class AppViewModelSubscriptionStatusCollector(
    private val viewModel: AppViewModel
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        // A null user counts as having no active entitlement.
        viewModel.hasActiveEntitlement = value?.hasValidSubscription ?: false

        // For a null value every field is reset: URL and expiration date become null, both flags
        // false, and the store UNKNOWN.
        viewModel.state = viewModel.state.copy(
            manageSubscriptionUrl = value?.manageSubscriptionUrl,
            isPromotionalSubscription = value?.isPromotional ?: false,
            isTrialSubscription = value?.isFreeTrial ?: false,
            subscriptionExpirationDate = value?.subscriptionExpirationDate,
            subscriptionStore = value?.subscriptionStore ?: SubscriptionStore.UNKNOWN
        )
    }
}
