/*
 * Syncs user info through the subscription repository and returns its result unchanged.
 */
package com.evnovel.evnovel.subscription.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository

class SyncUserInfoUseCase(
    private val subscriptionRepository: ISubscriptionRepository,
) {
    /**
     * Suspends until the repository finishes; failures come back as DataError.Purchases.
     */
    suspend operator fun invoke(): Result<Unit, DataError.Purchases> =
        subscriptionRepository.syncUserInfo()
}
