package com.evnovel.evnovel.appDatabase.data.userData.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.userData.entity.PendingUserDataMigrationEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PendingUserDataMigrationDao_Impl(
  __db: RoomDatabase,
) : PendingUserDataMigrationDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfPendingUserDataMigrationEntity: EntityInsertAdapter<PendingUserDataMigrationEntity> = object : EntityInsertAdapter<PendingUserDataMigrationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `pending_user_data_migration` (`id`,`sourceUid`,`deviceId`,`serializedData`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PendingUserDataMigrationEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.sourceUid)
      statement.bindText(3, entity.deviceId)
      statement.bindText(4, entity.serializedData)
      statement.bindLong(5, entity.createdAt)
    }
  }

  public override suspend fun insert(entity: PendingUserDataMigrationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPendingUserDataMigrationEntity.insert(_connection, entity)
  }

  public override suspend fun getAll(): List<PendingUserDataMigrationEntity> {
    val _sql: String = "SELECT * FROM pending_user_data_migration"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "sourceUid")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSerializedData: Int = getColumnIndexOrThrow(_stmt, "serializedData")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<PendingUserDataMigrationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PendingUserDataMigrationEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSourceUid: String
          _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSerializedData: String
          _tmpSerializedData = _stmt.getText(_columnIndexOfSerializedData)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = PendingUserDataMigrationEntity(_tmpId,_tmpSourceUid,_tmpDeviceId,_tmpSerializedData,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Long): Unit {
    val _sql: String = "DELETE FROM pending_user_data_migration WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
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
