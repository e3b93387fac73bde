package com.evnovel.evnovel.session.data

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.domain.IPersistedSessionRepository
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Shared base implementation for session repositories backed by [IDataStoreManager].
 *
 * - [TDomain]: the domain model type
 * - [TSerializable]: the serialization-friendly DTO type
 *
 * @param prefsKey DataStore key under which the serialized data is stored
 * @param serializer kotlinx.serialization serializer for [TSerializable]
 * @param toDomain maps the serializable DTO back to the domain model
 * @param toSerializable maps the domain model to its serializable DTO
 * @param tag tag used when logging failures
 */
abstract class DataStoreSessionRepository<TDomain, TSerializable : Any>(
    protected val dataStoreManager: IDataStoreManager,
    private val logger: ILogger,
    private val prefsKey: String,
    private val serializer: KSerializer<TSerializable>,
    private val toDomain: (TSerializable) -> TDomain,
    private val toSerializable: (TDomain) -> TSerializable,
    private val tag: String,
) : IPersistedSessionRepository<TDomain> {
    /**
     * Stored JSON that has fields the DTO no longer declares still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun load(): TDomain? =
            try {
                // A missing key reads as "" and loads as null, the same as a cleared session.
                val raw = dataStoreManager.readStringData(prefsKey, "")
                if (raw.isBlank()) null
                else {
                    val serializable = json.decodeFromString(serializer, raw)
                    toDomain(serializable)
                }
            } catch (error: Exception) {
                logger.w(tag, "Failed to load session data", error)
                null
            }

    /**
     * Failures are only logged, so callers cannot tell whether the write landed.
     */
    override suspend fun save(data: TDomain) {
        try {
            val serializable = toSerializable(data)
            val raw = json.encodeToString(serializer, serializable)
            dataStoreManager.saveStringData(prefsKey, raw)
        } catch (error: Exception) {
            logger.w(tag, "Failed to persist session data", error)
        }
    }

    override suspend fun clear() {
        try {
            // Clearing writes a blank value instead of removing the key, and load treats blank as
            // absent.
            dataStoreManager.saveStringData(prefsKey, "")
        } catch (error: Exception) {
            logger.w(tag, "Failed to clear session data", error)
        }
    }
}
