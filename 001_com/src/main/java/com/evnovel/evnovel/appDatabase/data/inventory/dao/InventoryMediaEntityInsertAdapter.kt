/*
 * Supplies the INSERT for InventoryMediaEntity and binds an entity's four fields to it;
 * InventoryOneShotSoundEffectDao_Impl pairs it with the update adapter to upsert media.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity

internal class InventoryMediaEntityInsertAdapter : EntityInsertAdapter<InventoryMediaEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `InventoryMediaEntity` (`id`,`version`,`hash`,`path`) VALUES (?,?,?,?)"

  /**
   * Indexes are 1-based and follow the column order in createQuery, so the two must change
   * together.
   */
  protected override fun bind(statement: SQLiteStatement, entity: InventoryMediaEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.path)
  }
}
