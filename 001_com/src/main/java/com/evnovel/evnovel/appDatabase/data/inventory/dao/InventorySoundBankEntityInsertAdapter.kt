/*
 * Supplies the INSERT for InventorySoundBankEntity and binds id, version, hash, name and path in
 * column order; the DAO wraps it with the update adapter to upsert sound banks.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity

internal class InventorySoundBankEntityInsertAdapter : EntityInsertAdapter<InventorySoundBankEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `InventorySoundBankEntity` (`id`,`version`,`hash`,`name`,`path`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankEntity) {
    // Indexes are 1-based and must stay aligned with the column list in createQuery.
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.path)
  }
}
