package com.evnovel.evnovel.appDatabase

import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.DATABASE_FILE_NAME
import com.evnovel.evnovel.appDatabase.data.announcements.entity.AnnouncementEntity
import com.evnovel.evnovel.appDatabase.data.getAppDatabase
import com.evnovel.evnovel.appDatabase.data.getDatabaseBuilder
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.core.data.io.appDataDirectory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class AppDatabaseTest {
    private val dbFile = File(appDataDirectory().toString(), DATABASE_FILE_NAME)

    @BeforeTest
    fun removeOldFile() {
        listOf("", "-wal", "-shm").forEach { File(dbFile.path + it).delete() }
    }

    private fun <T> withDatabase(block: suspend (AppDatabase) -> T): T {
        val db = getAppDatabase(getDatabaseBuilder())
        try {
            return runBlocking { block(db) }
        } finally {
            db.close()
        }
    }

    @Test
    fun writesAndReadsBackSceneEffectsPlaylistAndAnnouncement() = withDatabase { db ->
        val scene = InventorySceneEntity(
            "s1", 3, "2024-01-01", false, "c1", mapOf("en" to "Tavern"), mapOf("en" to "Cozy"),
            listOf(mapOf("en" to "inn")), emptyList(), listOf("a1"), listOf("o1"), 5, emptyList(), "img", true,
        )
        val ambience = InventoryAmbienceSoundEffectEntity(
            "a1", 1, mapOf("en" to "Rain"), "2024", false, "weather", emptyList(), emptyList(), 1,
            "start", "stop", "l1", "l2", "l3", "icon",
        )
        val oneShot = InventoryOneShotSoundEffectEntity(
            "o1", 1, mapOf("en" to "Door"), "2024", true, "misc", emptyList(), emptyList(), 2, "tap", "icon", 1.5,
        )
        db.inventorySceneDao().upsertScenesAndEffects(
            sceneEntities = listOf(scene),
            sceneCrossRefs = listOf(InventorySceneSoundBankCrossRef("s1", "b1")),
            ambienceEntities = listOf(ambience),
            ambienceCrossRefs = listOf(InventorySoundBankBySceneAndAmbienceEffectCrossRef("a1", "s1", "b1")),
            oneShotEntities = listOf(oneShot),
            oneShotCrossRefs = listOf(InventorySoundBankBySceneAndOneShotEffectCrossRef("o1", "s1", "b1")),
            soundBankEntities = listOf(InventorySoundBankEntity("b1", 1, "hash", "bank", "banks/b1.bnk")),
            soundBankCrossRefs = emptyList(),
            mediaEntities = emptyList(),
        )
        val stored = assertNotNull(db.inventorySceneDao().getById("s1"))
        assertEquals(scene, stored.scene)
        assertEquals(listOf("b1"), stored.soundBanks.map { it.id })
        val storedAmbience = db.inventoryAmbienceSoundEffectDao().getAll().single()
        assertEquals(ambience, storedAmbience.soundEffect)
        assertEquals("b1", storedAmbience.sceneSoundBankRefs.single().soundBank?.id)
        assertEquals(oneShot, db.inventoryOneShotSoundEffectDao().getAll().single().soundEffect)

        val playlist = PlaylistEntity("p1", "Evening", null, 1, 2, null, null, "body", 1, "|s1|", "|o1|", "||", 1, 0)
        db.playlistDao().insert(playlist)
        assertEquals(playlist, db.playlistDao().getById("p1"))
        assertEquals(listOf("p1"), db.playlistDao().getIdsHoldingScene("s1"))
        assertEquals(1, db.playlistDao().update(playlist.copy(name = "Night")))
        assertEquals("Night", db.playlistDao().observeSummaries().first().single().name)

        val announcement = AnnouncementEntity("n1", "News", "img", "tag", "large", null, 10, null, null, false)
        db.announcementDao().upsert(listOf(announcement, announcement.copy(id = "n2", publishAt = 20)))
        assertEquals(2, db.announcementDao().getUnreadCountAsFlow().first())
        db.announcementDao().markAllAsRead(publishedBeforeOrAtEpochMs = 10)
        assertEquals(mapOf("n1" to true, "n2" to false), db.announcementDao().getAll().associate { it.id to it.isRead })
    }

    @Test
    fun migratesAVersion6FileTo13() {
        withDatabase { it.contentMetadataDao().getById("x") }
        // Turn the new file back into version 6: the tables added since go, and the three tables
        // 6→7 and 9→10 rebuild get their version 6 columns (isFeatured, downloadSizeBytes).
        BundledSQLiteDriver().open(dbFile.path).apply {
            listOf(
                "AnnouncementEntity", "pending_user_data_migration", "VictorySegmentDurationEntity",
                "CollectionShowcaseEntryEntity", "playlist", "SceneEntity", "AmbienceSoundEffectEntity", "OneShotSoundEffectEntity",
            ).forEach { execSQL("DROP TABLE `$it`") }
            execSQL("CREATE TABLE `SceneEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `collectionId` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `defaultAmbienceEffects` TEXT NOT NULL, `defaultOneShotEffects` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `setEvents` TEXT NOT NULL, `sceneImageUrl` TEXT NOT NULL, `audioPreviewUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `hasVocals` INTEGER NOT NULL DEFAULT 0, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `AmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `OneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO `SceneEntity` VALUES ('s1', 2, 'x', 0, 1, 'c1', '{\"en\":\"Tavern\"}', '{}', '[]', '[]', '[\"a1\"]', '[]', 4, '[]', 'img', 'prev', '[]', 0, 1234)")
            execSQL("INSERT INTO `AmbienceSoundEffectEntity` VALUES ('a1', 1, '{}', 'x', 0, 1, 'weather', '[]', '[]', 1, 'start', 'stop', 'l1', 'l2', 'l3', 'icon', '[]', 99)")
            execSQL("PRAGMA user_version = 6")
            close()
        }
        withDatabase { db ->
            val scene = assertNotNull(db.sceneDao().getById("s1")).scene
            assertEquals(listOf("a1"), scene.defaultAmbienceEffects)
            assertEquals(emptyList(), scene.featureTags)
            assertEquals("weather", db.ambienceSoundEffectDao().getAll().single().soundEffect.categoryId)
            assertEquals(emptyList(), db.playlistDao().observeSummaries().first())
        }
    }
}
