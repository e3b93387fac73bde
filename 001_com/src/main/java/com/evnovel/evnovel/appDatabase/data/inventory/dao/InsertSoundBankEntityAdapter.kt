/*
 * Builds the Room insert for a sound bank row and binds one entity's id, version, hash, name and
 * path to the five placeholders.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity

internal class InsertSoundBankEntityAdapter : EntityInsertAdapter<InventorySoundBankEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `InventorySoundBankEntity` (`id`,`version`,`hash`,`name`,`path`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankEntity) {
    statement.bindText(1, entity.id)
    // The binding order must match the five-column list in createQuery.
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    // Name sits between hash and path, as in the column list. Because all three are text, a
    // swapped call would store values in the wrong columns with no error.
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.path)
  }
}
