/*
 * Builds the Room update that overwrites a sound bank row, found by its id, with the entity's
 * version, hash, name and path.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity

internal class UpdateSoundBankEntityAdapter : EntityDeleteOrUpdateAdapter<InventorySoundBankEntity>() {
  /**
   * The statement has six placeholders for five columns, because the sixth one is the id in the
   * WHERE clause.
   */
  protected override fun createQuery(): String =
      "UPDATE `InventorySoundBankEntity` SET `id` = ?,`version` = ?,`hash` = ?,`name` = ?,`path` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.path)
    // Binding the id again into placeholder 6 selects the row. An id that is not in the table
    // makes the update affect zero rows.
    statement.bindText(6, entity.id)
  }
}
