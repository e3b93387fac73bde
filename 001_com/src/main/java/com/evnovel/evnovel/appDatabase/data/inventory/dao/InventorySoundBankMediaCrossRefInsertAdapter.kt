/*
 * Supplies the INSERT for a row linking a sound bank to media, binding soundBankId then mediaId;
 * the DAO combines it with the update adapter to upsert these links.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

internal class InventorySoundBankMediaCrossRefInsertAdapter :
    EntityInsertAdapter<InventorySoundBankMediaCrossRef>() {
  protected override fun createQuery(): String =
      "INSERT INTO `InventorySoundBankMediaCrossRef` (`soundBankId`,`mediaId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankMediaCrossRef) {
    // Order matches the column list in createQuery.
    statement.bindText(1, entity.soundBankId)
    statement.bindText(2, entity.mediaId)
  }
}
