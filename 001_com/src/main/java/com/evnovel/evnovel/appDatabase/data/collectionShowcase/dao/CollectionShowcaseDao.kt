/*
 * Reads the showcase list from Room as a Flow sorted by position, and swaps the whole list inside
 * one transaction.
 */
package com.evnovel.evnovel.appDatabase.data.collectionShowcase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity.CollectionShowcaseEntryEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionShowcaseDao {

    @Query("SELECT * FROM CollectionShowcaseEntryEntity ORDER BY position")
    fun getAllAsFlow(): Flow<List<CollectionShowcaseEntryEntity>>

    @Insert
    suspend fun insert(entities: List<CollectionShowcaseEntryEntity>)

    @Transaction
    suspend fun replaceAll(entities: List<CollectionShowcaseEntryEntity>) {
        // Clearing first drops any rows that are missing from the new list.
        deleteAll()
        // A duplicate id aborts the insert, which rolls the delete back too.
        insert(entities)
    }

    @Query("DELETE FROM CollectionShowcaseEntryEntity")
    suspend fun deleteAll()
}
