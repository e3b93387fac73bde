package com.evnovel.evnovel.appDatabase.data.common.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ContentMetadataDao_Impl(
  __db: RoomDatabase,
) : ContentMetadataDao {
  private val __db: RoomDatabase = __db

  private val __upsertAdapterOfContentMetadataEntity: EntityUpsertAdapter<ContentMetadataEntity> =
      EntityUpsertAdapter<ContentMetadataEntity>(object : EntityInsertAdapter<ContentMetadataEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `ContentMetadataEntity` (`id`,`version`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ContentMetadataEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.version)
        }
      }, object : EntityDeleteOrUpdateAdapter<ContentMetadataEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `ContentMetadataEntity` SET `id` = ?,`version` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: ContentMetadataEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.version)
          statement.bindText(3, entity.id)
        }
      })

  public override suspend fun upsert(contentMetadataEntity: ContentMetadataEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfContentMetadataEntity.upsert(_connection, contentMetadataEntity)
  }

  public override suspend fun getById(id: String): ContentMetadataEntity? {
    val _sql: String = "SELECT * FROM ContentMetadataEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _result: ContentMetadataEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          _result = ContentMetadataEntity(_tmpId,_tmpVersion)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeById(id: String): Flow<ContentMetadataEntity?> {
    val _sql: String = "SELECT * FROM ContentMetadataEntity WHERE id = ?"
    return createFlow(__db, false, arrayOf("ContentMetadataEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _result: ContentMetadataEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          _result = ContentMetadataEntity(_tmpId,_tmpVersion)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ContentMetadataEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
