/*
 * Builds the Room update for the link row of ambience effect, scene and sound bank, matching the
 * row on all three ids.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef

internal class UpdateSoundBankBySceneAndAmbienceEffectCrossRefAdapter : EntityDeleteOrUpdateAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef>() {
  /**
   * Every column is part of the WHERE match, and SET writes back the same three values, so a
   * matched row keeps its contents. An entity with no matching row updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `InventorySoundBankBySceneAndAmbienceEffectCrossRef` SET `ambienceSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `ambienceSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

  protected override fun bind(statement: SQLiteStatement,
      entity: InventorySoundBankBySceneAndAmbienceEffectCrossRef) {
    statement.bindText(1, entity.ambienceSoundEffectEntityId)
    statement.bindText(2, entity.sceneId)
    statement.bindText(3, entity.soundBankEntityId)
    // Placeholders 4 to 6 repeat the first three values, in the same order, for the WHERE clause.
    // Reordering only one half would match or write the wrong columns.
    statement.bindText(4, entity.ambienceSoundEffectEntityId)
    statement.bindText(5, entity.sceneId)
    statement.bindText(6, entity.soundBankEntityId)
  }
}
