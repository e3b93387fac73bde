package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class SoundEffectCategoryDao_Impl(
  __db: RoomDatabase,
) : SoundEffectCategoryDao {
  private val __db: RoomDatabase

  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  private val __upsertAdapterOfSoundEffectCategoryEntity:
      EntityUpsertAdapter<SoundEffectCategoryEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfSoundEffectCategoryEntity = EntityUpsertAdapter<SoundEffectCategoryEntity>(object : EntityInsertAdapter<SoundEffectCategoryEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `SoundEffectCategoryEntity` (`id`,`sortOrder`,`displayName`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SoundEffectCategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.sortOrder)
        val _tmp: String = __mapTypeConverter.toString(entity.displayName)
        statement.bindText(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<SoundEffectCategoryEntity>() {
      protected override fun createQuery(): String = "UPDATE `SoundEffectCategoryEntity` SET `id` = ?,`sortOrder` = ?,`displayName` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SoundEffectCategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.sortOrder)
        val _tmp: String = __mapTypeConverter.toString(entity.displayName)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.id)
      }
    })
  }

  public override suspend fun upsert(category: SoundEffectCategoryEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundEffectCategoryEntity.upsert(_connection, category)
  }

  public override suspend fun upsertAll(categories: List<SoundEffectCategoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSoundEffectCategoryEntity.upsert(_connection, categories)
  }

  public override fun getAllAsFlow(): Flow<List<SoundEffectCategoryEntity>> {
    val _sql: String = "SELECT * FROM SoundEffectCategoryEntity ORDER BY sortOrder ASC"
    return createFlow(__db, false, arrayOf("SoundEffectCategoryEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _result: MutableList<SoundEffectCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SoundEffectCategoryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpDisplayName: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDisplayName)
          _tmpDisplayName = __mapTypeConverter.fromString(_tmp)
          _item = SoundEffectCategoryEntity(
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

  public override suspend fun getAll(): List<SoundEffectCategoryEntity> {
    val _sql: String = "SELECT * FROM SoundEffectCategoryEntity ORDER BY sortOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _result: MutableList<SoundEffectCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SoundEffectCategoryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpDisplayName: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDisplayName)
          _tmpDisplayName = __mapTypeConverter.fromString(_tmp)
          _item = SoundEffectCategoryEntity(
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
