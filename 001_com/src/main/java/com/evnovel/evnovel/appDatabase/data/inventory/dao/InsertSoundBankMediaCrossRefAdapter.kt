/*
 * Builds the Room insert for a row that links one sound bank to one media item by their text ids.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

internal class InsertSoundBankMediaCrossRefAdapter : EntityInsertAdapter<InventorySoundBankMediaCrossRef>() {
  protected override fun createQuery(): String =
      "INSERT INTO `InventorySoundBankMediaCrossRef` (`soundBankId`,`mediaId`) VALUES (?,?)"

  /**
   * Placeholder 1 takes soundBankId and placeholder 2 takes mediaId, in the same order as the
   * column list in createQuery.
   */
  protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankMediaCrossRef) {
    statement.bindText(1, entity.soundBankId)
    statement.bindText(2, entity.mediaId)
  }
}
