/*
 * Builds accountKoin around a StubServer and starts a second local billing server that grants a
 * premium entitlement to any user. An HttpSend interceptor sends only /revenuecat/ requests to
 * that server, and only once billingPort is set. The test logs in and sees no entitlement from the
 * stub, then switches to the paid server, syncs and sees the entitlement. It then stops both
 * servers and checks that syncing still reports success and that the entitlement stays true. The
 * finally block closes the graph and stops both servers.
 */
package com.evnovel.evnovel.subscription

import com.evnovel.evnovel.accountKoin
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import com.evnovel.stubs.StubServer
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.http.encodedPath
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class RevCatSubscriptionTest {
    /** The test's own billing server: every subscriber holds an active `premium` entitlement. */
    private fun paidBillingServer(): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/revenuecat/v1/subscribers/") { exchange ->
            val appUserId = exchange.requestURI.path.substringAfterLast('/')
            val body = """{"subscriber":{"original_app_user_id":"$appUserId","management_url":null,
                "entitlements":{"premium":{"expires_date":null,"product_identifier":"premium_monthly","purchase_date":"2024-01-01T00:00:00Z"}},
                "subscriptions":{"premium_monthly":{"expires_date":null,"period_type":"normal","store":"paddle","is_sandbox":true}}}}"""
                .toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            // use closes the response body, which completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @Test
    fun `only the billing server's active entitlement entitles, and a network error keeps the cached answer`() = runBlocking {
        val stub = StubServer(0).start()
        val paid = paidBillingServer()
        val koin = accountKoin(stub)
        try {
            // Billing requests go to the stub's stand-in (unpaid) until the test turns them to its own server.
            var billingPort: Int? = null
            koin.get<HttpClient>().plugin(HttpSend).intercept { request ->
                if (request.url.encodedPath.startsWith("/revenuecat/")) billingPort?.let { request.url.port = it }
                execute(request)
            }
            val repository = koin.get<ISubscriptionRepository>()
            // Waits for the first non-null user info belonging to rc-user and reads its
            // subscription flag; it fails after 5 seconds.
            suspend fun entitled() = withTimeout(5_000) {
                repository.userInfoFlow().filterNotNull().first { it.appUserID == "rc-user" }.hasValidSubscription
            }

            assertEquals(Result.Success(Unit), repository.login("rc-user"))
            // At this point billing requests still reach the stub, whose answer carries no valid
            // subscription.
            assertFalse(entitled())

            // From here on, billing requests reach the paid server.
            billingPort = paid.address.port
            assertEquals(Result.Success(Unit), koin.get<SyncUserInfoUseCase>()())
            assertTrue(entitled())

            // With both servers down, every request in the next sync fails at the network level.
            paid.stop(0)
            stub.stop()
            assertEquals(Result.Success(Unit), koin.get<SyncUserInfoUseCase>()())
            // The entitlement read earlier from the paid server is still reported.
            assertTrue(entitled())
        } finally {
            koin.close()
            paid.stop(0)
            stub.stop()
        }
    }
}
