/*
 * Declares Room read queries over the stored media rows and the cross-ref rows that tie media to
 * sound banks.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.Dao
import androidx.room.Query

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

@Dao
interface InventoryMediaDao {
    @Query("SELECT * FROM inventoryMediaEntity")
    suspend fun getAll(): List<InventoryMediaEntity>

    /**
     * Takes a list and returns each row whose id is in it. Ids with no matching row are skipped,
     * and a duplicate id in the list does not repeat a row.
     */
    @Query("SELECT * FROM inventoryMediaEntity WHERE id IN (:ids)")
    suspend fun getById(ids: List<String>): List<InventoryMediaEntity>

    /**
     * Each returned row pairs one of the given media ids with a soundBankId. A media id linked to
     * several sound banks gives several rows.
     */
    @Query("SELECT * FROM inventorySoundBankMediaCrossRef WHERE mediaId IN (:ids)")
    suspend fun getCrossRefsByMediaId(ids: List<String>): List<InventorySoundBankMediaCrossRef>
}
