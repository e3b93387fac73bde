/*
 * Configures the shared DataStore session repository for AppSession by passing it a preferences
 * key, a serializer and the two converters between domain and serializable forms. It also keeps a
 * separate session counter, which is stored as a string.
 */
package com.evnovel.evnovel.session.data.app

import androidx.compose.runtime.internal.StabilityInferred
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.data.DataStoreSessionRepository
import com.evnovel.evnovel.session.domain.app.AppSession
import com.evnovel.evnovel.session.domain.app.IAppSessionRepository

@StabilityInferred(parameters = 0)
class AppSessionRepository(
    dataStoreManager: IDataStoreManager,
    logger: ILogger
) : DataStoreSessionRepository<AppSession, SerializableAppSessionData>(
    dataStoreManager = dataStoreManager,
    logger = logger,
    prefsKey = "session_data",
    serializer = SerializableAppSessionData.Companion.serializer(),
    toDomain = { it.toDomain() },
    toSerializable = { it.toSerializable() },
    tag = TAG
), IAppSessionRepository {

    companion object {
        private const val TAG = "AppSessionRepository"
    }

    // Stores the counter as text, so a missing or non-numeric value counts as 0. For example, the
    // first call saves "1" and returns 1, and the next call returns 2.
    override suspend fun readAndIncrementSessionNumber(): Int {
        val current = dataStoreManager.readStringData("session_number", "0").toIntOrNull() ?: 0
        val next = current + 1
        dataStoreManager.saveStringData("session_number", next.toString())
        return next
    }
}
