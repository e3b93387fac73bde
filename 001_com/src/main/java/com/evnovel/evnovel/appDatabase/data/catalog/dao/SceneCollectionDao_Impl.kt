package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneCollectionEntity
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter

import javax.annotation.processing.Generated

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SceneCollectionDao_Impl(
  __db: RoomDatabase,
) : SceneCollectionDao {
  private val __db: RoomDatabase

  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  private val __upsertAdapterOfSceneCollectionEntity: EntityUpsertAdapter<SceneCollectionEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfSceneCollectionEntity = EntityUpsertAdapter<SceneCollectionEntity>(object
        : EntityInsertAdapter<SceneCollectionEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `SceneCollectionEntity` (`id`,`sortOrder`,`displayName`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SceneCollectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.sortOrder)
        val _tmp: String = __mapTypeConverter.toString(entity.displayName)
        statement.bindText(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<SceneCollectionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `SceneCollectionEntity` SET `id` = ?,`sortOrder` = ?,`displayName` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SceneCollectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.sortOrder)
        val _tmp: String = __mapTypeConverter.toString(entity.displayName)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.id)
      }
    })
  }

  public override suspend fun upsert(entity: SceneCollectionEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfSceneCollectionEntity.upsert(_connection, entity)
  }

  public override suspend fun upsertAll(entities: List<SceneCollectionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSceneCollectionEntity.upsert(_connection, entities)
  }

  public override fun getAllAsFlow(): Flow<List<SceneCollectionEntity>> {
    val _sql: String = "SELECT * FROM SceneCollectionEntity ORDER BY sortOrder ASC"
    return createFlow(__db, false, arrayOf("SceneCollectionEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _result: MutableList<SceneCollectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SceneCollectionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpDisplayName = __mapTypeConverter.fromString(_tmp)
          _item = SceneCollectionEntity(
              id = _tmpId,
              sortOrder = _tmpSortOrder,
              displayName = _tmpDisplayName,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<SceneCollectionEntity> {
    val _sql: String = "SELECT * FROM SceneCollectionEntity ORDER BY sortOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _result: MutableList<SceneCollectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SceneCollectionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpDisplayName = __mapTypeConverter.fromString(_tmp)
          _item = SceneCollectionEntity(
              id = _tmpId,
              sortOrder = _tmpSortOrder,
              displayName = _tmpDisplayName,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
