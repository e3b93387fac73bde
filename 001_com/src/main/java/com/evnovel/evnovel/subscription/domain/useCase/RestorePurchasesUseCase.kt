/*
 * Restores earlier purchases by handing the call to the subscription repository.
 */
package com.evnovel.evnovel.subscription.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository

class RestorePurchasesUseCase(
    private val subscriptionRepository: ISubscriptionRepository,
) {
    /**
     * The result carries Unit on success or a DataError.Purchases on failure.
     */
    suspend operator fun invoke(): Result<Unit, DataError.Purchases> =
        subscriptionRepository.restorePurchases()
}
