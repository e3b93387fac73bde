package com.evnovel.evnovel.remote

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.announcements.di.announcementsModule
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.announcements.domain.useCase.MarkAnnouncementAsReadUseCase
import com.evnovel.evnovel.announcements.domain.useCase.ObserveAnnouncementsUseCase
import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.announcements.domain.useCase.RefetchAnnouncementsUseCase
import com.evnovel.evnovel.appConfig.data.AppConfigPrefsKeys
import com.evnovel.evnovel.appConfig.di.appConfigModule
import com.evnovel.evnovel.appConfig.domain.AppConfigError
import com.evnovel.evnovel.appConfig.domain.useCase.InitializeAppConfigUseCase
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.AppDatabaseConstructor
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.RefetchCatalogUseCase
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.data.buildPreferencesDataStore
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.logging.LocalLogger
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Catalog, announcements and app config through the program's Koin modules, its Ktor client, Room
 * (in memory) and DataStore, against a local server that answers with the JSON written here.
 */
class RemoteContentTest {
    /** Path suffix to (status, body); the ETag is derived from the body, as a CDN does. */
    private val routes = ConcurrentHashMap<String, Pair<Int, String>>()
    /**
     * Incremented only when a GET receives a body; HEAD requests and 304 answers leave it
     * unchanged.
     */
    private val gets = AtomicInteger()
    /**
     * Port 0 lets the OS choose a free port. A backlog of 0 asks HttpServer for the system
     * default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val (status, body) = routes.entries.firstOrNull { ex.requestURI.path.endsWith(it.key) }?.value ?: (404 to "")
            // A quoted hash of the body string: the same body always yields the same tag, and an
            // edited body, such as the "scenez" rename, normally yields a new one.
            val etag = "\"${body.hashCode()}\""
            ex.responseHeaders.set("ETag", etag)
            // 304 is sent only for a 200 route whose current tag equals the client's If-None-Match
            // exactly; error statuses pass through unchanged.
            val code = if (status == 200 && ex.requestHeaders.getFirst("If-None-Match") == etag) 304 else status
            // A length of -1 tells HttpExchange that no body follows. Other answers declare the
            // exact byte count of the UTF-8 body before writing it.
            if (ex.requestMethod == "HEAD" || code == 304) ex.sendResponseHeaders(code, -1) else {
                if (ex.requestMethod == "GET") gets.incrementAndGet()
                ex.sendResponseHeaders(code, body.toByteArray().size.toLong())
                ex.responseBody.write(body.toByteArray())
            }
            // Closing the exchange ends the response so the client call can finish.
            ex.close()
        }
        start()
    }
    private val koin = koinApplication {
        modules(
            coreModule, dataStoreCommonModule, appDatabaseModule, catalogModule, announcementsModule, appConfigModule,
            module {
                single<ILogger> { LocalLogger }
                // Always reports Connected, so no code path in the modules is skipped for being
                // offline.
                single<IConnectivityProvider> {
                    object : IConnectivityProvider {
                        override val connectivityStatus = flowOf(ConnectivityStatus.Connected)
                    }
                }
                // Evaluated while the module is built, so each test instance gets a fresh
                // directory and DataStore values such as the cached TOS version do not carry over
                // between tests.
                val prefs = Files.createTempDirectory("prefs").resolve("prefs.preferences_pb").toString()
                single<DataStore<Preferences>> { buildPreferencesDataStore(get()) { prefs } }
                single<RoomDatabase.Builder<AppDatabase>> {
                    // The Room store is in memory, so scenes and announcements start empty for
                    // each test.
                    Room.inMemoryDatabaseBuilder<AppDatabase> { AppDatabaseConstructor.initialize() }
                }
            },
        )
    }.koin.also { koin ->
        // The app's URLs name port 8765; requests go to this test's server instead.
        koin.get<HttpClient>().plugin(HttpSend).intercept { request ->
            request.url.port = server.address.port
            // Sends the rewritten request on and returns its call to the client.
            execute(request)
        }
    }

    @AfterTest
    fun stop() {
        // stop(0) shuts down without waiting for open exchanges.
        server.stop(0)
        koin.close()
    }

    @Test
    fun catalogIsStoredAndObservedAndAKnownOrBadCatalogChangesNothing() = runBlocking {
        // Matched by suffix against whatever path the catalog module requests.
        routes["final-catalog.json"] = 200 to catalog
        val refetch = koin.get<RefetchCatalogUseCase>()
        val scenes = koin.get<ObserveCatalogScenesUseCase>()
        assertIs<Result.Success<Unit>>(refetch())
        // assertIs returns the value already cast, so its data can be read directly.
        val stored = assertIs<Result.Success<List<Scene>>>(scenes().first()).data
        // Sorted because the order in which the store returns scenes is not part of the check.
        assertEquals(listOf("FE_A_Town", "FE_T_Tavern"), stored.map { it.id }.sorted())
        // Both scenes declare the same default ambience, so whichever scene comes first the answer
        // is ["Rain"].
        assertEquals(listOf("Rain"), stored.first().defaultAmbienceEffects.map { it.id })
        assertEquals(listOf("Rain"), (koin.get<ObserveCatalogAmbiencesUseCase>()().first() as Result.Success).data.map { it.id })
        assertEquals(listOf("Thunder"), (koin.get<ObserveCatalogOneShotsUseCase>()().first() as Result.Success).data.map { it.id })

        // Same ETag: only the HEAD request goes out.
        assertIs<Result.Success<Unit>>(refetch())
        // Still 1: the first refetch downloaded the body, and the unchanged body kept the same
        // ETag, so the second refetch fetched no body.
        assertEquals(1, gets.get())

        // Renaming the "scenes" key changes the body, so the ETag changes and the client downloads
        // it; the JSON then no longer parses into a catalog.
        routes["final-catalog.json"] = 200 to catalog.replace("\"scenes\"", "\"scenez\"")
        assertEquals(Result.Error(DataError.Network.SERIALIZATION), refetch())
        // The failed refetch leaves the scenes stored by the first refetch in place.
        assertEquals(stored, (scenes().first() as Result.Success).data)
    }

    @Test
    fun markingAnAnnouncementReadLowersTheUnreadCount() = runBlocking {
        // Two announcements, a1 and a2, both unread at first.
        routes["announcements.json"] = 200 to """{"announcements":[${announcement("a1")},${announcement("a2")}]}"""
        assertIs<Result.Success<Unit>>(koin.get<RefetchAnnouncementsUseCase>()())
        assertEquals(2, (koin.get<ObserveAnnouncementsUseCase>()().first() as Result.Success).data.size)
        val unread = koin.get<ObserveUnreadAnnouncementsCountUseCase>()
        assertEquals(2, unread().first())
        koin.get<MarkAnnouncementAsReadUseCase>()(AnnouncementId("a1"))
        // Marking a1 read drops the count from 2 to 1; a2 stays unread.
        assertEquals(1, unread().first())
    }

    @Test
    fun appConfigFallsBackToTheCachedValueWhenTheFunctionFails() = runBlocking {
        // Seeds the cached config value that the failing request must not replace.
        koin.get<IDataStoreManager>().saveIntData(AppConfigPrefsKeys.TOS_VERSION, 7)
        // Matched by suffix like the other routes; the body mimics an error payload with status
        // 500.
        routes["/getAppConfig"] = 500 to """{"error":{"status":"INTERNAL","message":"down"}}"""
        // The failed call surfaces as AppConfigError.UNKNOWN_ERROR rather than as a network
        // DataError.
        assertEquals(Result.Error(AppConfigError.UNKNOWN_ERROR), koin.get<InitializeAppConfigUseCase>()())
        // The observed config still carries the seeded value of 7.
        assertEquals(7, koin.get<ObserveAppConfigUseCase>()().first().tosVersion)
    }

    /**
     * The id is inserted into the JSON unescaped, so it must not contain quotes.
     */
    private fun announcement(id: String) =
        """{"id":"$id","title":"T","imageUrl":"","tag":"news","cardSize":"large","publishAt":"2025-01-01T00:00:00Z"}"""

    /**
     * Each scene points at ambience Rain, one-shot Thunder and soundbank b1, all of which the
     * catalog below defines.
     */
    private fun scene(id: String) = """{"id":"$id","version":1,"lastModified":"2025-01-01","isPremium":false,
        "isFeatured":false,"collection":"fe","name":{"en":"$id"},"description":{},"tags":[],"searchTerms":[],
        "defaultAmbienceSfx":[{"id":"Rain"}],"defaultOneShotSfx":[{"id":"Thunder"}],"sortOrder":1,"setEvents":[],
        "sceneImageUrl":"","audioPreviewUrl":"","soundbankRefs":[{"id":"b1","name":"b1"}],"credits":[],"hasVocals":false}"""

    /**
     * Begins with a quote because it is spliced in after `"id":"X",` in both effect objects; its
     * category "weather" matches the only category in the catalog.
     */
    private val effect = """"version":1,"lastModified":"2025-01-01","isPremium":false,"name":{"en":"x"},"category":"weather",
        "tags":[],"searchTerms":[],"sortOrder":1,"iconUrl":"","soundbanksBySceneId":{"default":[{"id":"b1","name":"b1"}]},"credits":[]"""

    /**
     * One collection, two scenes, one category, one ambience, one one-shot and one soundbank with
     * a single media item: the smallest catalog that the assertions above can read back.
     */
    private val catalog = """{"version":"5.0","collections":[{"id":"fe","sortOrder":1,"displayName":{"en":"FE"}}],
        "scenes":[${scene("FE_A_Town")},${scene("FE_T_Tavern")}],
        "categories":[{"id":"weather","sortOrder":1,"displayName":{"en":"Weather"}}],
        "ambienceSfx":[{"id":"Rain",$effect,"startEvent":"s","stopEvent":"t","level1SetEvent":"1","level2SetEvent":"2","level3SetEvent":"3"}],
        "oneShotSfx":[{"id":"Thunder",$effect,"tapEvent":"tap","tapDurationSeconds":1.5}],
        "soundbanks":[{"id":"b1","version":1,"hash":"h","name":"b1","path":"b1.bnk","sizeBytes":10,
        "media":[{"id":"m1","version":1,"hash":"h","path":"m1.wem","sizeBytes":5}]}]}"""
}
