/*
 * Passes the subscription repository's user info stream straight through to callers, unchanged.
 */
package com.evnovel.evnovel.subscription.domain.useCase

import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.subscription.domain.models.UserInfo
import kotlinx.coroutines.flow.Flow

class GetSubscriptionUserInfoFlowUseCase(
    private val subscriptionRepository: ISubscriptionRepository,
) {
    /**
     * Emitted values may be null, which collectors must handle.
     */
    operator fun invoke(): Flow<UserInfo?> =
        subscriptionRepository.userInfoFlow()
}
