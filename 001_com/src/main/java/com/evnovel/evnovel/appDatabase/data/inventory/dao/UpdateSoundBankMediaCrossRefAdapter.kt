/*
 * Builds the Room update for a row linking a sound bank to a media item, matched on both its
 * soundBankId and its mediaId.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

internal class UpdateSoundBankMediaCrossRefAdapter : EntityDeleteOrUpdateAdapter<InventorySoundBankMediaCrossRef>() {
  /**
   * Both columns appear in SET and in WHERE with the same values, so a matched row keeps its
   * contents.
   */
  protected override fun createQuery(): String =
      "UPDATE `InventorySoundBankMediaCrossRef` SET `soundBankId` = ?,`mediaId` = ? WHERE `soundBankId` = ? AND `mediaId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankMediaCrossRef) {
    statement.bindText(1, entity.soundBankId)
    statement.bindText(2, entity.mediaId)
    // Placeholders 3 and 4 repeat soundBankId and then mediaId for the WHERE clause, in the order
    // the clause names them.
    statement.bindText(3, entity.soundBankId)
    statement.bindText(4, entity.mediaId)
  }
}
