/*
 * Supplies the update half of the media upsert: an UPDATE that rewrites every column of the row
 * whose id equals the entity's id.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity

internal class MediaEntityDeleteOrUpdateAdapter : EntityDeleteOrUpdateAdapter<MediaEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `MediaEntity` SET `id` = ?,`version` = ?,`hash` = ?,`path` = ?,`sizeBytes` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MediaEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.path)
    statement.bindLong(5, entity.sizeBytes)
    // Position 6 is the WHERE id and is bound to the same id as position 1, so the key is set to
    // its current value.
    statement.bindText(6, entity.id)
  }
}
