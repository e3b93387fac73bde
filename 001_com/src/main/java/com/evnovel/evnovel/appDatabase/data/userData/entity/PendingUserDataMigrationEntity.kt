/*
 * Room row of pending_user_data_migration; an id of 0 lets Room generate the key on insert.
 */
package com.evnovel.evnovel.appDatabase.data.userData.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pending_user_data_migration")
data class PendingUserDataMigrationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val sourceUid: String,
    val deviceId: String,
    val serializedData: String,
    val createdAt: Long
)
