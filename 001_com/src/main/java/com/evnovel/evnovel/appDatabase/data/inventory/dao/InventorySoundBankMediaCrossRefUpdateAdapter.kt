/*
 * Supplies the UPDATE for a sound bank to media link during upsert, matching the row on both
 * soundBankId and mediaId.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

internal class InventorySoundBankMediaCrossRefUpdateAdapter :
    EntityDeleteOrUpdateAdapter<InventorySoundBankMediaCrossRef>() {
  protected override fun createQuery(): String =
      "UPDATE `InventorySoundBankMediaCrossRef` SET `soundBankId` = ?,`mediaId` = ? WHERE `soundBankId` = ? AND `mediaId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankMediaCrossRef) {
    statement.bindText(1, entity.soundBankId)
    statement.bindText(2, entity.mediaId)
    // Placeholders 3 and 4 repeat the SET values as the match condition, so a matched row ends up
    // with the content it already had.
    statement.bindText(3, entity.soundBankId)
    statement.bindText(4, entity.mediaId)
  }
}
