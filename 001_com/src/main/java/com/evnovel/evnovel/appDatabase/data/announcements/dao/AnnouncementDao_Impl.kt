package com.evnovel.evnovel.appDatabase.data.announcements.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.announcements.entity.AnnouncementEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AnnouncementDao_Impl(
  __db: RoomDatabase,
) : AnnouncementDao {
  private val __db: RoomDatabase = __db

  private val __upsertAdapterOfAnnouncementEntity: EntityUpsertAdapter<AnnouncementEntity> =
      EntityUpsertAdapter<AnnouncementEntity>(object : EntityInsertAdapter<AnnouncementEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `AnnouncementEntity` (`id`,`title`,`imageUrl`,`tag`,`cardSize`,`description`,`publishAt`,`navigationType`,`navigationContentId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: AnnouncementEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.title)
          statement.bindText(3, entity.imageUrl)
          statement.bindText(4, entity.tag)
          statement.bindText(5, entity.cardSize)
          val _tmpDescription: String? = entity.description
          if (_tmpDescription == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpDescription)
          }
          statement.bindLong(7, entity.publishAt)
          val _tmpNavigationType: String? = entity.navigationType
          if (_tmpNavigationType == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpNavigationType)
          }
          val _tmpNavigationContentId: String? = entity.navigationContentId
          if (_tmpNavigationContentId == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpNavigationContentId)
          }
          val _tmp: Int = if (entity.isRead) 1 else 0
          statement.bindLong(10, _tmp.toLong())
        }
      }, object : EntityDeleteOrUpdateAdapter<AnnouncementEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `AnnouncementEntity` SET `id` = ?,`title` = ?,`imageUrl` = ?,`tag` = ?,`cardSize` = ?,`description` = ?,`publishAt` = ?,`navigationType` = ?,`navigationContentId` = ?,`isRead` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: AnnouncementEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.title)
          statement.bindText(3, entity.imageUrl)
          statement.bindText(4, entity.tag)
          statement.bindText(5, entity.cardSize)
          val _tmpDescription: String? = entity.description
          if (_tmpDescription == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpDescription)
          }
          statement.bindLong(7, entity.publishAt)
          val _tmpNavigationType: String? = entity.navigationType
          if (_tmpNavigationType == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpNavigationType)
          }
          val _tmpNavigationContentId: String? = entity.navigationContentId
          if (_tmpNavigationContentId == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpNavigationContentId)
          }
          val _tmp: Int = if (entity.isRead) 1 else 0
          statement.bindLong(10, _tmp.toLong())
          statement.bindText(11, entity.id)
        }
      })

  public override fun getAllAsFlow(): Flow<List<AnnouncementEntity>> {
    val _sql: String = "SELECT * FROM AnnouncementEntity ORDER BY publishAt DESC"
    return createFlow(__db, false, arrayOf("AnnouncementEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfCardSize: Int = getColumnIndexOrThrow(_stmt, "cardSize")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPublishAt: Int = getColumnIndexOrThrow(_stmt, "publishAt")
        val _columnIndexOfNavigationType: Int = getColumnIndexOrThrow(_stmt, "navigationType")
        val _columnIndexOfNavigationContentId: Int = getColumnIndexOrThrow(_stmt, "navigationContentId")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<AnnouncementEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnnouncementEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpCardSize: String
          _tmpCardSize = _stmt.getText(_columnIndexOfCardSize)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPublishAt: Long
          _tmpPublishAt = _stmt.getLong(_columnIndexOfPublishAt)
          val _tmpNavigationType: String?
          if (_stmt.isNull(_columnIndexOfNavigationType)) {
            _tmpNavigationType = null
          } else {
            _tmpNavigationType = _stmt.getText(_columnIndexOfNavigationType)
          }
          val _tmpNavigationContentId: String?
          if (_stmt.isNull(_columnIndexOfNavigationContentId)) {
            _tmpNavigationContentId = null
          } else {
            _tmpNavigationContentId = _stmt.getText(_columnIndexOfNavigationContentId)
          }
          val _tmpIsRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp != 0
          _item = AnnouncementEntity(_tmpId,_tmpTitle,_tmpImageUrl,_tmpTag,_tmpCardSize,_tmpDescription,_tmpPublishAt,_tmpNavigationType,_tmpNavigationContentId,_tmpIsRead)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getUnreadCountAsFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM AnnouncementEntity WHERE isRead = 0"
    return createFlow(__db, false, arrayOf("AnnouncementEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<AnnouncementEntity> {
    val _sql: String = "SELECT * FROM AnnouncementEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfCardSize: Int = getColumnIndexOrThrow(_stmt, "cardSize")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPublishAt: Int = getColumnIndexOrThrow(_stmt, "publishAt")
        val _columnIndexOfNavigationType: Int = getColumnIndexOrThrow(_stmt, "navigationType")
        val _columnIndexOfNavigationContentId: Int = getColumnIndexOrThrow(_stmt, "navigationContentId")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<AnnouncementEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnnouncementEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpCardSize: String
          _tmpCardSize = _stmt.getText(_columnIndexOfCardSize)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPublishAt: Long
          _tmpPublishAt = _stmt.getLong(_columnIndexOfPublishAt)
          val _tmpNavigationType: String?
          if (_stmt.isNull(_columnIndexOfNavigationType)) {
            _tmpNavigationType = null
          } else {
            _tmpNavigationType = _stmt.getText(_columnIndexOfNavigationType)
          }
          val _tmpNavigationContentId: String?
          if (_stmt.isNull(_columnIndexOfNavigationContentId)) {
            _tmpNavigationContentId = null
          } else {
            _tmpNavigationContentId = _stmt.getText(_columnIndexOfNavigationContentId)
          }
          val _tmpIsRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp != 0
          _item = AnnouncementEntity(_tmpId,_tmpTitle,_tmpImageUrl,_tmpTag,_tmpCardSize,_tmpDescription,_tmpPublishAt,_tmpNavigationType,_tmpNavigationContentId,_tmpIsRead)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(entities: List<AnnouncementEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfAnnouncementEntity.upsert(_connection, entities)
  }

  public override suspend fun deleteByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM AnnouncementEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAsRead(id: String): Unit {
    val _sql: String = "UPDATE AnnouncementEntity SET isRead = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAllAsRead(publishedBeforeOrAtEpochMs: Long): Unit {
    val _sql: String = "UPDATE AnnouncementEntity SET isRead = 1 WHERE publishAt <= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, publishedBeforeOrAtEpochMs)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun syncAnnouncements(
    entitiesToUpsert: List<AnnouncementEntity>,
    idsToDelete: List<String>,
  ): Unit = performInTransactionSuspending(__db) {
    super@AnnouncementDao_Impl.syncAnnouncements(entitiesToUpsert, idsToDelete)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
