/*
 * Stores user-data migrations awaiting processing: save adds one, and getAll reads them back as
 * records whose id deleteById accepts.
 */
package com.evnovel.evnovel.userData.domain

import com.evnovel.evnovel.userData.domain.models.PendingMigrationData

interface IPendingUserDataMigrationDataSource {
    // Stores a pending migration for later processing.
    suspend fun save(sourceUid: String, deviceId: String, data: PendingMigrationData)

    suspend fun getAll(): List<PendingMigrationRecord>
    suspend fun deleteById(id: Long)
}
