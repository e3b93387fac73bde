package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.EntityCatalog
import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneCollectionEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.VictorySegmentDurationEntity
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CatalogDao_Impl(
  __db: RoomDatabase,
) : CatalogDao {
  private val __db: RoomDatabase = __db

  private val __mapTypeConverter: MapTypeConverter = MapTypeConverter()

  private val __listMapTypeConverter: ListMapTypeConverter = ListMapTypeConverter()

  private val __listTypeConverter: ListTypeConverter = ListTypeConverter()

  private val __setEventListTypeConverter: SetEventListTypeConverter = SetEventListTypeConverter()

  private val __creditListTypeConverter: CreditListTypeConverter = CreditListTypeConverter()
  private val __upsertAdapterOfMediaEntity: EntityUpsertAdapter<MediaEntity> =
      EntityUpsertAdapter<MediaEntity>(object : EntityInsertAdapter<MediaEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `MediaEntity` (`id`,`version`,`hash`,`path`,`sizeBytes`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: MediaEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.path)
          statement.bindLong(5, entity.sizeBytes)
        }
      }, object : EntityDeleteOrUpdateAdapter<MediaEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `MediaEntity` SET `id` = ?,`version` = ?,`hash` = ?,`path` = ?,`sizeBytes` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: MediaEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.path)
          statement.bindLong(5, entity.sizeBytes)
          statement.bindText(6, entity.id)
        }
      })

  private val __upsertAdapterOfSoundBankEntity: EntityUpsertAdapter<SoundBankEntity> =
      EntityUpsertAdapter<SoundBankEntity>(object : EntityInsertAdapter<SoundBankEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `SoundBankEntity` (`id`,`version`,`hash`,`name`,`path`,`sizeBytes`) VALUES (?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.name)
          statement.bindText(5, entity.path)
          statement.bindLong(6, entity.sizeBytes)
        }
      }, object : EntityDeleteOrUpdateAdapter<SoundBankEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `SoundBankEntity` SET `id` = ?,`version` = ?,`hash` = ?,`name` = ?,`path` = ?,`sizeBytes` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.hash)
          statement.bindText(4, entity.name)
          statement.bindText(5, entity.path)
          statement.bindLong(6, entity.sizeBytes)
          statement.bindText(7, entity.id)
        }
      })

  private val __upsertAdapterOfSoundBankMediaCrossRef: EntityUpsertAdapter<SoundBankMediaCrossRef> =
      EntityUpsertAdapter<SoundBankMediaCrossRef>(object : EntityInsertAdapter<SoundBankMediaCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `SoundBankMediaCrossRef` (`soundBankId`,`mediaId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankMediaCrossRef) {
          statement.bindText(1, entity.soundBankId)
          statement.bindText(2, entity.mediaId)
        }
      }, object : EntityDeleteOrUpdateAdapter<SoundBankMediaCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `SoundBankMediaCrossRef` SET `soundBankId` = ?,`mediaId` = ? WHERE `soundBankId` = ? AND `mediaId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankMediaCrossRef) {
          statement.bindText(1, entity.soundBankId)
          statement.bindText(2, entity.mediaId)
          statement.bindText(3, entity.soundBankId)
          statement.bindText(4, entity.mediaId)
        }
      })

  private val __upsertAdapterOfAmbienceSoundEffectEntity: EntityUpsertAdapter<AmbienceSoundEffectEntity> =
      EntityUpsertAdapter<AmbienceSoundEffectEntity>(object : EntityInsertAdapter<AmbienceSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `AmbienceSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`startEvent`,`stopEvent`,`level1SetEvent`,`level2SetEvent`,`level3SetEvent`,`iconUrl`,`credits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: AmbienceSoundEffectEntity) {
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
          val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
          statement.bindText(16, _tmp_4)
        }
      }, object : EntityDeleteOrUpdateAdapter<AmbienceSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `AmbienceSoundEffectEntity` SET `id` = ?,`version` = ?,`name` = ?,`lastModified` = ?,`isPremium` = ?,`categoryId` = ?,`tags` = ?,`searchTerms` = ?,`sortOrder` = ?,`startEvent` = ?,`stopEvent` = ?,`level1SetEvent` = ?,`level2SetEvent` = ?,`level3SetEvent` = ?,`iconUrl` = ?,`credits` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: AmbienceSoundEffectEntity) {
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
          val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
          statement.bindText(16, _tmp_4)
          statement.bindText(17, entity.id)
        }
      })

  private val __upsertAdapterOfSoundBankBySceneAndAmbienceEffectCrossRef: EntityUpsertAdapter<SoundBankBySceneAndAmbienceEffectCrossRef> =
      EntityUpsertAdapter<SoundBankBySceneAndAmbienceEffectCrossRef>(object : EntityInsertAdapter<SoundBankBySceneAndAmbienceEffectCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `SoundBankBySceneAndAmbienceEffectCrossRef` (`ambienceSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankBySceneAndAmbienceEffectCrossRef) {
          statement.bindText(1, entity.ambienceSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
        }
      }, object : EntityDeleteOrUpdateAdapter<SoundBankBySceneAndAmbienceEffectCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `SoundBankBySceneAndAmbienceEffectCrossRef` SET `ambienceSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `ambienceSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankBySceneAndAmbienceEffectCrossRef) {
          statement.bindText(1, entity.ambienceSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
          statement.bindText(4, entity.ambienceSoundEffectEntityId)
          statement.bindText(5, entity.sceneId)
          statement.bindText(6, entity.soundBankEntityId)
        }
      })

  private val __upsertAdapterOfOneShotSoundEffectEntity: EntityUpsertAdapter<OneShotSoundEffectEntity> =
      EntityUpsertAdapter<OneShotSoundEffectEntity>(object : EntityInsertAdapter<OneShotSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `OneShotSoundEffectEntity` (`id`,`version`,`name`,`lastModified`,`isPremium`,`categoryId`,`tags`,`searchTerms`,`sortOrder`,`tapEvent`,`iconUrl`,`tapDurationSeconds`,`credits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: OneShotSoundEffectEntity) {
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
          val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
          statement.bindText(13, _tmp_4)
        }
      }, object : EntityDeleteOrUpdateAdapter<OneShotSoundEffectEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `OneShotSoundEffectEntity` SET `id` = ?,`version` = ?,`name` = ?,`lastModified` = ?,`isPremium` = ?,`categoryId` = ?,`tags` = ?,`searchTerms` = ?,`sortOrder` = ?,`tapEvent` = ?,`iconUrl` = ?,`tapDurationSeconds` = ?,`credits` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: OneShotSoundEffectEntity) {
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
          val _tmp_4: String = __creditListTypeConverter.toString(entity.credits)
          statement.bindText(13, _tmp_4)
          statement.bindText(14, entity.id)
        }
      })

  private val __upsertAdapterOfSoundBankBySceneAndOneShotEffectCrossRef: EntityUpsertAdapter<SoundBankBySceneAndOneShotEffectCrossRef> =
      EntityUpsertAdapter<SoundBankBySceneAndOneShotEffectCrossRef>(object : EntityInsertAdapter<SoundBankBySceneAndOneShotEffectCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `SoundBankBySceneAndOneShotEffectCrossRef` (`oneShotSoundEffectEntityId`,`sceneId`,`soundBankEntityId`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankBySceneAndOneShotEffectCrossRef) {
          statement.bindText(1, entity.oneShotSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
        }
      }, object : EntityDeleteOrUpdateAdapter<SoundBankBySceneAndOneShotEffectCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `SoundBankBySceneAndOneShotEffectCrossRef` SET `oneShotSoundEffectEntityId` = ?,`sceneId` = ?,`soundBankEntityId` = ? WHERE `oneShotSoundEffectEntityId` = ? AND `sceneId` = ? AND `soundBankEntityId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SoundBankBySceneAndOneShotEffectCrossRef) {
          statement.bindText(1, entity.oneShotSoundEffectEntityId)
          statement.bindText(2, entity.sceneId)
          statement.bindText(3, entity.soundBankEntityId)
          statement.bindText(4, entity.oneShotSoundEffectEntityId)
          statement.bindText(5, entity.sceneId)
          statement.bindText(6, entity.soundBankEntityId)
        }
      })

  private val __upsertAdapterOfSceneEntity: EntityUpsertAdapter<SceneEntity> =
      EntityUpsertAdapter<SceneEntity>(object : EntityInsertAdapter<SceneEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `SceneEntity` (`id`,`version`,`lastModified`,`isPremium`,`isFeatured`,`collectionId`,`name`,`description`,`tags`,`searchTerms`,`defaultAmbienceEffects`,`defaultOneShotEffects`,`sortOrder`,`setEvents`,`sceneImageUrl`,`audioPreviewUrl`,`credits`,`hasVocals`,`featureTags`,`featuredSortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SceneEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.lastModified)
          val _tmp: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(4, _tmp.toLong())
          val _tmp_1: Int = if (entity.isFeatured) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindText(6, entity.collectionId)
          val _tmp_2: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __mapTypeConverter.toString(entity.description)
          statement.bindText(8, _tmp_3)
          val _tmp_4: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(9, _tmp_4)
          val _tmp_5: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(10, _tmp_5)
          val _tmp_6: String = __listTypeConverter.toString(entity.defaultAmbienceEffects)
          statement.bindText(11, _tmp_6)
          val _tmp_7: String = __listTypeConverter.toString(entity.defaultOneShotEffects)
          statement.bindText(12, _tmp_7)
          statement.bindLong(13, entity.sortOrder)
          val _tmp_8: String = __setEventListTypeConverter.toString(entity.setEvents)
          statement.bindText(14, _tmp_8)
          statement.bindText(15, entity.sceneImageUrl)
          statement.bindText(16, entity.audioPreviewUrl)
          val _tmp_9: String = __creditListTypeConverter.toString(entity.credits)
          statement.bindText(17, _tmp_9)
          val _tmp_10: Int = if (entity.hasVocals) 1 else 0
          statement.bindLong(18, _tmp_10.toLong())
          val _tmp_11: String = __listTypeConverter.toString(entity.featureTags)
          statement.bindText(19, _tmp_11)
          val _tmpFeaturedSortOrder: Long? = entity.featuredSortOrder
          if (_tmpFeaturedSortOrder == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpFeaturedSortOrder)
          }
        }
      }, object : EntityDeleteOrUpdateAdapter<SceneEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `SceneEntity` SET `id` = ?,`version` = ?,`lastModified` = ?,`isPremium` = ?,`isFeatured` = ?,`collectionId` = ?,`name` = ?,`description` = ?,`tags` = ?,`searchTerms` = ?,`defaultAmbienceEffects` = ?,`defaultOneShotEffects` = ?,`sortOrder` = ?,`setEvents` = ?,`sceneImageUrl` = ?,`audioPreviewUrl` = ?,`credits` = ?,`hasVocals` = ?,`featureTags` = ?,`featuredSortOrder` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SceneEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.version)
          statement.bindText(3, entity.lastModified)
          val _tmp: Int = if (entity.isPremium) 1 else 0
          statement.bindLong(4, _tmp.toLong())
          val _tmp_1: Int = if (entity.isFeatured) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindText(6, entity.collectionId)
          val _tmp_2: String = __mapTypeConverter.toString(entity.name)
          statement.bindText(7, _tmp_2)
          val _tmp_3: String = __mapTypeConverter.toString(entity.description)
          statement.bindText(8, _tmp_3)
          val _tmp_4: String = __listMapTypeConverter.toString(entity.tags)
          statement.bindText(9, _tmp_4)
          val _tmp_5: String = __listMapTypeConverter.toString(entity.searchTerms)
          statement.bindText(10, _tmp_5)
          val _tmp_6: String = __listTypeConverter.toString(entity.defaultAmbienceEffects)
          statement.bindText(11, _tmp_6)
          val _tmp_7: String = __listTypeConverter.toString(entity.defaultOneShotEffects)
          statement.bindText(12, _tmp_7)
          statement.bindLong(13, entity.sortOrder)
          val _tmp_8: String = __setEventListTypeConverter.toString(entity.setEvents)
          statement.bindText(14, _tmp_8)
          statement.bindText(15, entity.sceneImageUrl)
          statement.bindText(16, entity.audioPreviewUrl)
          val _tmp_9: String = __creditListTypeConverter.toString(entity.credits)
          statement.bindText(17, _tmp_9)
          val _tmp_10: Int = if (entity.hasVocals) 1 else 0
          statement.bindLong(18, _tmp_10.toLong())
          val _tmp_11: String = __listTypeConverter.toString(entity.featureTags)
          statement.bindText(19, _tmp_11)
          val _tmpFeaturedSortOrder: Long? = entity.featuredSortOrder
          if (_tmpFeaturedSortOrder == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpFeaturedSortOrder)
          }
          statement.bindText(21, entity.id)
        }
      })

  private val __upsertAdapterOfSceneSoundBankCrossRef: EntityUpsertAdapter<SceneSoundBankCrossRef> =
      EntityUpsertAdapter<SceneSoundBankCrossRef>(object : EntityInsertAdapter<SceneSoundBankCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT INTO `SceneSoundBankCrossRef` (`sceneId`,`soundBankId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SceneSoundBankCrossRef) {
          statement.bindText(1, entity.sceneId)
          statement.bindText(2, entity.soundBankId)
        }
      }, object : EntityDeleteOrUpdateAdapter<SceneSoundBankCrossRef>() {
        protected override fun createQuery(): String =
            "UPDATE `SceneSoundBankCrossRef` SET `sceneId` = ?,`soundBankId` = ? WHERE `sceneId` = ? AND `soundBankId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SceneSoundBankCrossRef) {
          statement.bindText(1, entity.sceneId)
          statement.bindText(2, entity.soundBankId)
          statement.bindText(3, entity.sceneId)
          statement.bindText(4, entity.soundBankId)
        }
      })

  private val __upsertAdapterOfSceneCollectionEntity: EntityUpsertAdapter<SceneCollectionEntity> =
      EntityUpsertAdapter<SceneCollectionEntity>(object : EntityInsertAdapter<SceneCollectionEntity>() {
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

  private val __upsertAdapterOfSoundEffectCategoryEntity: EntityUpsertAdapter<SoundEffectCategoryEntity> =
      EntityUpsertAdapter<SoundEffectCategoryEntity>(object : EntityInsertAdapter<SoundEffectCategoryEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `SoundEffectCategoryEntity` (`id`,`sortOrder`,`displayName`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SoundEffectCategoryEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.sortOrder)
          val _tmp: String = __mapTypeConverter.toString(entity.displayName)
          statement.bindText(3, _tmp)
        }
      }, object : EntityDeleteOrUpdateAdapter<SoundEffectCategoryEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `SoundEffectCategoryEntity` SET `id` = ?,`sortOrder` = ?,`displayName` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SoundEffectCategoryEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.sortOrder)
          val _tmp: String = __mapTypeConverter.toString(entity.displayName)
          statement.bindText(3, _tmp)
          statement.bindText(4, entity.id)
        }
      })

  private val __upsertAdapterOfVictorySegmentDurationEntity: EntityUpsertAdapter<VictorySegmentDurationEntity> =
      EntityUpsertAdapter<VictorySegmentDurationEntity>(object : EntityInsertAdapter<VictorySegmentDurationEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `VictorySegmentDurationEntity` (`segmentId`,`durationMs`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: VictorySegmentDurationEntity) {
          statement.bindText(1, entity.segmentId)
          statement.bindLong(2, entity.durationMs)
        }
      }, object : EntityDeleteOrUpdateAdapter<VictorySegmentDurationEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `VictorySegmentDurationEntity` SET `segmentId` = ?,`durationMs` = ? WHERE `segmentId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: VictorySegmentDurationEntity) {
          statement.bindText(1, entity.segmentId)
          statement.bindLong(2, entity.durationMs)
          statement.bindText(3, entity.segmentId)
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

  public override suspend fun upsertMedia(mediaEntities: List<MediaEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfMediaEntity.upsert(_connection, mediaEntities)
  }

  public override suspend fun deleteMediaById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM mediaEntity WHERE id IN (")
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

  public override suspend fun upsertSoundBanks(soundBankEntities: List<SoundBankEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSoundBankEntity.upsert(_connection, soundBankEntities)
  }

  public override suspend fun upsertSoundBankCrossRefs(soundBankMediaCrossRefs: List<SoundBankMediaCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSoundBankMediaCrossRef.upsert(_connection, soundBankMediaCrossRefs)
  }

  public override suspend fun deleteSoundBanksById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM soundBankEntity WHERE id IN (")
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

  public override suspend fun deleteSoundBankCrossRefsById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM soundBankMediaCrossRef WHERE soundBankId IN (")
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

  public override suspend fun upsertAmbienceEffects(ambienceSoundEffectEntities: List<AmbienceSoundEffectEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfAmbienceSoundEffectEntity.upsert(_connection, ambienceSoundEffectEntities)
  }

  public override suspend fun upsertAmbienceCrossRefs(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndAmbienceEffectCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSoundBankBySceneAndAmbienceEffectCrossRef.upsert(_connection, soundBankBySceneAndEffectCrossRefs)
  }

  public override suspend fun deleteAmbienceEffectsById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM AmbienceSoundEffectEntity WHERE id IN (")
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

  public override suspend fun deleteAmbienceCrossRefsById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (")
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

  public override suspend fun upsertOneShots(oneShotSoundEffectEntities: List<OneShotSoundEffectEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfOneShotSoundEffectEntity.upsert(_connection, oneShotSoundEffectEntities)
  }

  public override suspend fun upsertOneShotCrossRefs(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndOneShotEffectCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSoundBankBySceneAndOneShotEffectCrossRef.upsert(_connection, soundBankBySceneAndEffectCrossRefs)
  }

  public override suspend fun deleteOneShotEffectsById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM OneShotSoundEffectEntity WHERE id IN (")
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

  public override suspend fun deleteOneShotCrossRefsById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId IN (")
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

  public override suspend fun upsertScenes(sceneEntities: List<SceneEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSceneEntity.upsert(_connection, sceneEntities)
  }

  public override suspend fun upsertSceneCrossRefs(sceneSoundBankCrossRefs: List<SceneSoundBankCrossRef>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSceneSoundBankCrossRef.upsert(_connection, sceneSoundBankCrossRefs)
  }

  public override suspend fun deleteScenesById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SceneEntity WHERE id IN (")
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

  public override suspend fun deleteSceneCrossRefsById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SceneSoundBankCrossRef WHERE sceneId IN (")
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

  public override suspend fun upsertSceneCollections(sceneCollectionEntities: List<SceneCollectionEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSceneCollectionEntity.upsert(_connection, sceneCollectionEntities)
  }

  public override suspend fun deleteSceneCollectionsById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SceneCollectionEntity WHERE id IN (")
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

  public override suspend fun upsertSoundEffectCategories(soundEffectCategoryEntities: List<SoundEffectCategoryEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfSoundEffectCategoryEntity.upsert(_connection, soundEffectCategoryEntities)
  }

  public override suspend fun deleteSoundEffectCategoriesById(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM SoundEffectCategoryEntity WHERE id IN (")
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

  public override suspend fun upsertVictorySegmentDurations(entries: List<VictorySegmentDurationEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfVictorySegmentDurationEntity.upsert(_connection, entries)
  }

  public override suspend fun clearAllVictorySegmentDurations(): Unit {
    val _sql: String = "DELETE FROM VictorySegmentDurationEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertContentMetadata(contentMetadataEntity: ContentMetadataEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfContentMetadataEntity.upsert(_connection, contentMetadataEntity)
  }

  public override suspend fun clearAllMedia(): Unit {
    val _sql: String = "DELETE FROM MediaEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllSoundBanks(): Unit {
    val _sql: String = "DELETE FROM SoundBankEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllAmbienceEffects(): Unit {
    val _sql: String = "DELETE FROM AmbienceSoundEffectEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllOneShotEffects(): Unit {
    val _sql: String = "DELETE FROM OneShotSoundEffectEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllScenes(): Unit {
    val _sql: String = "DELETE FROM SceneEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllSceneCollections(): Unit {
    val _sql: String = "DELETE FROM SceneCollectionEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllSoundEffectCategories(): Unit {
    val _sql: String = "DELETE FROM SoundEffectCategoryEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllSoundBankMediaCrossRefs(): Unit {
    val _sql: String = "DELETE FROM SoundBankMediaCrossRef"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllAmbienceCrossRefs(): Unit {
    val _sql: String = "DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllOneShotCrossRefs(): Unit {
    val _sql: String = "DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllSceneCrossRefs(): Unit {
    val _sql: String = "DELETE FROM SceneSoundBankCrossRef"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun replaceCatalog(
    entityCatalog: EntityCatalog,
  ): Unit = performInTransactionSuspending(__db) {
    super@CatalogDao_Impl.replaceCatalog(entityCatalog)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
