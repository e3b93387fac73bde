package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.model.DatabaseSetEvent
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter
import com.evnovel.evnovel.core.domain.models.Version
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class InventorySceneDao_Impl(
  __db: RoomDatabase,
) : InventorySceneDao {
  private val __db: RoomDatabase = __db

  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  private val __listMapTypeConverter: ListMapTypeConverter = ListMapTypeConverter()

  private val __listTypeConverter: ListTypeConverter = ListTypeConverter()

  private val __setEventListTypeConverter: SetEventListTypeConverter = SetEventListTypeConverter()
  private val __upsertAdapterOfInventorySceneEntity: EntityUpsertAdapter<InventorySceneEntity> =
      EntityUpsertAdapter<InventorySceneEntity>(object : EntityInsertAdapter<InventorySceneEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventorySceneEntity` (`id`,`version`,`lastModified`,`isPremium`,`collectionId`,`name`,`description`,`tags`,`searchTerms`,`configuredAmbienceEffects`,`configuredOneShotEffects`,`sortOrder`,`setEvents`,`sceneImageUrl`,`hasVocals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySceneEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.lastModified)
          val _tmp: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(4, _tmp.toLong())
          statement.bindText(5, entity.collectionId)
          val _tmp_1: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(6, _tmp_1)
          val _tmp_2: String = __mapTypeConverter.toString(entity.description)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(8, _tmp_3)
          val _tmp_4: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(9, _tmp_4)
          val _tmp_5: String = __listTypeConverter.toString(entity.configuredAmbienceEffects)
          statement.bindText(10, _tmp_5)
          val _tmp_6: String = __listTypeConverter.toString(entity.configuredOneShotEffects)
          statement.bindText(11, _tmp_6)
          statement.bindLong(12, entity.sortOrder)
          val _tmp_7: String = __setEventListTypeConverter.toString(entity.setEvents)
          statement.bindText(13, _tmp_7)
          statement.bindText(14, entity.sceneImageUrl)
          val _tmp_8: Int = if (entity.hasVocals) 1 else 0
          statement.bindLong(15, _tmp_8.toLong())
        }
      }, object : EntityDeleteOrUpdateAdapter<InventorySceneEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `InventorySceneEntity` SET `id` = ?,`version` = ?,`lastModified` = ?,`isPremium` = ?,`collectionId` = ?,`name` = ?,`description` = ?,`tags` = ?,`searchTerms` = ?,`configuredAmbienceEffects` = ?,`configuredOneShotEffects` = ?,`sortOrder` = ?,`setEvents` = ?,`sceneImageUrl` = ?,`hasVocals` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySceneEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.lastModified)
          val _tmp: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(4, _tmp.toLong())
          statement.bindText(5, entity.collectionId)
          val _tmp_1: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(6, _tmp_1)
          val _tmp_2: String = __mapTypeConverter.toString(entity.description)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(8, _tmp_3)
          val _tmp_4: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(9, _tmp_4)
          val _tmp_5: String = __listTypeConverter.toString(entity.configuredAmbienceEffects)
          statement.bindText(10, _tmp_5)
          val _tmp_6: String = __listTypeConverter.toString(entity.configuredOneShotEffects)
          statement.bindText(11, _tmp_6)
          statement.bindLong(12, entity.sortOrder)
          val _tmp_7: String = __setEventListTypeConverter.toString(entity.setEvents)
          statement.bindText(13, _tmp_7)
          statement.bindText(14, entity.sceneImageUrl)
          val _tmp_8: Int = if (entity.hasVocals) 1 else 0
          statement.bindLong(15, _tmp_8.toLong())
          statement.bindText(16, entity.id)
        }
      })

  private val __upsertAdapterOfInventorySoundBankEntity: EntityUpsertAdapter<InventorySoundBankEntity> =
      EntityUpsertAdapter<InventorySoundBankEntity>(object : EntityInsertAdapter<InventorySoundBankEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventorySoundBankEntity` (`id`,`version`,`hash`,`name`,`path`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.name)
          statement.bindText(5, entity.path)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventorySoundBankEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `InventorySoundBankEntity` SET `id` = ?,`version` = ?,`hash` = ?,`name` = ?,`path` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.name)
          statement.bindText(5, entity.path)
          statement.bindText(6, entity.id)
        }
      })

  private val __upsertAdapterOfInventorySoundBankMediaCrossRef: EntityUpsertAdapter<InventorySoundBankMediaCrossRef> =
      EntityUpsertAdapter<InventorySoundBankMediaCrossRef>(object : EntityInsertAdapter<InventorySoundBankMediaCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventorySoundBankMediaCrossRef` (`soundBankId`,`mediaId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankMediaCrossRef) {
          statement.bindText(1, entity.soundBankId)
          statement.bindText(2, entity.mediaId)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventorySoundBankMediaCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `InventorySoundBankMediaCrossRef` SET `soundBankId` = ?,`mediaId` = ? WHERE `soundBankId` = ? AND `mediaId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankMediaCrossRef) {
          statement.bindText(1, entity.soundBankId)
          statement.bindText(2, entity.mediaId)
          statement.bindText(3, entity.soundBankId)
          statement.bindText(4, entity.mediaId)
        }
      })

  private val __upsertAdapterOfInventoryMediaEntity: EntityUpsertAdapter<InventoryMediaEntity> =
      EntityUpsertAdapter<InventoryMediaEntity>(object : EntityInsertAdapter<InventoryMediaEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventoryMediaEntity` (`id`,`version`,`hash`,`path`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventoryMediaEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.path)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventoryMediaEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `InventoryMediaEntity` SET `id` = ?,`version` = ?,`hash` = ?,`path` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventoryMediaEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.path)
          statement.bindText(5, entity.id)
        }
      })

  private val __upsertAdapterOfInventorySceneSoundBankCrossRef: EntityUpsertAdapter<InventorySceneSoundBankCrossRef> =
      EntityUpsertAdapter<InventorySceneSoundBankCrossRef>(object : EntityInsertAdapter<InventorySceneSoundBankCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventorySceneSoundBankCrossRef` (`sceneId`,`soundBankId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySceneSoundBankCrossRef) {
          statement.bindText(1, entity.sceneId)
          statement.bindText(2, entity.soundBankId)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventorySceneSoundBankCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `InventorySceneSoundBankCrossRef` SET `sceneId` = ?,`soundBankId` = ? WHERE `sceneId` = ? AND `soundBankId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySceneSoundBankCrossRef) {
          statement.bindText(1, entity.sceneId)
          statement.bindText(2, entity.soundBankId)
          statement.bindText(3, entity.sceneId)
          statement.bindText(4, entity.soundBankId)
        }
      })

  private val __upsertAdapterOfInventoryAmbienceSoundEffectEntity: EntityUpsertAdapter<InventoryAmbienceSoundEffectEntity> =
      EntityUpsertAdapter<InventoryAmbienceSoundEffectEntity>(object : EntityInsertAdapter<InventoryAmbienceSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventoryAmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventoryAmbienceSoundEffectEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          val _tmp: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(3, _tmp)
          statement.bindText(4, entity.lastModified)
          val _tmp_1: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindText(6, entity.categoryId)
          val _tmp_2: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(8, _tmp_3)
          statement.bindLong(9, entity.sortOrder)
          statement.bindText(10, entity.startEvent)
          statement.bindText(11, entity.stopEvent)
          statement.bindText(12, entity.level1SetEvent)
          statement.bindText(13, entity.level2SetEvent)
          statement.bindText(14, entity.level3SetEvent)
          statement.bindText(15, entity.iconUrl)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventoryAmbienceSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `InventoryAmbienceSoundEffectEntity` SET `id` = ?,`version` = ?,`name` = ?,`lastModified` = ?,`isPremium` = ?,`categoryId` = ?,`tags` = ?,`searchTerms` = ?,`sortOrder` = ?,`startEvent` = ?,`stopEvent` = ?,`level1SetEvent` = ?,`level2SetEvent` = ?,`level3SetEvent` = ?,`iconUrl` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventoryAmbienceSoundEffectEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          val _tmp: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(3, _tmp)
          statement.bindText(4, entity.lastModified)
          val _tmp_1: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindText(6, entity.categoryId)
          val _tmp_2: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(8, _tmp_3)
          statement.bindLong(9, entity.sortOrder)
          statement.bindText(10, entity.startEvent)
          statement.bindText(11, entity.stopEvent)
          statement.bindText(12, entity.level1SetEvent)
          statement.bindText(13, entity.level2SetEvent)
          statement.bindText(14, entity.level3SetEvent)
          statement.bindText(15, entity.iconUrl)
          statement.bindText(16, entity.id)
        }
      })

  private val __upsertAdapterOfInventorySoundBankBySceneAndAmbienceEffectCrossRef: EntityUpsertAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef> =
      EntityUpsertAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef>(object : EntityInsertAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventorySoundBankBySceneAndAmbienceEffectCrossRef` (`ambienceSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankBySceneAndAmbienceEffectCrossRef) {
          statement.bindText(1, entity.ambienceSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventorySoundBankBySceneAndAmbienceEffectCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `InventorySoundBankBySceneAndAmbienceEffectCrossRef` SET `ambienceSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `ambienceSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankBySceneAndAmbienceEffectCrossRef) {
          statement.bindText(1, entity.ambienceSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
          statement.bindText(4, entity.ambienceSoundEffectEntityId)
          statement.bindText(5, entity.sceneId)
          statement.bindText(6, entity.soundBankEntityId)
        }
      })

  private val __upsertAdapterOfInventoryOneShotSoundEffectEntity: EntityUpsertAdapter<InventoryOneShotSoundEffectEntity> =
      EntityUpsertAdapter<InventoryOneShotSoundEffectEntity>(object : EntityInsertAdapter<InventoryOneShotSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventoryOneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`tapEvent`,`iconUrl`,`tapDurationSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventoryOneShotSoundEffectEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          val _tmp: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(3, _tmp)
          statement.bindText(4, entity.lastModified)
          val _tmp_1: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindText(6, entity.categoryId)
          val _tmp_2: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(8, _tmp_3)
          statement.bindLong(9, entity.sortOrder)
          statement.bindText(10, entity.tapEvent)
          statement.bindText(11, entity.iconUrl)
          statement.bindDouble(12, entity.tapDurationSeconds)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventoryOneShotSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `InventoryOneShotSoundEffectEntity` SET `id` = ?,`version` = ?,`name` = ?,`lastModified` = ?,`isPremium` = ?,`categoryId` = ?,`tags` = ?,`searchTerms` = ?,`sortOrder` = ?,`tapEvent` = ?,`iconUrl` = ?,`tapDurationSeconds` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventoryOneShotSoundEffectEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          val _tmp: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(3, _tmp)
          statement.bindText(4, entity.lastModified)
          val _tmp_1: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindText(6, entity.categoryId)
          val _tmp_2: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(8, _tmp_3)
          statement.bindLong(9, entity.sortOrder)
          statement.bindText(10, entity.tapEvent)
          statement.bindText(11, entity.iconUrl)
          statement.bindDouble(12, entity.tapDurationSeconds)
          statement.bindText(13, entity.id)
        }
      })

  private val __upsertAdapterOfInventorySoundBankBySceneAndOneShotEffectCrossRef: EntityUpsertAdapter<InventorySoundBankBySceneAndOneShotEffectCrossRef> =
      EntityUpsertAdapter<InventorySoundBankBySceneAndOneShotEffectCrossRef>(object : EntityInsertAdapter<InventorySoundBankBySceneAndOneShotEffectCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `InventorySoundBankBySceneAndOneShotEffectCrossRef` (`oneShotSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankBySceneAndOneShotEffectCrossRef) {
          statement.bindText(1, entity.oneShotSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
        }
      }, object : EntityDeleteOrUpdateAdapter<InventorySoundBankBySceneAndOneShotEffectCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `InventorySoundBankBySceneAndOneShotEffectCrossRef` SET `oneShotSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `oneShotSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: InventorySoundBankBySceneAndOneShotEffectCrossRef) {
          statement.bindText(1, entity.oneShotSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
          statement.bindText(4, entity.oneShotSoundEffectEntityId)
          statement.bindText(5, entity.sceneId)
          statement.bindText(6, entity.soundBankEntityId)
        }
      })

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

  public override fun getAllAsFlow(): Flow<List<InventorySceneWithSoundBanks>> {
    val _sql: String = "SELECT * FROM InventorySceneEntity"
    return createFlow(__db, true, arrayOf("InventorySceneSoundBankCrossRef", "InventorySoundBankEntity", "InventorySceneEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfConfiguredAmbienceEffects: Int = getColumnIndexOrThrow(_stmt, "configuredAmbienceEffects")
        val _columnIndexOfConfiguredOneShotEffects: Int = getColumnIndexOrThrow(_stmt, "configuredOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _collectionSoundBanks: MutableMap<String, MutableList<InventorySoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipInventorySoundBankEntity(_connection, _collectionSoundBanks)
        val _result: MutableList<InventorySceneWithSoundBanks> = mutableListOf()
        while (_stmt.step()) {
          val _item: InventorySceneWithSoundBanks
          val _tmpScene: InventorySceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_1)
          val _tmpDescription: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_2)
          val _tmpTags: List<Map<String, String>>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpConfiguredAmbienceEffects: List<String>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfConfiguredAmbienceEffects)
          _tmpConfiguredAmbienceEffects = __listTypeConverter.fromString(_tmp_5)
          val _tmpConfiguredOneShotEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfConfiguredOneShotEffects)
          _tmpConfiguredOneShotEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpSetEvents: List<DatabaseSetEvent>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfSetEvents)
          _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_7)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpHasVocals: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_8 != 0
          _tmpScene = InventorySceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpConfiguredAmbienceEffects,_tmpConfiguredOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpHasVocals)
          val _tmpSoundBanksCollection: MutableList<InventorySoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _item = InventorySceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: String): InventorySceneWithSoundBanks? {
    val _sql: String = "SELECT * FROM InventorySceneEntity WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfConfiguredAmbienceEffects: Int = getColumnIndexOrThrow(_stmt, "configuredAmbienceEffects")
        val _columnIndexOfConfiguredOneShotEffects: Int = getColumnIndexOrThrow(_stmt, "configuredOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _collectionSoundBanks: MutableMap<String, MutableList<InventorySoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipInventorySoundBankEntity(_connection, _collectionSoundBanks)
        val _result: InventorySceneWithSoundBanks?
        if (_stmt.step()) {
          val _tmpScene: InventorySceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_1)
          val _tmpDescription: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_2)
          val _tmpTags: List<Map<String, String>>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpConfiguredAmbienceEffects: List<String>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfConfiguredAmbienceEffects)
          _tmpConfiguredAmbienceEffects = __listTypeConverter.fromString(_tmp_5)
          val _tmpConfiguredOneShotEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfConfiguredOneShotEffects)
          _tmpConfiguredOneShotEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpSetEvents: List<DatabaseSetEvent>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfSetEvents)
          _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_7)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpHasVocals: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_8 != 0
          _tmpScene = InventorySceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpConfiguredAmbienceEffects,_tmpConfiguredOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpHasVocals)
          val _tmpSoundBanksCollection: MutableList<InventorySoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _result = InventorySceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<InventorySceneWithSoundBanks> {
    val _sql: String = "SELECT * FROM InventorySceneEntity"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfConfiguredAmbienceEffects: Int = getColumnIndexOrThrow(_stmt, "configuredAmbienceEffects")
        val _columnIndexOfConfiguredOneShotEffects: Int = getColumnIndexOrThrow(_stmt, "configuredOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _collectionSoundBanks: MutableMap<String, MutableList<InventorySoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipInventorySoundBankEntity(_connection, _collectionSoundBanks)
        val _result: MutableList<InventorySceneWithSoundBanks> = mutableListOf()
        while (_stmt.step()) {
          val _item: InventorySceneWithSoundBanks
          val _tmpScene: InventorySceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_1)
          val _tmpDescription: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_2)
          val _tmpTags: List<Map<String, String>>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpConfiguredAmbienceEffects: List<String>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfConfiguredAmbienceEffects)
          _tmpConfiguredAmbienceEffects = __listTypeConverter.fromString(_tmp_5)
          val _tmpConfiguredOneShotEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfConfiguredOneShotEffects)
          _tmpConfiguredOneShotEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpSetEvents: List<DatabaseSetEvent>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfSetEvents)
          _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_7)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpHasVocals: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_8 != 0
          _tmpScene = InventorySceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpConfiguredAmbienceEffects,_tmpConfiguredOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpHasVocals)
          val _tmpSoundBanksCollection: MutableList<InventorySoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _item = InventorySceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllEntities(): List<InventorySceneEntity> {
    val _sql: String = "SELECT * FROM InventorySceneEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfConfiguredAmbienceEffects: Int = getColumnIndexOrThrow(_stmt, "configuredAmbienceEffects")
        val _columnIndexOfConfiguredOneShotEffects: Int = getColumnIndexOrThrow(_stmt, "configuredOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _result: MutableList<InventorySceneEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: InventorySceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_1)
          val _tmpDescription: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_2)
          val _tmpTags: List<Map<String, String>>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpConfiguredAmbienceEffects: List<String>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfConfiguredAmbienceEffects)
          _tmpConfiguredAmbienceEffects = __listTypeConverter.fromString(_tmp_5)
          val _tmpConfiguredOneShotEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfConfiguredOneShotEffects)
          _tmpConfiguredOneShotEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpSetEvents: List<DatabaseSetEvent>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfSetEvents)
          _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_7)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpHasVocals: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_8 != 0
          _item = InventorySceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpConfiguredAmbienceEffects,_tmpConfiguredOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpHasVocals)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllByIds(ids: List<String>): List<InventorySceneWithSoundBanks> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM InventorySceneEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfConfiguredAmbienceEffects: Int = getColumnIndexOrThrow(_stmt, "configuredAmbienceEffects")
        val _columnIndexOfConfiguredOneShotEffects: Int = getColumnIndexOrThrow(_stmt, "configuredOneShotEffects")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfSetEvents: Int = getColumnIndexOrThrow(_stmt, "setEvents")
        val _columnIndexOfSceneImageUrl: Int = getColumnIndexOrThrow(_stmt, "sceneImageUrl")
        val _columnIndexOfHasVocals: Int = getColumnIndexOrThrow(_stmt, "hasVocals")
        val _collectionSoundBanks: MutableMap<String, MutableList<InventorySoundBankEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionSoundBanks.containsKey(_tmpKey)) {
            _collectionSoundBanks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipInventorySoundBankEntity(_connection, _collectionSoundBanks)
        val _result: MutableList<InventorySceneWithSoundBanks> = mutableListOf()
        while (_stmt.step()) {
          val _item: InventorySceneWithSoundBanks
          val _tmpScene: InventorySceneEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpLastModified: String
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified)
          val _tmpIsPremium: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmp != 0
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpName: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfName)
          _tmpName = __mapTypeConverter.fromString(_tmp_1)
          val _tmpDescription: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          _tmpDescription = __mapTypeConverter.fromString(_tmp_2)
          val _tmpTags: List<Map<String, String>>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __listMapTypeConverter.fromString(_tmp_3)
          val _tmpSearchTerms: List<Map<String, String>>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfSearchTerms)
          _tmpSearchTerms = __listMapTypeConverter.fromString(_tmp_4)
          val _tmpConfiguredAmbienceEffects: List<String>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfConfiguredAmbienceEffects)
          _tmpConfiguredAmbienceEffects = __listTypeConverter.fromString(_tmp_5)
          val _tmpConfiguredOneShotEffects: List<String>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfConfiguredOneShotEffects)
          _tmpConfiguredOneShotEffects = __listTypeConverter.fromString(_tmp_6)
          val _tmpSortOrder: Long
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder)
          val _tmpSetEvents: List<DatabaseSetEvent>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfSetEvents)
          _tmpSetEvents = __setEventListTypeConverter.fromString(_tmp_7)
          val _tmpSceneImageUrl: String
          _tmpSceneImageUrl = _stmt.getText(_columnIndexOfSceneImageUrl)
          val _tmpHasVocals: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfHasVocals).toInt()
          _tmpHasVocals = _tmp_8 != 0
          _tmpScene = InventorySceneEntity(_tmpId,_tmpVersion,_tmpLastModified,_tmpIsPremium,_tmpCollectionId,_tmpName,_tmpDescription,_tmpTags,_tmpSearchTerms,_tmpConfiguredAmbienceEffects,_tmpConfiguredOneShotEffects,_tmpSortOrder,_tmpSetEvents,_tmpSceneImageUrl,_tmpHasVocals)
          val _tmpSoundBanksCollection: MutableList<InventorySoundBankEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpSoundBanksCollection = _collectionSoundBanks.getValue(_tmpKey_1)
          _item = InventorySceneWithSoundBanks(_tmpScene,_tmpSoundBanksCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertScenes(inventorySceneEntities: List<InventorySceneEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventorySceneEntity.upsert(_connection, inventorySceneEntities)
  }

  public override suspend fun deleteScenes(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySceneEntity WHERE id IN (")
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

  public override suspend fun upsertSoundBanks(soundBanks: List<InventorySoundBankEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventorySoundBankEntity.upsert(_connection, soundBanks)
  }

  public override suspend fun deleteSoundBanks(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankEntity WHERE id IN (")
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

  public override suspend fun upsertSoundBankCrossRefs(soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventorySoundBankMediaCrossRef.upsert(_connection, soundBankCrossRefs)
  }

  public override suspend fun deleteSoundBankCrossRefsBySoundBankIds(soundBankIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankMediaCrossRef WHERE soundBankId IN (")
    val _inputSize: Int = soundBankIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in soundBankIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertMedia(media: List<InventoryMediaEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventoryMediaEntity.upsert(_connection, media)
  }

  public override suspend fun deleteMedia(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventoryMediaEntity WHERE id IN (")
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

  public override suspend fun upsertSceneCrossRefs(sceneCrossRefs: List<InventorySceneSoundBankCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventorySceneSoundBankCrossRef.upsert(_connection, sceneCrossRefs)
  }

  public override suspend fun deleteSceneCrossRefsBySceneIds(sceneIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySceneSoundBankCrossRef WHERE sceneId IN (")
    val _inputSize: Int = sceneIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in sceneIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertAmbienceEffects(inventoryAmbienceEntities: List<InventoryAmbienceSoundEffectEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventoryAmbienceSoundEffectEntity.upsert(_connection, inventoryAmbienceEntities)
  }

  public override suspend fun upsertAmbienceCrossRefs(ambienceCrossRefs: List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventorySoundBankBySceneAndAmbienceEffectCrossRef.upsert(_connection, ambienceCrossRefs)
  }

  public override suspend fun deleteAmbienceEffects(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventoryAmbienceSoundEffectEntity WHERE id IN (")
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

  public override suspend fun deleteAmbienceCrossRefsByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (")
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

  public override suspend fun upsertOneShots(inventoryOneShotEntities: List<InventoryOneShotSoundEffectEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventoryOneShotSoundEffectEntity.upsert(_connection, inventoryOneShotEntities)
  }

  public override suspend fun upsertOneShotCrossRefs(oneShotCrossRefs: List<InventorySoundBankBySceneAndOneShotEffectCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfInventorySoundBankBySceneAndOneShotEffectCrossRef.upsert(_connection, oneShotCrossRefs)
  }

  public override suspend fun deleteOneShotEffects(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventoryOneShotSoundEffectEntity WHERE id IN (")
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

  public override suspend fun deleteOneShotCrossRefsByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId IN (")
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

  public override suspend fun upsertMetadata(contentMetadataEntity: ContentMetadataEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfContentMetadataEntity.upsert(_connection, contentMetadataEntity)
  }

  public override suspend fun deleteInventoryAmbienceCrossRefsBySceneIds(sceneIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE sceneId IN (")
    val _inputSize: Int = sceneIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in sceneIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAmbienceSoundBankCrossRefsBySoundBankIds(soundBankIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE soundBankEntityId IN (")
    val _inputSize: Int = soundBankIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in soundBankIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteInventoryOneShotCrossRefsBySceneIds(sceneIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE sceneId IN (")
    val _inputSize: Int = sceneIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in sceneIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOneShotSoundBankCrossRefsBySoundBankIds(soundBankIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE soundBankEntityId IN (")
    val _inputSize: Int = soundBankIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in soundBankIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSceneConfiguration(sceneId: String, configuredAmbienceEffects: List<String>, configuredOneShotEffects: List<String>): Unit {
    val _sql: String = "UPDATE InventorySceneEntity SET configuredAmbienceEffects = ?, configuredOneShotEffects = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpConfiguredAmbienceEffects: String = __listTypeConverter.toString(configuredAmbienceEffects)
        _stmt.bindText(_argIndex, _tmpConfiguredAmbienceEffects)
        _argIndex++
        val _tmpConfiguredOneShotEffects: String = __listTypeConverter.toString(configuredOneShotEffects)
        _stmt.bindText(_argIndex, _tmpConfiguredOneShotEffects)
        _argIndex++
        _stmt.bindText(_argIndex, sceneId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertScenesAndEffects(
    sceneEntities: List<InventorySceneEntity>,
    sceneCrossRefs: List<InventorySceneSoundBankCrossRef>,
    ambienceEntities: List<InventoryAmbienceSoundEffectEntity>,
    ambienceCrossRefs: List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>,
    oneShotEntities: List<InventoryOneShotSoundEffectEntity>,
    oneShotCrossRefs: List<InventorySoundBankBySceneAndOneShotEffectCrossRef>,
    soundBankEntities: List<InventorySoundBankEntity>,
    soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>,
    mediaEntities: List<InventoryMediaEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@InventorySceneDao_Impl.upsertScenesAndEffects(sceneEntities, sceneCrossRefs, ambienceEntities, ambienceCrossRefs, oneShotEntities, oneShotCrossRefs, soundBankEntities, soundBankCrossRefs, mediaEntities)
  }

  public override suspend fun updateScenesAndEffects(
    sceneEntities: List<InventorySceneEntity>,
    sceneCrossRefs: List<InventorySceneSoundBankCrossRef>,
    ambienceEntities: List<InventoryAmbienceSoundEffectEntity>,
    ambienceCrossRefs: List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>,
    oneShotEntities: List<InventoryOneShotSoundEffectEntity>,
    oneShotCrossRefs: List<InventorySoundBankBySceneAndOneShotEffectCrossRef>,
    soundBankEntities: List<InventorySoundBankEntity>,
    soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>,
    mediaEntities: List<InventoryMediaEntity>,
    deleteSceneIds: List<String>,
    deleteAmbiencesIds: List<String>,
    deleteOneShotsIds: List<String>,
    deleteSoundBankIds: List<String>,
    deleteMediaIds: List<String>,
    version: Version,
  ): Unit = performInTransactionSuspending(__db) {
    super@InventorySceneDao_Impl.updateScenesAndEffects(sceneEntities, sceneCrossRefs, ambienceEntities, ambienceCrossRefs, oneShotEntities, oneShotCrossRefs, soundBankEntities, soundBankCrossRefs, mediaEntities, deleteSceneIds, deleteAmbiencesIds, deleteOneShotsIds, deleteSoundBankIds, deleteMediaIds, version)
  }

  public override suspend fun delete(
    sceneIds: List<String>,
    soundBankIds: List<String>,
    mediaIds: List<String>,
  ): Unit = performInTransactionSuspending(__db) {
    super@InventorySceneDao_Impl.delete(sceneIds, soundBankIds, mediaIds)
  }

  public override suspend fun deleteOrphanedAmbienceSoundBankCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE soundBankEntityId NOT IN (SELECT id FROM InventorySoundBankEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedAmbienceSceneCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE sceneId NOT IN ( SELECT id FROM InventorySceneEntity UNION SELECT 'default' )"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedAmbienceEffectCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId NOT IN (SELECT id FROM InventoryAmbienceSoundEffectEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedOneShotSoundBankCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE soundBankEntityId NOT IN (SELECT id FROM InventorySoundBankEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedOneShotSceneCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE sceneId NOT IN ( SELECT id FROM InventorySceneEntity UNION SELECT 'default' )"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedOneShotEffectCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId NOT IN (SELECT id FROM InventoryOneShotSoundEffectEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedSceneSoundBankCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySceneSoundBankCrossRef WHERE soundBankId NOT IN (SELECT id FROM InventorySoundBankEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedSceneCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySceneSoundBankCrossRef WHERE sceneId NOT IN (SELECT id FROM InventorySceneEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedSoundBankMediaSoundBankCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankMediaCrossRef WHERE soundBankId NOT IN (SELECT id FROM InventorySoundBankEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanedSoundBankMediaCrossRefs(): Unit {
    val _sql: String = "DELETE FROM InventorySoundBankMediaCrossRef WHERE mediaId NOT IN (SELECT id FROM InventoryMediaEntity)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun cleanupOrphanedCrossRefs(): Unit = performInTransactionSuspending(__db) {
    super@InventorySceneDao_Impl.cleanupOrphanedCrossRefs()
  }

  private fun __fetchRelationshipInventorySoundBankEntity(_connection: SQLiteConnection,
      _map: MutableMap<String, MutableList<InventorySoundBankEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipInventorySoundBankEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `InventorySoundBankEntity`.`id` AS `id`,`InventorySoundBankEntity`.`version` AS `version`,`InventorySoundBankEntity`.`hash` AS `hash`,`InventorySoundBankEntity`.`name` AS `name`,`InventorySoundBankEntity`.`path` AS `path`,_junction.`sceneId` FROM `InventorySceneSoundBankCrossRef` AS _junction INNER JOIN `InventorySoundBankEntity` ON (_junction.`soundBankId` = `InventorySoundBankEntity`.`id`) WHERE _junction.`sceneId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 5
      val _columnIndexOfId: Int = 0
      val _columnIndexOfVersion: Int = 1
      val _columnIndexOfHash: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfPath: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<InventorySoundBankEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: InventorySoundBankEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVersion: Long
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          _item_1 = InventorySoundBankEntity(_tmpId,_tmpVersion,_tmpHash,_tmpName,_tmpPath)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
