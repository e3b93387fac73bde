/*
 * Inserts one row of the link table that joins an ambience sound effect, a scene and a sound bank
 * by their text ids.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef

internal class InsertSoundBankBySceneAndAmbienceEffectCrossRefAdapter : EntityInsertAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef>() {
  /**
   * The column order here sets which placeholder each bind call fills: 1 is the ambience effect, 2
   * the scene and 3 the sound bank.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `InventorySoundBankBySceneAndAmbienceEffectCrossRef` (`ambienceSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement,
      entity: InventorySoundBankBySceneAndAmbienceEffectCrossRef) {
    // Every id is bound as text, in the same order as the column list in createQuery.
    statement.bindText(1, entity.ambienceSoundEffectEntityId)
    statement.bindText(2, entity.sceneId)
    statement.bindText(3, entity.soundBankEntityId)
  }
}
