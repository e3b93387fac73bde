package com.evnovel.evnovel.subscription

import com.evnovel.evnovel.accountKoin
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import com.evnovel.stubs.StubServer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class RevCatSubscriptionTest {
    @Test
    fun `only the billing server's active entitlement entitles, and a network error keeps the cached answer`() = runBlocking {
        val stub = StubServer(0).start()
        val koin = accountKoin(stub)
        try {
            val repository = koin.get<ISubscriptionRepository>()
            suspend fun entitled() = withTimeout(5_000) {
                repository.userInfoFlow().filterNotNull().first { it.appUserID == "rc-user" }.hasValidSubscription
            }

            assertEquals(Result.Success(Unit), repository.login("rc-user"))
            assertFalse(entitled())

            stub.billing.grantEntitlement("rc-user")
            assertEquals(Result.Success(Unit), koin.get<SyncUserInfoUseCase>()())
            assertTrue(entitled())

            stub.stop()
            assertEquals(Result.Success(Unit), koin.get<SyncUserInfoUseCase>()())
            assertTrue(entitled())
        } finally {
            koin.close()
            stub.stop()
        }
    }
}
