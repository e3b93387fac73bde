/*
 * Declares Room operations to upsert, read and delete media rows by id, either one at a time or in
 * batches.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity

@Dao
interface MediaDao {
	
	/** UPSERT methods **/
	@Upsert
	suspend fun upsert(mediaEntity: MediaEntity)
	
	/**
	 * Each row is inserted, or updated when its id already exists.
	 */
	@Upsert
	suspend fun upsert(mediaEntity: List<MediaEntity>)
	
	/** GET and SELECT methods**/
	@Query("SELECT * FROM mediaEntity")
	suspend fun getAll(): List<MediaEntity>
	
	/**
	 * Returns null when no row has this id.
	 */
	@Query("SELECT * FROM mediaEntity WHERE id = :id")
	suspend fun getById(id: String): MediaEntity?
	
	@Query("SELECT * FROM mediaEntity WHERE id IN (:ids)")
	suspend fun getById(ids: List<String>): List<MediaEntity>
	
	/** DELETE methods **/
	@Query("DELETE FROM mediaEntity WHERE id = :id")
	suspend fun deleteById(id: String)
	
	/**
	 * An empty id list matches nothing, so no rows are removed.
	 */
	@Query("DELETE FROM mediaEntity WHERE id IN (:ids)")
	suspend fun deleteById(ids: List<String>)
	
	/**
	 * Removes every media row in a single statement.
	 */
	@Query("DELETE FROM mediaEntity")
	suspend fun deleteAll()
}
