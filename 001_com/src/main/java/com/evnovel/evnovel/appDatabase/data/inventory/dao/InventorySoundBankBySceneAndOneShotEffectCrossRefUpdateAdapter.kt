/*
 * Supplies the UPDATE used when upserting an existing scene-and-one-shot-effect link, with the row
 * matched on all three id columns.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef

internal class InventorySoundBankBySceneAndOneShotEffectCrossRefUpdateAdapter :
    EntityDeleteOrUpdateAdapter<InventorySoundBankBySceneAndOneShotEffectCrossRef>() {
  protected override fun createQuery(): String =
      "UPDATE `InventorySoundBankBySceneAndOneShotEffectCrossRef` SET `oneShotSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `oneShotSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

  /**
   * Placeholders 1 to 3 are the SET values and 4 to 6 the WHERE values, both taken from the same
   * entity.
   */
  protected override fun bind(statement: SQLiteStatement,
      entity: InventorySoundBankBySceneAndOneShotEffectCrossRef) {
    statement.bindText(1, entity.oneShotSoundEffectEntityId)
    statement.bindText(2, entity.sceneId)
    statement.bindText(3, entity.soundBankEntityId)
    // Every column is a match condition, so SET writes back the values the row already holds and a
    // matched row stays unchanged.
    statement.bindText(4, entity.oneShotSoundEffectEntityId)
    statement.bindText(5, entity.sceneId)
    statement.bindText(6, entity.soundBankEntityId)
  }
}
