/*
 * Builds the Room insert for a media row and binds one entity's fields to the statement's four
 * placeholders.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity

internal class InsertInventoryMediaAdapter : EntityInsertAdapter<InventoryMediaEntity>() {
  /**
   * Placeholders are numbered from 1 in the order of this column list: id, version, hash, path.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `InventoryMediaEntity` (`id`,`version`,`hash`,`path`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: InventoryMediaEntity) {
    statement.bindText(1, entity.id)
    // The parameter order must follow the four columns named in createQuery.
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    // Hash and path are both bound as text, so swapping these two calls would store each value in
    // the other column with no error.
    statement.bindText(4, entity.path)
  }
}
