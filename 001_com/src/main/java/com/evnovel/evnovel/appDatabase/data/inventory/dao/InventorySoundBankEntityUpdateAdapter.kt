/*
 * Supplies the UPDATE applied when a sound bank upsert meets an existing row, overwriting all five
 * columns of the row whose id matches.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity

internal class InventorySoundBankEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<InventorySoundBankEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `InventorySoundBankEntity` SET `id` = ?,`version` = ?,`hash` = ?,`name` = ?,`path` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.path)
    // Placeholder 6 is the WHERE id; it reuses entity.id, so SET id leaves the key as it was.
    statement.bindText(6, entity.id)
  }
}
