/*
 * Builds the Room update that rewrites a media row, found by its id, with the entity's current
 * field values.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity

internal class UpdateInventoryMediaAdapter : EntityDeleteOrUpdateAdapter<InventoryMediaEntity>() {
  /**
   * The id column appears in both SET and WHERE, so the statement has five placeholders for four
   * columns.
   */
  protected override fun createQuery(): String =
      "UPDATE `InventoryMediaEntity` SET `id` = ?,`version` = ?,`hash` = ?,`path` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: InventoryMediaEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.path)
    // Placeholder 5 fills the WHERE clause. Binding the id again selects the row to overwrite, and
    // an id not in the table updates zero rows.
    statement.bindText(5, entity.id)
  }
}
