package com.evnovel.evnovel.appDatabase.data.collectionShowcase.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity.CollectionShowcaseEntryEntity
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CollectionShowcaseDao_Impl(
  __db: RoomDatabase,
) : CollectionShowcaseDao {
  private val __db: RoomDatabase = __db

  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()
  private val __insertAdapterOfCollectionShowcaseEntryEntity: EntityInsertAdapter<CollectionShowcaseEntryEntity> = object : EntityInsertAdapter<CollectionShowcaseEntryEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `CollectionShowcaseEntryEntity` (`id`,`position`,`imageUrl`,`description`,`releasedOn`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CollectionShowcaseEntryEntity) {
      statement.bindText(1, entity.id)
      statement.bindLong(2, entity.position.toLong())
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpImageUrl)
      }
      val _tmp: String = __mapTypeConverter.toString(entity.description)
      statement.bindText(4, _tmp)
      val _tmpReleasedOn: String? = entity.releasedOn
      if (_tmpReleasedOn == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpReleasedOn)
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<CollectionShowcaseEntryEntity>> {
    val _sql: String = "SELECT * FROM CollectionShowcaseEntryEntity ORDER BY position"
    return createFlow(__db, false, arrayOf("CollectionShowcaseEntryEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfReleasedOn: Int = getColumnIndexOrThrow(_stmt, "releasedOn")
        val _result: MutableList<CollectionShowcaseEntryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CollectionShowcaseEntryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpDescription: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp)
          val _tmpReleasedOn: String?
          if (_stmt.isNull(_columnIndexOfReleasedOn)) {
            _tmpReleasedOn = null
          } else {
            _tmpReleasedOn = _stmt.getText(_columnIndexOfReleasedOn)
          }
          _item = CollectionShowcaseEntryEntity(_tmpId,_tmpPosition,_tmpImageUrl,_tmpDescription,_tmpReleasedOn)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(entities: List<CollectionShowcaseEntryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCollectionShowcaseEntryEntity.insert(_connection, entities)
  }

  public override suspend fun replaceAll(
    entities: List<CollectionShowcaseEntryEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@CollectionShowcaseDao_Impl.replaceAll(entities)
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM CollectionShowcaseEntryEntity"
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
