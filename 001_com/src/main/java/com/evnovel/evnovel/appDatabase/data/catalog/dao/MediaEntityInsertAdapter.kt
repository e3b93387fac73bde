/*
 * Supplies the insert half of the media upsert: one INSERT of all five columns, which the upsert
 * adapter follows with an update when the insert conflicts.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity

internal class MediaEntityInsertAdapter : EntityInsertAdapter<MediaEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `MediaEntity` (`id`,`version`,`hash`,`path`,`sizeBytes`) VALUES (?,?,?,?,?)"

  /**
   * Bind positions 1 to 5 must follow the column list in createQuery: id, version, hash, path,
   * sizeBytes.
   */
  protected override fun bind(statement: SQLiteStatement, entity: MediaEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.version)
    statement.bindText(3, entity.hash)
    statement.bindText(4, entity.path)
    statement.bindLong(5, entity.sizeBytes)
  }
}
