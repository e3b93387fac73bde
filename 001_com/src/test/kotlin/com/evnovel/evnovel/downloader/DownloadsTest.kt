/*
 * Drives downloads end to end through the app's Koin modules against an in-process HttpServer that
 * serves a one-scene catalog and fixed-size sound banks. Before each test the database and
 * download folders are wiped, the server and then Koin are started, the user is logged out and the
 * catalog is refetched. Tests then queue scene S1 and watch the inventory and download-queue flows
 * until they reach an expected state. Shared sets and a latch let the test thread steer the
 * server: missing turns banks into 404s, hold stalls bank responses, and requested records what
 * was served. Every awaited flow has a 20-second timeout.
 */
package com.evnovel.evnovel.downloader

import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.analytics.di.platformAnalyticsModule
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.appDatabase.data.DATABASE_FILE_NAME
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.discover.domain.models.toDiscoverScene
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.downloader.domain.DownloaderCommand
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.service.DownloaderService
import com.evnovel.evnovel.downloader.domain.useCase.BuildLibraryRepairPlanUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ExecuteDownloaderCommandUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.useCase.RemoveScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableSceneUseCase
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.player.di.platformPlayerModule
import com.evnovel.evnovel.player.di.playerModule
import com.evnovel.evnovel.session.di.platformSessionModule
import com.evnovel.evnovel.session.di.sessionModule
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.evnovel.subscription.di.platformSubscriptionModule
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue

/**
 * Downloads through the app's own Koin modules against a local content server on the CDN address
 * BuildKonfig names. Scene "S1" needs two sound banks for a non-subscriber: its own and the free
 * ambience's; its premium ambience's bank is left out.
 */
class DownloadsTest {
    /**
     * Bytes served per bank; the sizes match sizeBytes in CATALOG, so a full download of S1.bnk
     * yields a 40-byte file.
     */
    private val bankSizes = mapOf("S1.bnk" to 40, "AMB_Gulls.bnk" to 30, "AMB_Storm.bnk" to 20)
    /**
     * Bank file names that the server answers with 404; a concurrent set because server threads
     * read it while the test writes it.
     */
    private val missing = ConcurrentHashMap.newKeySet<String>()
    /**
     * When set, each bank request waits on this latch before its body is sent; volatile because
     * the test thread sets it and server threads read it.
     */
    @Volatile private var hold: CountDownLatch? = null
    /**
     * Bank names the server has begun to serve, added before any wait on hold so that tests can
     * see a request in flight.
     */
    private val requested = ConcurrentHashMap.newKeySet<String>()
    private val appData = File(appDataDirectory().toString())
    /**
     * A new value for each test instance, sent as the ETag of every response, so no ETag from an
     * earlier run repeats.
     */
    private val catalogETag = "\"${System.nanoTime()}\""
    private lateinit var server: HttpServer
    private lateinit var koin: Koin

    @BeforeTest
    fun start() {
        // The database file is deleted together with its WAL and SHM companions, so each test
        // opens an empty database.
        listOf("", "-wal", "-shm").forEach { File(appData, DATABASE_FILE_NAME + it).delete() }
        // Installed banks and partial downloads from an earlier test are removed as well.
        listOf("soundbanks", "tempDownloadDir").forEach { File(appData, it).deleteRecursively() }
        // The server must be listening before Koin starts, since the catalog refetch below goes to
        // it.
        server = startContentServer()
        koin = startKoin {
            modules(
                coreModule, loggingModule, dataStoreCommonModule, dataStoreModule, appDatabaseModule,
                catalogModule, subscriptionModule, platformSubscriptionModule, analyticsModule, platformAnalyticsModule,
                playerModule, platformPlayerModule, sessionModule, platformSessionModule, soundEngineModule,
                inventoryModule, downloaderModule, fileManagerModule, platformFileManagerModule,
            )
        }.koin
        runBlocking {
            // Logging out makes the user a non-subscriber, which is what leaves premium banks out
            // of downloads.
            koin.get<ISubscriptionRepository>().logout() // a non-subscriber
            // The catalog must load before any test can look up S1.
            assertIs<Result.Success<Unit>>(koin.get<ICatalogRepository>().refetch())
        }
        // Resolved here, with the result unused, so that the downloader service exists before a
        // test queues work.
        koin.get<DownloaderService>()
    }

    @AfterTest
    fun stop() {
        // Releases any server thread still stalled on hold so it can finish before the server
        // stops.
        hold?.countDown()
        stopKoin()
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun queuedSceneIsDownloadedAndInstalled() = runBlocking<Unit> {
        queueScene()
        // Waits for the first non-empty inventory, which is the moment S1 is installed.
        installedScenes().first { it.isNotEmpty() }
        val scene = (koin.get<IInventoryRepository>().getScenes() as Result.Success).data.single()

        // Storm is premium, so only Gulls is configured for the non-subscriber.
        assertEquals(listOf("Gulls"), scene.configuredAmbienceEffects.map { it.id })
        // Exactly the scene's bank and the free ambience's bank were fetched; AMB_Storm.bnk never
        // was.
        assertEquals(setOf("S1.bnk", "AMB_Gulls.bnk"), requested)
        // Each fetched bank on disk has its served size, for example 30 bytes for AMB_Gulls.bnk.
        bankSizes.filterKeys { it in requested }.forEach { (name, size) -> assertEquals(size.toLong(), bank(name).length()) }
        // The queue must drain once installation is done.
        queue().first { it.isEmpty() }
    }

    @Test
    fun failedDownloadIsReportedAndCanBeRetried() = runBlocking<Unit> {
        // A 404 for the Gulls bank makes the download fail.
        missing += "AMB_Gulls.bnk"
        queueScene()
        // The single queued item must end as FAILED rather than disappear.
        queue().first { it.singleOrNull()?.completionStatus == DownloadCompletionStatus.FAILED }

        missing.clear()
        // With the bank served again, a retry of S1 must complete and install it.
        koin.get<ExecuteDownloaderCommandUseCase>()(DownloaderCommand.RetryDownload("S1"))
        assertEquals("S1", installedScenes().first { it.isNotEmpty() }.single().id)
    }

    @Test
    fun canceledDownloadLeavesTheQueueAndInstallsNothing() = runBlocking<Unit> {
        // Stalls every bank response until released.
        hold = CountDownLatch(1)
        queueScene()
        // A bank name lands in requested before the server blocks, so this loop ends while the
        // download is in flight; it polls every 50 ms for up to 20 s.
        withTimeout(20_000) { while (requested.isEmpty()) delay(50) } // the download is under way

        koin.get<ExecuteDownloaderCommandUseCase>()(DownloaderCommand.CancelDownload("S1"))
        queue().first { it.isEmpty() }
        // Released only after the queue is empty, so the stalled response arrives after the
        // cancel.
        hold?.countDown()
        assertTrue(installedScenes().first().isEmpty())
        // Cancelling must also leave no temporary folder for the scene.
        assertFalse(File(appData, "tempDownloadDir/S1").exists())
    }

    @Test
    fun removedSceneLosesItsFilesAndRows() = runBlocking<Unit> {
        queueScene()
        installedScenes().first { it.isNotEmpty() }

        // Removal must succeed, and afterwards the scene's files and bank rows must be gone too.
        assertIs<Result.Success<*>>(koin.get<RemoveScenesUseCase>()(listOf("S1"), fromPlaylists = false))
        assertTrue(installedScenes().first().isEmpty())
        assertFalse(bank("S1.bnk").exists())
        assertFalse(bank("AMB_Gulls.bnk").exists())
        // No bank rows remain: the ambience bank brought in by S1 goes with it.
        val banks = koin.get<IInventoryRepository>().getSoundBanks()
        assertEquals(emptyList(), (banks as Result.Success).data)
    }

    @Test
    fun nonSubscriberSceneDownloadLeavesOutPremiumDefaultEffects() = runBlocking<Unit> {
        // Resolves what a download would fetch, without queueing anything; Storm's default bank is
        // absent for a non-subscriber.
        val resolved = koin.get<ResolveDownloadableSceneUseCase>()("S1")
        assertEquals(setOf("S1", "AMB_Gulls"), (resolved as Result.Success).data.soundBanks.map { it.id }.toSet())
    }

    @Test
    fun repairPlanFindsATruncatedFile() = runBlocking<Unit> {
        queueScene()
        installedScenes().first { it.isNotEmpty() }
        // Overwrites the 40-byte bank with 3 bytes so that its size no longer matches the catalog.
        bank("S1.bnk").writeBytes(ByteArray(3))

        val plan = koin.get<BuildLibraryRepairPlanUseCase>()()
        // The plan must name S1 among its file transfers and nothing else.
        assertEquals(listOf("S1"), (plan as Result.Success).data.fileTransferItems.map { it.id })
    }

    private suspend fun queueScene() {
        // Takes S1 from the stored catalog and queues it as not yet downloaded.
        val scene = (koin.get<ICatalogRepository>().getScenes(listOf("S1")) as Result.Success).data.single()
        koin.get<QueueContentForDownloadUseCase>().queueScenes(listOf(scene.toDiscoverScene(isDownloaded = false)), DownloadSource.DISCOVER_DOWNLOAD_ALL)
    }

    private fun installedScenes(): Flow<List<InventoryScene>> = koin.get<IInventoryRepository>().getScenesFlow().timed()

    private fun queue(): Flow<List<QueuedDownloadItem>> = koin.get<ObserveQueuedDownloadsUseCase>()().timed()

    /**
     * Delegates every Flow member to the receiver but wraps collect in a 20-second timeout, so
     * first { ... } on a flow that never matches throws TimeoutCancellationException instead of
     * blocking the test.
     */
    private fun <T> Flow<T>.timed() = object : Flow<T> by this {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) =
            withTimeout(20_000) { this@timed.collect(collector) }
    }

    private fun bank(name: String) = File(appData, "soundbanks/$name")

    /** The content server at BuildKonfig.CDN_BASE_URL's port: the catalog and the sound banks it lists. */
    private fun startContentServer(): HttpServer {
        val http = generateSequence { runCatching { HttpServer.create(InetSocketAddress("127.0.0.1", 8765), 0) } }
            .take(60).onEach { if (it.isFailure) Thread.sleep(500) }.firstNotNullOfOrNull { it.getOrNull() }
            ?: throw BindException("port 8765 stays busy")
        // Looks only at the last path segment, so a catalog or bank is found whatever folder
        // precedes it.
        http.createContext("/") { exchange ->
            val name = exchange.requestURI.path.substringAfterLast('/')
            // Null means 404. A known bank is recorded in requested, then waits on hold if it is
            // set, then returns its size in bytes, each set to 7. A name that is neither listed
            // nor known also gives null.
            val body = when {
                name.isEmpty() -> ByteArray(0) // the connectivity probe
                name == "final-catalog.json" -> CATALOG.toByteArray()
                name in missing -> null
                else -> bankSizes[name]?.let { size -> requested += name; hold?.await(); ByteArray(size) { 7 } }
            }
            exchange.responseHeaders.set("ETag", catalogETag)
            // Length -1 tells HttpServer that no body follows, which covers 404s and HEAD
            // requests; otherwise the exact body length is sent.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, if (body == null || exchange.requestMethod == "HEAD") -1 else body.size.toLong())
            if (body != null && exchange.requestMethod != "HEAD") exchange.responseBody.write(body)
            exchange.close()
        }
        // A thread pool, so a handler stalled on hold does not block other requests; without an
        // executor, HttpServer runs every handler on its single dispatcher thread.
        http.executor = java.util.concurrent.Executors.newCachedThreadPool()
        return http.also { it.start() }
    }

    private companion object {
        /**
         * One ambience entry; banks is the soundbanksBySceneId object, keyed by a scene id or by
         * default.
         */
        fun ambienceJson(id: String, premium: Boolean, banks: String) = """{"id":"$id","version":1,"lastModified":"2025-01-01",
            "isPremium":$premium,"name":{"en":"$id"},"category":"amb","tags":[],"searchTerms":[],"sortOrder":0,"startEvent":"",
            "stopEvent":"","level1SetEvent":"","level2SetEvent":"","level3SetEvent":"","iconUrl":"","soundbanksBySceneId":$banks,"credits":[]}"""

        /**
         * One bank entry whose path is the id plus .bnk, the file name the server looks up in
         * bankSizes.
         */
        fun bankJson(id: String, size: Int) =
            """{"id":"$id","version":1,"hash":"h$id","name":"$id","path":"$id.bnk","sizeBytes":$size,"media":[]}"""

        /**
         * One free scene, S1, named Harbour, with its own bank and two default ambiences: Gulls is
         * free and has a bank listed for S1, and Storm is premium with a default bank; all three
         * banks are listed with the sizes in bankSizes.
         */
        val CATALOG = """{"version":"5.0","collections":[{"id":"c","sortOrder":0,"displayName":{"en":"C"}}],
            "categories":[{"id":"amb","sortOrder":0,"displayName":{"en":"Ambience"}}],
            "scenes":[{"id":"S1","version":1,"lastModified":"2025-01-01","isPremium":false,"isFeatured":false,"collection":"c",
              "name":{"en":"Harbour"},"description":{"en":""},"tags":[],"searchTerms":[],
              "defaultAmbienceSfx":[{"id":"Gulls"},{"id":"Storm"}],"defaultOneShotSfx":[],"sortOrder":0,"setEvents":[],
              "sceneImageUrl":"","audioPreviewUrl":"","soundbankRefs":[{"id":"S1","name":"S1"}],"credits":[],"hasVocals":false}],
            "ambienceSfx":[${ambienceJson("Gulls", false, """{"S1":[{"id":"AMB_Gulls","name":"AMB_Gulls"}]}""")},
              ${ambienceJson("Storm", true, """{"default":[{"id":"AMB_Storm","name":"AMB_Storm"}]}""")}],
            "oneShotSfx":[],
            "soundbanks":[${bankJson("S1", 40)},${bankJson("AMB_Gulls", 30)},${bankJson("AMB_Storm", 20)}]}"""
    }
}
