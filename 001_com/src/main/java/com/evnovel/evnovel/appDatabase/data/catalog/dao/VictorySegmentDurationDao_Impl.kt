package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.catalog.entity.VictorySegmentDurationEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class VictorySegmentDurationDao_Impl(
  __db: RoomDatabase,
) : VictorySegmentDurationDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfVictorySegmentDurationEntity:
      EntityUpsertAdapter<VictorySegmentDurationEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfVictorySegmentDurationEntity =
        EntityUpsertAdapter<VictorySegmentDurationEntity>(object :
        EntityInsertAdapter<VictorySegmentDurationEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `VictorySegmentDurationEntity` (`segmentId`,`durationMs`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: VictorySegmentDurationEntity) {
        statement.bindText(1, entity.segmentId)
        statement.bindLong(2, entity.durationMs)
      }
    }, object : EntityDeleteOrUpdateAdapter<VictorySegmentDurationEntity>() {
      protected override fun createQuery(): String = "UPDATE `VictorySegmentDurationEntity` SET `segmentId` = ?,`durationMs` = ? WHERE `segmentId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: VictorySegmentDurationEntity) {
        statement.bindText(1, entity.segmentId)
        statement.bindLong(2, entity.durationMs)
        statement.bindText(3, entity.segmentId)
      }
    })
  }

  public override suspend fun upsert(entries: List<VictorySegmentDurationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfVictorySegmentDurationEntity.upsert(_connection, entries)
  }

  public override suspend fun findDurationMs(segmentId: String): Long? {
    val _sql: String =
        "SELECT durationMs FROM VictorySegmentDurationEntity WHERE segmentId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, segmentId)
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<VictorySegmentDurationEntity> {
    val _sql: String = "SELECT * FROM VictorySegmentDurationEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSegmentId: Int = getColumnIndexOrThrow(_stmt, "segmentId")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _result: MutableList<VictorySegmentDurationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VictorySegmentDurationEntity
          val _tmpSegmentId: String
          _tmpSegmentId = _stmt.getText(_columnIndexOfSegmentId)
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          _item = VictorySegmentDurationEntity(
            segmentId = _tmpSegmentId,
            durationMs = _tmpDurationMs,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM VictorySegmentDurationEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
