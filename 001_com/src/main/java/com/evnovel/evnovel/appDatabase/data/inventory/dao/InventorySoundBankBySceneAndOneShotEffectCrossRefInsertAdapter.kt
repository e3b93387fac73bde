/*
 * Supplies the INSERT for a row linking a one-shot effect and a scene to a sound bank, binding its
 * three id columns; the DAO pairs it with the matching update adapter in an upsert adapter.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef

internal class InventorySoundBankBySceneAndOneShotEffectCrossRefInsertAdapter :
    EntityInsertAdapter<InventorySoundBankBySceneAndOneShotEffectCrossRef>() {
  protected override fun createQuery(): String =
      "INSERT INTO `InventorySoundBankBySceneAndOneShotEffectCrossRef` (`oneShotSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement,
      entity: InventorySoundBankBySceneAndOneShotEffectCrossRef) {
    // Binding order must match the column list: effect id, scene id, then sound bank id.
    statement.bindText(1, entity.oneShotSoundEffectEntityId)
    statement.bindText(2, entity.sceneId)
    statement.bindText(3, entity.soundBankEntityId)
  }
}
