/*
 * Exercises the Room database file in the app data directory. One test writes through three data
 * sources from appDatabaseModule and reads the results back. The other hand-edits a fresh file
 * down to schema version 6, then checks that reopening it migrates the old rows intact. Each test
 * starts with the file and its companion files deleted, and opens the database through
 * withDatabase, which closes it even when the block throws.
 */
package com.evnovel.evnovel.appDatabase

import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import com.evnovel.evnovel.announcements.domain.IOfflineAnnouncementsDataSource
import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementCardSize
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.DATABASE_FILE_NAME
import com.evnovel.evnovel.appDatabase.data.getAppDatabase
import com.evnovel.evnovel.appDatabase.data.getDatabaseBuilder
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.data.UuidIdGenerator
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.domain.IdGenerator
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.inventory.domain.models.toInventorySceneCollection
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.logging.LocalLogger
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import java.io.File
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class AppDatabaseTest {
    /**
     * The migration test edits this path with a raw driver and expects getDatabaseBuilder to
     * reopen the same file.
     */
    private val dbFile = File(appDataDirectory().toString(), DATABASE_FILE_NAME)

    @BeforeTest
    fun removeOldFile() {
        // "-wal" and "-shm" are SQLite's write-ahead log and shared-memory files; a leftover log
        // could replay old pages into the new database.
        listOf("", "-wal", "-shm").forEach { File(dbFile.path + it).delete() }
    }

    private fun <T> withDatabase(block: suspend (AppDatabase) -> T): T {
        // Each call builds a new connection on the same file, so a later call in the same test
        // sees what an earlier one wrote.
        val db = getAppDatabase(getDatabaseBuilder())
        try {
            // runBlocking lets the block call suspending DAO and data-source methods.
            return runBlocking { block(db) }
        } finally {
            db.close()
        }
    }

    @Test
    fun dataSourcesKeepSceneEffectsPlaylistAndAnnouncementReadState() = withDatabase { db ->
        val koin = koinApplication {
            modules(
                appDatabaseModule,
                module {
                    single<AppDatabase> { db }
                    single<ILogger> { LocalLogger }
                    single<Clock> { Clock.System }
                    single<IdGenerator> { UuidIdGenerator() }
                },
            )
        }.koin
        val category = SoundEffectCategory.DEFAULT
        // Both effects refer to "s1" and "b1", the ids of the scene and sound bank stored below.
        val ambience = InventoryAmbienceSoundEffect(
            "a1", 1, "2024", false, category, mapOf("en" to "Rain"), emptyList(), emptyList(), 1,
            "start", "stop", "l1", "l2", "l3", "icon", mapOf("s1" to listOf("b1")),
        )
        val oneShot = InventoryOneShotSoundEffect(
            "o1", 1, "2024", true, category, mapOf("en" to "Door"), emptyList(), emptyList(), 2,
            "tap", "icon", 1.5, mapOf("s1" to listOf("b1")),
        )
        val scene = InventoryScene(
            "s1", 3, "2024", false, SceneCollection.DEFAULT.toInventorySceneCollection(), mapOf("en" to "Tavern"),
            mapOf("en" to "Cozy"), emptyList(), emptyList(), listOf(ambience), listOf(oneShot), 5, emptyList(), "img",
            listOf("b1"), true,
        )
        val inventory = koin.get<IInventoryOfflineDataSource>()
        val bank = InventorySoundBank("b1", 1, "hash", "bank", "banks/b1.bnk", emptyList())
        inventory.upsertScenesAndEffects(listOf(scene), listOf(ambience), listOf(oneShot), listOf(bank), emptyList())
        // The scene must come back equal, including its embedded effect lists, so every field
        // survives the entity round trip.
        assertEquals(Result.Success(listOf(scene)), inventory.getScenes())

        val playlists = koin.get<IPlaylistRepository>()
        // create returns the new id, and the stored playlist is read back through the first
        // emission of its flow.
        val id = assertIs<Result.Success<PlaylistId>>(playlists.create(PlaylistContent("Evening", emptyList()))).data
        val stored = assertIs<Result.Success<Playlist>>(playlists.observePlaylist(id).first()).data
        assertEquals("Evening", stored.content.name)

        val announcements = koin.get<IOfflineAnnouncementsDataSource>()
        val news = Announcement(AnnouncementId("n1"), "News", "img", "tag", AnnouncementCardSize.LARGE, null, Instant.fromEpochMilliseconds(10), null, false)
        // n2 is a copy of n1 under another id, so the two differ only in id and, after the next
        // line, in read state.
        announcements.syncAnnouncements(listOf(news, news.copy(id = AnnouncementId("n2"))))
        announcements.markAsRead(AnnouncementId("n1"))
        // Of the two synced announcements one is marked read, leaving an unread count of 1.
        assertEquals(1, announcements.observeUnreadCount().first())
        val read = assertIs<Result.Success<List<Announcement>>>(announcements.observeAnnouncements().first()).data
        assertEquals(mapOf("n1" to true, "n2" to false), read.associate { it.id.value to it.isRead })
        // Singles live in appDatabaseModule's shared objects until the application closes.
        koin.close()
    }

    @Test
    fun migratesAVersion6FileTo13() {
        // Running a query makes Room actually open the file and create it at the current schema.
        withDatabase { it.contentMetadataDao().getById("x") }
        // Turn the new file back into version 6: the tables added since go, and the three tables
        // 6→7 and 9→10 rebuild get their version 6 columns (isFeatured, downloadSizeBytes).
        BundledSQLiteDriver().open(dbFile.path).apply {
            // Dropping these tables and recreating the three below matches version 6's layout.
            listOf(
                "AnnouncementEntity", "pending_user_data_migration", "VictorySegmentDurationEntity",
                "CollectionShowcaseEntryEntity", "playlist", "SceneEntity", "AmbienceSoundEffectEntity", "OneShotSoundEffectEntity",
            ).forEach { execSQL("DROP TABLE `$it`") }
            // These recreated tables include isFeatured and downloadSizeBytes, and the inserts
            // below give a value for every column in declared order.
            execSQL("CREATE TABLE `SceneEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `collectionId` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `defaultAmbienceEffects` TEXT NOT NULL, `defaultOneShotEffects` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `setEvents` TEXT NOT NULL, `sceneImageUrl` TEXT NOT NULL, `audioPreviewUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `hasVocals` INTEGER NOT NULL DEFAULT 0, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `AmbienceSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `startEvent` TEXT NOT NULL, `stopEvent` TEXT NOT NULL, `level1SetEvent` TEXT NOT NULL, `level2SetEvent` TEXT NOT NULL, `level3SetEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `OneShotSoundEffectEntity` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `categoryId` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `searchTerms` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL DEFAULT 9223372036854775807, `tapEvent` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `tapDurationSeconds` REAL NOT NULL, `credits` TEXT NOT NULL, `downloadSizeBytes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // Scene "s1" lists ambience "a1" among its defaults, and "a1" has category "weather";
            // both values are checked after the migration.
            execSQL("INSERT INTO `SceneEntity` VALUES ('s1', 2, 'x', 0, 1, 'c1', '{\"en\":\"Tavern\"}', '{}', '[]', '[]', '[\"a1\"]', '[]', 4, '[]', 'img', 'prev', '[]', 0, 1234)")
            execSQL("INSERT INTO `AmbienceSoundEffectEntity` VALUES ('a1', 1, '{}', 'x', 0, 1, 'weather', '[]', '[]', 1, 'start', 'stop', 'l1', 'l2', 'l3', 'icon', '[]', 99)")
            // user_version is where SQLite keeps the schema number Room reads, so the next open
            // runs every migration from 6 onward.
            execSQL("PRAGMA user_version = 6")
            // Closed so that Room reopens the edited file rather than a connection still holding
            // changes.
            close()
        }
        withDatabase { db ->
            val scene = assertNotNull(db.sceneDao().getById("s1")).scene
            assertEquals(listOf("a1"), scene.defaultAmbienceEffects)
            // featureTags has no version 6 column, and the migration must give the migrated row an
            // empty list.
            assertEquals(emptyList(), scene.featureTags)
            assertEquals("weather", db.ambienceSoundEffectDao().getAll().single().soundEffect.categoryId)
            // The playlist table dropped above must exist again after migration, and empty.
            assertEquals(emptyList(), db.playlistDao().observeSummaries().first())
        }
    }
}
