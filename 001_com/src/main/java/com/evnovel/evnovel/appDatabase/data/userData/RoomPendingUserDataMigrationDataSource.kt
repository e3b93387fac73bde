/*
 * Keeps pending user data migrations in Room by encoding each payload to JSON with a creation time
 * in epoch seconds, then decodes them back into records on read. Callers save entries, list them
 * with getAll, and remove handled ones by their row id. Both save and getAll go through one shared
 * Json instance, so stored text round-trips.
 */
package com.evnovel.evnovel.appDatabase.data.userData

import com.evnovel.evnovel.appDatabase.data.userData.dao.PendingUserDataMigrationDao
import com.evnovel.evnovel.appDatabase.data.userData.entity.PendingUserDataMigrationEntity
import com.evnovel.evnovel.userData.domain.IPendingUserDataMigrationDataSource
import com.evnovel.evnovel.userData.domain.PendingMigrationRecord
import com.evnovel.evnovel.userData.domain.models.PendingMigrationData
import kotlin.time.Clock
import kotlinx.serialization.json.Json

class RoomPendingUserDataMigrationDataSource(
    private val dao: PendingUserDataMigrationDao,
    private val clock: Clock
) : IPendingUserDataMigrationDataSource {

    /**
     * With ignoreUnknownKeys, stored JSON that has extra keys still decodes instead of throwing,
     * so getAll keeps those rows.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun save(sourceUid: String, deviceId: String, data: PendingMigrationData) {
        dao.insert(
            PendingUserDataMigrationEntity(
                sourceUid = sourceUid,
                deviceId = deviceId,
                serializedData = json.encodeToString(PendingMigrationData.serializer(), data),
                createdAt = clock.now().epochSeconds
            )
        )
    }

    override suspend fun getAll(): List<PendingMigrationRecord> {
        // A row that fails to decode is left out of the result but stays in the table. The
        // returned list can therefore be shorter than what the DAO holds.
        return dao.getAll().mapNotNull { entity ->
            try {
                val data = json.decodeFromString(PendingMigrationData.serializer(), entity.serializedData)
                PendingMigrationRecord(
                    id = entity.id,
                    sourceUid = entity.sourceUid,
                    deviceId = entity.deviceId,
                    data = data
                )
            } catch (e: Exception) {
                null // skip corrupted records
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        dao.deleteById(id)
    }
}
