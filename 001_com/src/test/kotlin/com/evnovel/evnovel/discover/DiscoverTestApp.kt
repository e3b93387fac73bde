/*
 * Builds a global Koin from the app's browsing modules plus one module that replaces the database
 * builder, connectivity and HTTP client, then seeds the catalog from a stub server before
 * returning Koin. Stale settings are deleted first, the in-memory database starts empty, and every
 * HTTP request aimed at port 8765 goes to the stub's own port instead. The caller must close the
 * database and call stopKoin when done. If seeding fails, Koin is stopped before the assertion
 * throws.
 */
package com.evnovel.evnovel.discover

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.announcements.di.announcementsModule
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.AppDatabaseConstructor
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.attribution.di.attributionModule
import com.evnovel.evnovel.audioPlayer.di.audioPlayerModule
import com.evnovel.evnovel.audioPlayer.di.platformAudioPlayerModule
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.catalog.domain.useCase.RefetchCatalogUseCase
import com.evnovel.evnovel.collectionShowcase.di.collectionShowcaseModule
import com.evnovel.evnovel.core.data.networking.HttpClientFactory
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.data.DATA_STORE_FILE_NAME
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.discover.di.discoverModule
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.foreground.di.foregroundModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.library.di.libraryModule
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.player.di.platformPlayerModule
import com.evnovel.evnovel.player.di.playerModule
import com.evnovel.evnovel.playlists.di.playlistsModule
import com.evnovel.evnovel.search.di.searchModule
import com.evnovel.evnovel.session.di.platformSessionModule
import com.evnovel.evnovel.session.di.sessionModule
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.stubs.StubServer
import com.evnovel.evnovel.subscription.di.platformSubscriptionModule
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.tutorial.di.tutorialModule
import io.ktor.client.HttpClient
import java.io.File
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The browsing screens' Koin modules as the app loads them, over an in-memory database seeded
 * with the stub content server's catalog (requests for the usual stub port go to [stub]'s port),
 * for a user without a subscription.
 * Started globally, as the screens resolve their view models through koinViewModel().
 */
fun startDiscoverKoin(stub: StubServer): Koin {
    // A fresh settings file: no subscription cached by an earlier test.
    File(appDataDirectory().toString(), DATA_STORE_FILE_NAME).delete()
    val koin = startKoin {
        // The final module re-declares types the app modules may also provide; allowOverride lets
        // the later definition win instead of Koin rejecting the duplicate.
        allowOverride(true)
        // Order matters with overrides: the inline module comes last so that its definitions
        // replace earlier ones.
        modules(
            loggingModule, coreModule, dataStoreCommonModule, dataStoreModule, appDatabaseModule, catalogModule,
            inventoryModule, fileManagerModule, platformFileManagerModule, downloaderModule, foregroundModule,
            subscriptionModule, platformSubscriptionModule, attributionModule, tutorialModule, analyticsModule,
            sessionModule, platformSessionModule, playerModule, platformPlayerModule, soundEngineModule,
            audioPlayerModule, platformAudioPlayerModule, announcementsModule, collectionShowcaseModule,
            playlistsModule, discoverModule, searchModule, libraryModule,
            module {
                single<RoomDatabase.Builder<AppDatabase>> {
                    // An in-memory database, so each start begins empty and leaves no file behind;
                    // the seeding call below fills it.
                    Room.inMemoryDatabaseBuilder<AppDatabase> { AppDatabaseConstructor.initialize() }
                }
                single<IConnectivityProvider> {
                    object : IConnectivityProvider {
                        /**
                         * A single Connected emission, so code that waits for connectivity never
                         * sees the app as offline.
                         */
                        override val connectivityStatus = flowOf(ConnectivityStatus.Connected)
                    }
                }
                single<HttpClient> {
                    // Uses the app's own client factory and adds an HttpSend interceptor: a
                    // request to port 8765 on any host leaves with its port set to stub.port,
                    // while requests to other ports pass unchanged.
                    HttpClientFactory(get()).build().also { client ->
                        client.plugin(HttpSend).intercept { request ->
                            if (request.url.port == 8765) request.url.port = stub.port
                            execute(request)
                        }
                    }
                }
            },
        )
    }.koin
    // Fetches the catalog through the redirected client and stores it, which is what fills the
    // empty database.
    val seeded = runBlocking { koin.get<RefetchCatalogUseCase>()() }
    // Stopping Koin before the assertion matters: a test class that calls this from a field
    // initializer never reaches its AfterTest, and a Koin left started would make the next
    // startKoin throw.
    if (seeded != Result.Success(Unit)) stopKoin()
    assertEquals(Result.Success(Unit), seeded)
    return koin
}
