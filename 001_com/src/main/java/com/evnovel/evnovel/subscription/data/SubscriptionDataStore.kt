package com.evnovel.evnovel.subscription.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore
import com.evnovel.evnovel.subscription.domain.models.UserInfo
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class SubscriptionDataStore(
    private val prefs: DataStore<Preferences>,
    private val logger: ILogger,
) {
    companion object {
        private const val TAG = "SubscriptionDataStore"
        private val LAST_KNOWN_USER_ID_KEY = stringPreferencesKey("last_known_user_id")

        private val SUBSCRIPTION_EXPIRATION_DATE_KEY = longPreferencesKey("subscription_expiration_date")
        private val MANAGE_SUBSCRIPTION_URL_KEY = stringPreferencesKey("manage_subscription_url")
        private val IS_PROMOTIONAL_KEY = booleanPreferencesKey("is_promotional")
        private val IS_FREE_TRIAL_KEY = booleanPreferencesKey("is_free_trial")
        private val SUBSCRIPTION_STORE_KEY = stringPreferencesKey("subscription_store")
        private val HAS_LIFETIME_ENTITLEMENT_KEY = booleanPreferencesKey("has_lifetime_entitlement")

        // Resilience: a corrupt or unreadable preferences file must neither crash the
        // app nor wedge it; every failure mode falls back to an empty cache and carries on.
        private const val INITIAL_RETRY_DELAY_MS = 1_000L
        private const val MAX_RETRY_DELAY_MS = 60_000L
        /**
         * 1000 shl 6 is 64000, which is over the 60s cap, so the cap takes over from the sixth
         * failure.
         */
        private const val MAX_BACKOFF_SHIFT = 6L
        private const val MAX_LOGGED_RETRIES = 5L
    }

    // The name of a cache operation, so failures can be logged with context.
    private enum class CacheOperation(val logName: String) {
        READ_LAST_KNOWN_USER_ID("read lastKnownUserId"),
        READ_CACHED_SUBSCRIPTION("read cachedSubscription"),
        WRITE_USER_INFO("write updateUserInfo"),
        CLEAR_ALL("write clearAll"),
    }

    // Both reads are lenient and self-healing. `DataStore.data` emits an IOException when
    // it cannot read the on-disk preferences (corrupt/unreadable file); `updateData` can
    // fail the same way. Each read is wrapped so a failure emits the empty fallback (the
    // cached state is treated as unknown rather than crashing), then resubscribes with
    // exponential backoff until reads succeed again — so cached state heals once the store
    // recovers. `updatePreferences` catches and logs instead of rethrowing.
    private fun <T> resilientRead(
        operation: CacheOperation,
        fallback: T,
        read: (Preferences) -> T,
    ): Flow<T> = flow {
        // Declared inside flow {} so each collector gets its own streak. It is reset on every
        // successful read, so backoff and logging restart after recovery.
        var failureStreak = 0L
        emitAll(
            prefs.data
                .map { read(it) }
                .onEach { failureStreak = 0 }
                .retryWhen { cause, _ ->
                    if (cause !is IOException) throw cause
                    // Post-increment compares the old value, so streaks 0 to 4 log and only the
                    // first five consecutive failures are warned about.
                    if (failureStreak++ < MAX_LOGGED_RETRIES) {
                        logger.w(TAG, "Subscription cache ${operation.logName} failed, falling back", cause)
                    }
                    // The fallback is emitted before waiting so collectors see the empty state at
                    // once; distinctUntilChanged drops the repeats on later retries.
                    emit(fallback)
                    kotlinx.coroutines.delay(retryDelayMs(failureStreak))
                    // Returning true resubscribes to prefs.data with no retry limit; only
                    // non-IOException causes end the flow.
                    true
                },
        )
    }.distinctUntilChanged()

    // Cap the shift so the delay cannot overflow to zero; coerce as a backstop.
    private fun retryDelayMs(failureStreak: Long): Long =
        (INITIAL_RETRY_DELAY_MS shl failureStreak.coerceAtMost(MAX_BACKOFF_SHIFT).toInt())
            .coerceAtMost(MAX_RETRY_DELAY_MS)

    val lastKnownUserId: Flow<String?> = resilientRead(CacheOperation.READ_LAST_KNOWN_USER_ID, null) { it[LAST_KNOWN_USER_ID_KEY] }

    val cachedSubscription: Flow<CachedSubscription> = resilientRead(CacheOperation.READ_CACHED_SUBSCRIPTION, CachedSubscription.EMPTY) { prefs ->
        CachedSubscription(
            userId = prefs[LAST_KNOWN_USER_ID_KEY],
            expirationDate = prefs[SUBSCRIPTION_EXPIRATION_DATE_KEY],
            manageSubscriptionUrl = prefs[MANAGE_SUBSCRIPTION_URL_KEY],
            isPromotional = prefs[IS_PROMOTIONAL_KEY] ?: false,
            isFreeTrial = prefs[IS_FREE_TRIAL_KEY] ?: false,
            store = SubscriptionStore.fromString(prefs[SUBSCRIPTION_STORE_KEY]),
            // Missing key defaults to false, so a subscription holder is never treated as lifetime.
            hasLifetimeEntitlement = prefs[HAS_LIFETIME_ENTITLEMENT_KEY] ?: false,
        )
    }

    suspend fun updateUserInfo(userInfo: UserInfo) = updatePreferences(CacheOperation.WRITE_USER_INFO) { prefs ->
        prefs[LAST_KNOWN_USER_ID_KEY] = userInfo.appUserID

        // A null value removes the key so a previous user's value does not linger. The let block
        // returns Unit, so remove runs only on null.
        userInfo.subscriptionExpirationDate?.let {
            prefs[SUBSCRIPTION_EXPIRATION_DATE_KEY] = it
        } ?: prefs.remove(SUBSCRIPTION_EXPIRATION_DATE_KEY)

        userInfo.manageSubscriptionUrl?.let {
            prefs[MANAGE_SUBSCRIPTION_URL_KEY] = it
        } ?: prefs.remove(MANAGE_SUBSCRIPTION_URL_KEY)

        prefs[IS_PROMOTIONAL_KEY] = userInfo.isPromotional
        prefs[IS_FREE_TRIAL_KEY] = userInfo.isFreeTrial
        // Stored by enum name and read back by SubscriptionStore.fromString, so renaming a
        // constant changes what old caches parse to.
        prefs[SUBSCRIPTION_STORE_KEY] = userInfo.subscriptionStore.name
        prefs[HAS_LIFETIME_ENTITLEMENT_KEY] = userInfo.hasLifetimeEntitlement
    }

    /**
     * Only these keys are removed; a newly added key must also be listed here.
     */
    suspend fun clearAll() = updatePreferences(CacheOperation.CLEAR_ALL) { prefs ->
        prefs.remove(LAST_KNOWN_USER_ID_KEY)
        prefs.remove(SUBSCRIPTION_EXPIRATION_DATE_KEY)
        prefs.remove(MANAGE_SUBSCRIPTION_URL_KEY)
        prefs.remove(IS_PROMOTIONAL_KEY)
        prefs.remove(IS_FREE_TRIAL_KEY)
        prefs.remove(SUBSCRIPTION_STORE_KEY)
        prefs.remove(HAS_LIFETIME_ENTITLEMENT_KEY)
    }

    private suspend fun updatePreferences(
        operation: CacheOperation,
        mutation: (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
    ) {
        try {
            prefs.updateData { preferences ->
                val mutablePreferences = preferences.toMutablePreferences()
                mutation(mutablePreferences)
                mutablePreferences
            }
        } catch (e: Exception) {
            // Propagate cancellation so coroutine lifecycle still works; log and
            // swallow other failures so a broken store never crashes the app.
            e.rethrowIfCancellation()
            // The failure is swallowed, so callers cannot tell that the write did not persist.
            logFailure(operation, e)
        }
    }

    // Uniform failure logging; the severity tracks whether the failure was an expected
    // I/O error (recoverable) or an unexpected one (likely a real bug).
    private fun logFailure(operation: CacheOperation, e: Throwable) {
        if (e is IOException) {
            logger.w(TAG, "Subscription cache ${operation.logName} failed, falling back", e)
        } else {
            logger.e(TAG, "Subscription cache ${operation.logName} failed unexpectedly", e)
        }
    }
}
