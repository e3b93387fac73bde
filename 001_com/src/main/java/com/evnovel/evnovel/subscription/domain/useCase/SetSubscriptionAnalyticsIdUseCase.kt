/*
 * Asks the subscription repository to set its analytics id; nothing is returned to the caller.
 */
package com.evnovel.evnovel.subscription.domain.useCase

import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository

class SetSubscriptionAnalyticsIdUseCase(
    private val subscriptionRepository: ISubscriptionRepository,
) {
    suspend operator fun invoke() {
        subscriptionRepository.setAnalyticsId()
    }
}
