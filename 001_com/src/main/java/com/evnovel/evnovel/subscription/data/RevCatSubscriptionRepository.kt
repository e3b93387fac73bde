/*
 * Reads the signed-in user's subscriber record from RevenueCat's REST API with Ktor and stores the
 * mapped UserInfo in SubscriptionDataStore, which userInfoFlow then reads back. login,
 * syncUserInfo and restorePurchases (through syncUserInfo) all end in fetchAndCache, while logout
 * only clears the store. isAnonymous comes from an eagerly collected copy of the stored user id.
 * Every fetch checks connectivity first, and the store is written only after a 2xx response has
 * been parsed.
 */
package com.evnovel.evnovel.subscription.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.data.model.DataRevCatResponse
import com.evnovel.evnovel.subscription.data.model.toUserInfo
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.subscription.domain.models.UserInfo

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLPathPart

import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException

import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.SerializationException

/**
 * Desktop subscription repository: reads the signed-in user's RevenueCat
 * subscriber state directly via the subscribers REST API.
 * Sync is a one-shot read of that identity's state.
 *
 * Offline / error semantics:
 * - Network I/O failure (socket errors, unknown host, timeout) → preserve cache.
 * - Non-2xx HTTP responses — including 404 (unknown user), 401/403 (bad key),
 *   429 (rate limit) and 5xx — → return the typed error and leave the cache untouched.
 */
class RevCatSubscriptionRepository(
    private val httpClient: HttpClient,
    private val subscriptionDataStore: SubscriptionDataStore,
    private val connectivityProvider: IConnectivityProvider,
    private val logger: ILogger,
    repoScope: CoroutineScope,
    private val clock: Clock,
) : ISubscriptionRepository {

    /**
     * Started eagerly so the value fills from the store with no collector, which lets the
     * non-suspending isAnonymous read it. Until the store's first emission the value is the
     * initial null.
     */
    private val cachedUserIdFlow: StateFlow<String?> =
        subscriptionDataStore.lastKnownUserId
            .stateIn(repoScope, SharingStarted.Eagerly, null)

    /**
     * The current epoch millis is sampled once per cached emission and passed to toUserInfo. A
     * UserInfo already emitted is not recomputed as time passes; only a new store emission
     * produces a fresh one.
     */
    override fun userInfoFlow(): Flow<UserInfo?> =
        subscriptionDataStore.cachedSubscription
            .map { cached -> cached.toUserInfo(clock.now().toEpochMilliseconds()) }

    /**
     * This is a snapshot of the StateFlow, so it can briefly lag a write to the store.
     */
    override val isAnonymous: Boolean
        get() = cachedUserIdFlow.value == null

    /**
     * Reads the store directly with first() instead of cachedUserIdFlow, so it sees a stored id
     * even before the eager StateFlow has received it.
     */
    override suspend fun syncUserInfo(): Result<Unit, DataError.Purchases> {
        // If nothing is logged in yet, signal success without a network call —
        // `isAnonymous` stays `true`.
        val userId = subscriptionDataStore.lastKnownUserId.first()
            ?: run {
                logger.d(TAG, "syncUserInfo: no logged-in user, nothing to sync")
                return Result.Success(Unit)
            }
        return fetchAndCache(userId = userId, callSite = "syncUserInfo")
    }

    /**
     * The given id is fetched as-is. When offline or on a network failure this still returns
     * Success without writing anything to the store.
     */
    override suspend fun login(userId: String): Result<Unit, DataError.Purchases> =
        fetchAndCache(userId = userId, callSite = "login")

    /**
     * No network call is made, so this returns Success unconditionally.
     */
    override suspend fun logout(): Result<Unit, DataError.Purchases> {
        // Just clear our cache.
        subscriptionDataStore.clearAll()
        return Result.Success(Unit)
    }

    /**
     * Restore takes the same path as sync; there is no separate restore request here.
     */
    override suspend fun restorePurchases(): Result<Unit, DataError.Purchases> =
        syncUserInfo()

    override suspend fun setAnalyticsId() {
        // Desktop has no Firebase Analytics SDK, so there's nothing to mirror the
        // RevenueCat ID into.
        logger.d(TAG, "setAnalyticsId: no-op on desktop (no Firebase Analytics SDK)")
    }

    // region Helpers

    /**
     * Runs a `GET /subscribers/{userId}` and either persists the resulting
     * user info in the data store or returns an error; network failures
     * keep the cached data.
     */
    private suspend fun fetchAndCache(
        userId: String,
        callSite: String,
    ): Result<Unit, DataError.Purchases> {
        // Skip RevenueCat's API when we already know we're offline.
        val snapshot = connectivityProvider.connectivityStatus.first()
        // Only an exact Disconnected status skips the request; any other status goes on to the
        // network call.
        if (snapshot == ConnectivityStatus.Disconnected) {
            logger.d(TAG, "$callSite: connectivity provider reports offline — preserving cached data")
            return Result.Success(Unit)
        }

        val response = try {
            // encodeURLPathPart escapes characters that are not allowed in a path segment, so a
            // user id such as "a b" is sent as "a%20b".
            httpClient.get("$BASE_URL/subscribers/${userId.encodeURLPathPart()}") {
                header(HttpHeaders.Authorization, "Bearer ${BuildKonfig.REVENUECAT_API_KEY}")
                header(HttpHeaders.Accept, ContentType.Application.Json.toString())
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: UnresolvedAddressException) {
            logger.d(TAG, "$callSite: offline (${throwable.message ?: "no address"}) — preserving cached data")
            return Result.Success(Unit)
        } catch (throwable: UnknownHostException) {
            logger.d(TAG, "$callSite: offline (unknown host) — preserving cached data")
            return Result.Success(Unit)
        } catch (throwable: ConnectException) {
            logger.d(TAG, "$callSite: offline (connect refused) — preserving cached data")
            return Result.Success(Unit)
        } catch (throwable: SocketException) {
            logger.d(TAG, "$callSite: offline (socket: ${throwable.message ?: "io"}) — preserving cached data")
            return Result.Success(Unit)
        } catch (throwable: HttpRequestTimeoutException) {
            logger.w(TAG, "$callSite: request timeout — preserving cached data", throwable)
            return Result.Success(Unit)
        } catch (throwable: Exception) {
            logger.e(TAG, "$callSite: unexpected error reaching RevenueCat", throwable)
            return Result.Error(DataError.Purchases.UnknownError)
        }

        // Any status from 200 to 299 (204, for example) counts as success and goes on to parsing.
        // Everything else is mapped by toPurchasesError.
        if (response.status.value !in HTTP_SUCCESS_RANGE) {
            val error = response.toPurchasesError()
            logger.w(TAG, "$callSite: HTTP ${response.status.value} → $error")
            return Result.Error(error)
        }

        // Parsing is guarded separately so that a 2xx response with a bad body gives
        // UnexpectedBackendResponseError instead of UnknownError.
        val parsed = try {
            response.body<DataRevCatResponse>()
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: SerializationException) {
            logger.e(TAG, "$callSite: malformed RevenueCat response", throwable)
            return Result.Error(DataError.Purchases.UnexpectedBackendResponseError)
        } catch (throwable: Exception) {
            logger.e(TAG, "$callSite: unexpected error parsing RevenueCat response", throwable)
            return Result.Error(DataError.Purchases.UnexpectedBackendResponseError)
        }

        // The store is written only here, after both the status check and parsing have passed. A
        // failed sync therefore never replaces the cached data.
        val userInfo = parsed.toUserInfo(requestedAppUserId = userId, clock = clock, logger = logger)
        subscriptionDataStore.updateUserInfo(userInfo)
        return Result.Success(Unit)
    }

    /**
     * For example, 401 or 403 maps to InvalidCredentialsError, 408 or 429 to NetworkError, 503 to
     * UnknownBackendError, and 400 falls through to UnknownError.
     */
    private fun HttpResponse.toPurchasesError(): DataError.Purchases = when (status.value) {
        HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> DataError.Purchases.InvalidCredentialsError
        HTTP_NOT_FOUND -> DataError.Purchases.InvalidAppUserIdError
        HTTP_TOO_MANY_REQUESTS, HTTP_TIMEOUT -> DataError.Purchases.NetworkError
        in HTTP_SERVER_ERROR_RANGE -> DataError.Purchases.UnknownBackendError
        else -> DataError.Purchases.UnknownError
    }

    // endregion

    private companion object {
        const val TAG = "RevCatSubscriptionRepository"
        /**
         * Read once from build config. Requests append "/subscribers/{id}" to this value, so the
         * slash comes from the request path.
         */
        val BASE_URL = BuildKonfig.REVENUECAT_BASE_URL

        val HTTP_SUCCESS_RANGE = 200..299
        val HTTP_SERVER_ERROR_RANGE = 500..599

        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
        const val HTTP_NOT_FOUND = 404
        const val HTTP_TIMEOUT = 408
        const val HTTP_TOO_MANY_REQUESTS = 429
    }
}
