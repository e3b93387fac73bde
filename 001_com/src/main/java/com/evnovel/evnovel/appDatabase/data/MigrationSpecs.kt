/*
 * Declares, for each schema step, which columns were removed from which tables, so Room's auto
 * migrations drop those columns rather than treat them as renamed.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

internal object MigrationSpecs {
  @DeleteColumn.Entries(
    DeleteColumn(tableName = "AmbienceSoundEffectEntity", columnName = "sortCategory"),
    DeleteColumn(tableName = "OneShotSoundEffectEntity", columnName = "sortCategory"),
    DeleteColumn(tableName = "InventoryAmbienceSoundEffectEntity", columnName = "sortCategory"),
    DeleteColumn(tableName = "InventoryOneShotSoundEffectEntity", columnName = "sortCategory"),
  )
  /**
   * To4 removes sortCategory from four tables: the ambience and one-shot effect tables and their
   * Inventory counterparts.
   */
  class To4 : AutoMigrationSpec

  @DeleteColumn.Entries(
    DeleteColumn(tableName = "AmbienceSoundEffectEntity", columnName = "isFeatured"),
    DeleteColumn(tableName = "OneShotSoundEffectEntity", columnName = "isFeatured"),
  )
  /**
   * To7 removes isFeatured only from the two effect tables; SceneEntity keeps its own isFeatured.
   */
  class To7 : AutoMigrationSpec

  @DeleteColumn.Entries(
    DeleteColumn(tableName = "SceneEntity", columnName = "downloadSizeBytes"),
    DeleteColumn(tableName = "AmbienceSoundEffectEntity", columnName = "downloadSizeBytes"),
    DeleteColumn(tableName = "OneShotSoundEffectEntity", columnName = "downloadSizeBytes"),
  )
  class To10 : AutoMigrationSpec
}
