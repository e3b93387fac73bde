/*
 * Pairs the purchase-restore and subscription-info-flow use cases in one read-only holder, so both
 * travel as a single argument.
 */
package com.evnovel.evnovel.profile.domain

import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.subscription.domain.useCase.RestorePurchasesUseCase

data class ProfileSubscriptionUseCases(
    val restorePurchases: RestorePurchasesUseCase,
    val getSubscriptionUserInfoFlow: GetSubscriptionUserInfoFlowUseCase
)
