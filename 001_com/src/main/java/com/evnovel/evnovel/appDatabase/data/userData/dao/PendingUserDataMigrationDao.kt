/*
 * Room DAO for user-data migration rows: insert adds one row, getAll returns every row in no set
 * order, and deleteById removes one row by its generated id.
 */
package com.evnovel.evnovel.appDatabase.data.userData.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evnovel.evnovel.appDatabase.data.userData.entity.PendingUserDataMigrationEntity

@Dao
interface PendingUserDataMigrationDao {

    @Insert
    suspend fun insert(entity: PendingUserDataMigrationEntity)

    @Query("SELECT * FROM pending_user_data_migration")
    suspend fun getAll(): List<PendingUserDataMigrationEntity>

    @Query("DELETE FROM pending_user_data_migration WHERE id = :id")
    suspend fun deleteById(id: Long)
}
