/*
 * Builds a Koin application with the modules behind the library and detail screens and seeds it
 * from a stub server. This application is separate from the global one. After the modules start,
 * the HTTP client is rerouted to the stub's actual port, any subscriber is logged out and the
 * catalog is fetched and read back. The chosen scenes, their effects, and every sound bank and
 * media entry are then written to the inventory. Nothing here closes the returned Koin or stops
 * the stub; the caller does both.
 */
package com.evnovel.evnovel

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.announcements.di.announcementsModule
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.AppDatabaseConstructor
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.appUpdate.di.appUpdateModule
import com.evnovel.evnovel.attribution.di.attributionModule
import com.evnovel.evnovel.audioPlayer.di.audioPlayerModule
import com.evnovel.evnovel.audioPlayer.di.platformAudioPlayerModule
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.RefetchCatalogUseCase
import com.evnovel.evnovel.collectionShowcase.di.collectionShowcaseModule
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.detail.di.detailModule
import com.evnovel.evnovel.discover.di.discoverModule
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.foreground.di.foregroundModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.toInventoryMedia
import com.evnovel.evnovel.inventory.domain.models.toInventoryScene
import com.evnovel.evnovel.inventory.domain.models.toInventorySoundBank
import com.evnovel.evnovel.library.di.libraryModule
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.player.di.platformPlayerModule
import com.evnovel.evnovel.player.di.playerModule
import com.evnovel.evnovel.playlists.di.playlistsModule
import com.evnovel.evnovel.session.di.platformSessionModule
import com.evnovel.evnovel.session.di.sessionModule
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.evnovel.subscription.di.platformSubscriptionModule
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.tutorial.di.tutorialModule
import com.evnovel.stubs.StubServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlin.test.assertIs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The program's modules behind the library and detail screens, Room in memory, and the stub
 * server's catalog fetched through the app's HTTP client. The [installed] scenes go into the
 * inventory with their default effects, as a download installs them. Nobody is subscribed.
 */
fun screensKoin(stub: StubServer, vararg installed: String): Koin {
    // koinApplication is not registered globally, so KoinPlatform.getKoin() does not see it and it
    // cannot clash with initKoin.
    val koin = koinApplication {
        modules(
            loggingModule, coreModule, dataStoreCommonModule, dataStoreModule, appDatabaseModule, catalogModule,
            inventoryModule, fileManagerModule, platformFileManagerModule, downloaderModule, foregroundModule,
            subscriptionModule, platformSubscriptionModule, attributionModule, tutorialModule, analyticsModule,
            sessionModule, platformSessionModule, playerModule, platformPlayerModule, soundEngineModule,
            audioPlayerModule, platformAudioPlayerModule, announcementsModule, collectionShowcaseModule, appUpdateModule,
            playlistsModule,
            discoverModule, libraryModule, detailModule,
            module {
                // The connectivity probe names the stub's usual port; this stub got another one.
                single<IConnectivityProvider> {
                    object : IConnectivityProvider {
                        /**
                         * flowOf emits Connected once and completes, so the status never changes
                         * during a test.
                         */
                        override val connectivityStatus = flowOf(ConnectivityStatus.Connected)
                    }
                }
                // The database lives in memory, so each screensKoin call starts with empty tables
                // and writes no file into the app data directory.
                single<RoomDatabase.Builder<AppDatabase>> {
                    // Room on non-Android targets needs this factory to create the generated
                    // database class.
                    Room.inMemoryDatabaseBuilder<AppDatabase> { AppDatabaseConstructor.initialize() }
                }
            },
        )
    }.koin
    // The app's URLs name the stub's usual port; requests go to the port this stub got.
    koin.get<HttpClient>().plugin(HttpSend).intercept { request ->
        if (request.url.port == 8765) request.url.port = stub.port
        // The intercept has to call execute, or the request is never sent.
        execute(request)
    }
    runBlocking {
        // No subscriber: earlier tests may have cached one in the shared preferences.
        koin.get<ISubscriptionRepository>().logout()
        // The fetch must succeed before the catalog flow is read, and the assertion message
        // carries the failing result.
        val fetched = koin.get<RefetchCatalogUseCase>()()
        assertIs<Result.Success<Unit>>(fetched, "catalog fetch: $fetched")
        // first() takes the catalog's current emission, which the refetch above has filled.
        val catalog = assertIs<Result.Success<List<com.evnovel.evnovel.catalog.domain.models.Scene>>>(
            koin.get<ObserveCatalogScenesUseCase>()().first()
        ).data
        // Ids in installed that the catalog lacks are silently skipped. With no ids, no scenes or
        // effects are stored, but sound banks and media still are.
        val scenes = catalog.filter { it.id in installed }.map { it.toInventoryScene() }
        val repository = koin.get<ICatalogRepository>()
        // Effects come from each scene's configured ambience and one-shot lists, deduplicated by
        // id because scenes can share an effect.
        koin.get<IInventoryOfflineDataSource>().upsertScenesAndEffects(
            scenes,
            scenes.flatMap { it.configuredAmbienceEffects }.distinctBy { it.id },
            scenes.flatMap { it.configuredOneShotEffects }.distinctBy { it.id },
            (repository.getSoundBanks() as Result.Success).data.map { it.toInventorySoundBank() },
            (repository.getMedia() as Result.Success).data.map { it.toInventoryMedia() },
        )
    }
    return koin
}
