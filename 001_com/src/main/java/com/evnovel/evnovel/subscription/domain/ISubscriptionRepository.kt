/*
 * Defines the contract for a subscription account: a stream of user info, an anonymity flag, and
 * suspend operations that sync, log in, log out or restore purchases, each returning success or a
 * purchases error.
 */
package com.evnovel.evnovel.subscription.domain

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.subscription.domain.models.UserInfo
import kotlinx.coroutines.flow.Flow

interface ISubscriptionRepository {
    /**
     * Emitted values are nullable, so collectors must handle null.
     */
    fun userInfoFlow(): Flow<UserInfo?>
    val isAnonymous: Boolean
    suspend fun syncUserInfo(): Result<Unit, DataError.Purchases>
    suspend fun login(userId: String): Result<Unit, DataError.Purchases>
    suspend fun logout(): Result<Unit, DataError.Purchases>
    suspend fun restorePurchases(): Result<Unit, DataError.Purchases>
    suspend fun setAnalyticsId()
}
