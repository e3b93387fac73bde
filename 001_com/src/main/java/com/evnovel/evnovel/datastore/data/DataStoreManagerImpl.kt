/*
 * Wraps a Preferences DataStore so callers can read, observe and write typed values by string key,
 * getting defaults rather than storage exceptions. One-shot reads go through readValue, observed
 * reads go through readValueFlow, and every write passes through updatePreferences, which applies
 * a mutation inside DataStore's updateData. Failures are logged as warnings for IOException and as
 * errors otherwise. Cancellation is rethrown so coroutine scopes can stop. Observed flows retry
 * with capped backoff rather than ending on error.
 */
package com.evnovel.evnovel.datastore.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class DataStoreManagerImpl(
    private val prefs: DataStore<Preferences>,
    private val logger: ILogger
) : IDataStoreManager {
    /**
     * Returns defaultValue both when the key is unset and when the read fails, since readValue
     * yields null in either case.
     */
    override suspend fun readStringData(key: String, defaultValue: String): String =
        readValue(stringPreferencesKey(key)) ?: defaultValue

    override fun readStringDataFlow(key: String, defaultValue: String): Flow<String> =
        readValueFlow(stringPreferencesKey(key), defaultValue)

    override suspend fun saveStringData(key: String, value: String) {
        saveValue(stringPreferencesKey(key), value)
    }

    override fun readBooleanData(key: String, defaultValue: Boolean): Flow<Boolean> =
        readValueFlow(booleanPreferencesKey(key), defaultValue)

    override suspend fun saveBooleanData(key: String, value: Boolean) {
        saveValue(booleanPreferencesKey(key), value)
    }

    override fun readIntDataFlow(key: String, defaultValue: Int): Flow<Int> =
        readValueFlow(intPreferencesKey(key), defaultValue)

    override suspend fun saveIntData(key: String, value: Int) {
        saveValue(intPreferencesKey(key), value)
    }

    override suspend fun updateIntData(key: String, transform: (Int?) -> Int) {
        val prefsKey = intPreferencesKey(key)
        // The transform receives the stored value, or null when unset, and runs inside updateData,
        // so the read and the write happen in one update.
        updatePreferences(prefsKey) {
            this[prefsKey] = transform(this[prefsKey])
        }
    }

    override fun readFloatDataFlow(key: String, defaultValue: Float): Flow<Float> =
        readValueFlow(floatPreferencesKey(key), defaultValue)

    override suspend fun saveFloatData(key: String, value: Float) {
        saveValue(floatPreferencesKey(key), value)
    }

    override fun readLongDataFlow(key: String, defaultValue: Long): Flow<Long> =
        readValueFlow(longPreferencesKey(key), defaultValue)

    override suspend fun saveLongData(key: String, value: Long) {
        saveValue(longPreferencesKey(key), value)
    }

    /**
     * Takes only the first snapshot of prefs.data, so it suspends until the store has loaded and
     * then completes.
     */
    private suspend fun <T> readValue(prefsKey: Preferences.Key<T>): T? {
        return try {
            prefs.data.map { it[prefsKey] }.firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("read", prefsKey.name, e)
            null
        }
    }

    /**
     * The two local variables live once per collection, since the flow builder runs again for each
     * collector.
     */
    private fun <T> readValueFlow(prefsKey: Preferences.Key<T>, defaultValue: T): Flow<T> = flow {
        var consecutiveFailures = 0L
        var hasEmittedValue = false
        emitAll(
            prefs.data
                .map { preferences -> preferences[prefsKey] ?: defaultValue }
                .onEach {
                    // Reset on every successful emission, so a later outage starts its backoff
                    // again from one second.
                    consecutiveFailures = 0L
                    hasEmittedValue = true
                }
                .retryWhen { cause, _ ->
                    rethrowIfCancellation(cause)
                    // The value before incrementing, so the first failure in a run is 0.
                    val failureCount = consecutiveFailures
                    consecutiveFailures++
                    when {
                        // Only the first failure of a run emits the default, and only if nothing
                        // has been emitted yet. Subscribers still get a value, and a real value
                        // they already hold is not replaced by the default. Failures 1 through 5
                        // are logged with their retry number, and later ones are not logged.
                        failureCount == 0L -> {
                            logFailure("read", prefsKey.name, cause)
                            if (!hasEmittedValue) emit(defaultValue)
                        }
                        failureCount <= MAX_LOGGED_RETRIES ->
                            logFailure("read", prefsKey.name, cause, failureCount)
                    }
                    // For example, failureCount 0 waits 1000 ms, 3 waits 8000 ms, and 6 or more
                    // gives 64000, which is capped to 60000 ms.
                    delay(retryDelayMs(failureCount))
                    // Always retrying means the flow never completes with an error while it is
                    // collected.
                    true
                }
        )
    }

    private suspend fun <T> saveValue(prefsKey: Preferences.Key<T>, value: T) {
        updatePreferences(prefsKey) { this[prefsKey] = value }
    }

    private suspend fun updatePreferences(
        prefsKey: Preferences.Key<*>,
        mutation: MutablePreferences.() -> Unit
    ) {
        try {
            // The current immutable snapshot is copied to a mutable one, and the mutation is
            // applied to it to produce the new stored value.
            prefs.updateData { it.toMutablePreferences().apply(mutation) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors are logged here and not rethrown, so a failed write returns normally to the
            // caller.
            logFailure("write", prefsKey.name, e)
        }
    }

    private fun logFailure(operation: String, keyName: String, e: Throwable, retry: Long = 0) {
        // The first failure passes the default retry of 0, so no suffix is added.
        val suffix = if (retry > 0) " (retry $retry)" else ""
        if (e is IOException) {
            logger.w(TAG, "DataStore $operation failed for key '$keyName', falling back$suffix", e)
        } else {
            logger.e(TAG, "DataStore $operation failed unexpectedly for key '$keyName'$suffix", e)
        }
    }

    private companion object {
        const val TAG = "DataStoreManager"
        const val INITIAL_RETRY_DELAY_MS = 1_000L
        const val MAX_RETRY_DELAY_MS = 60_000L
        /**
         * 1000 shl 6 is 64000, which is already above the 60000 ceiling, so larger shifts could
         * not change the delay.
         */
        const val MAX_BACKOFF_SHIFT = 6L
        const val MAX_LOGGED_RETRIES = 5L
    }

    // Exponential backoff with a ceiling and bounded shift to prevent overflow.
    private fun retryDelayMs(attempt: Long): Long =
        (INITIAL_RETRY_DELAY_MS shl attempt.coerceAtMost(MAX_BACKOFF_SHIFT).toInt())
            .coerceAtMost(MAX_RETRY_DELAY_MS)
}
