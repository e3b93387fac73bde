/*
 * Supplies the UPDATE that overwrites the InventoryMediaEntity row matched by id; the DAO's upsert
 * adapter uses it beside the insert adapter.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity

internal class InventoryMediaEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<InventoryMediaEntity>(
    ) {
  protected override fun createQuery(): String =
      "UPDATE `InventoryMediaEntity` SET `id` = ?,`version` = ?,`hash` = ?,`path` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: InventoryMediaEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.path)
    // Placeholder 5 is the WHERE id, so the row is found by the entity's own id and SET id writes
    // that same value back.
    statement.bindText(5, entity.id)
  }
}
