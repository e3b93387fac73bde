/*
 * Keeps sound banks and their links to media in the soundBankEntity and soundBankMediaCrossRef
 * tables, and reads banks back as SoundBankWithMedia. No query here returns a Flow, so callers see
 * changes only by reading again. Bank rows and link rows are deleted through separate methods.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankWithMedia

@Dao
interface SoundBankDao {
    @Upsert
    suspend fun upsert(soundBankEntity: SoundBankEntity)
    @Upsert
    suspend fun upsert(soundBankEntities: List<SoundBankEntity>)
    @Upsert
    suspend fun upsertCrossRef(soundBankMediaCrossRef: SoundBankMediaCrossRef)
    @Upsert
    suspend fun upsertCrossRef(soundBankMediaCrossRefs: List<SoundBankMediaCrossRef>)

    /**
     * Upserts the bank and every media link in one transaction, inserting each row or updating it
     * when its primary key already exists. Links that are no longer in mediaRefs stay until
     * deleteCrossRefsById removes them.
     */
    @Upsert
    suspend fun upsertSoundBankWithMedia(soundBank: SoundBankEntity, mediaRefs: List<SoundBankMediaCrossRef>)

    @Transaction
    @Query("SELECT * FROM soundBankEntity")
    suspend fun getAll(): List<SoundBankWithMedia>

    @Transaction
    @Query("SELECT * FROM soundBankMediaCrossRef")
    suspend fun getAllCrossRefs(): List<SoundBankMediaCrossRef>

    /**
     * Returns null for an unknown id; the list overload returns only the banks that match.
     */
    @Transaction
    @Query("SELECT * FROM soundBankEntity WHERE id = :id")
    suspend fun getById(id: String): SoundBankWithMedia?

    @Transaction
    @Query("SELECT * FROM soundBankEntity WHERE id IN (:ids)")
    suspend fun getById(ids: List<String>): List<SoundBankWithMedia>

    @Transaction
    @Query("DELETE FROM soundBankEntity WHERE id = :id")
    suspend fun deleteById(id: String)

    @Transaction
    @Query("DELETE FROM soundBankEntity WHERE id IN (:ids)")
    suspend fun deleteById(ids: List<String>)

    /**
     * Clears only this bank's media links and leaves the bank row in place.
     */
    @Transaction
    @Query("DELETE FROM soundBankMediaCrossRef WHERE soundBankId = :id")
    suspend fun deleteCrossRefsById(id: String)

    @Transaction
    @Query("DELETE FROM soundBankMediaCrossRef WHERE soundBankId IN (:ids)")
    suspend fun deleteCrossRefsById(ids: List<String>)

    @Transaction
    @Query("DELETE FROM soundBankEntity")
    suspend fun deleteAll()

    @Transaction
    @Query("DELETE FROM soundBankMediaCrossRef")
    suspend fun deleteAllCrossRefs()
}
