/*
 * Builds, on each call, a separate Koin container holding the app's secure-storage, datastore,
 * auth, user-data, subscription and code-redemption modules plus one test module. The test module
 * sends HTTP and browser traffic aimed at port 8765 to the stub's actual port. It reports a
 * constant connection and device id, keeps no pending migrations, and takes its clock from the
 * caller. Passing a TestClock lets a test shift time by setting its offset.
 */
package com.evnovel.evnovel

import com.evnovel.evnovel.auth.di.authModule
import com.evnovel.evnovel.codeRedemption.di.codeRedemptionModule
import com.evnovel.evnovel.core.data.networking.HttpClientFactory
import com.evnovel.evnovel.core.domain.IDeviceIdRepository
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.core.util.SystemBrowserLauncher
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.logging.LocalLogger
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.userData.di.userDataModule
import com.evnovel.evnovel.userData.domain.IPendingUserDataMigrationDataSource
import com.evnovel.evnovel.userData.domain.PendingMigrationRecord
import com.evnovel.evnovel.userData.domain.models.PendingMigrationData
import com.evnovel.stubs.StubServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import java.net.HttpURLConnection
import java.net.URI
import kotlin.concurrent.thread
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.flow.flowOf
import org.koin.core.Koin
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** A clock the test moves forward. */
class TestClock : Clock {
    /**
     * Starts at zero, so now() matches the system clock until a test changes it. A negative value
     * moves time back.
     */
    var offset = Duration.ZERO
    /**
     * Reads the system clock on every call and adds the offset. With offset set to 5 minutes,
     * now() returns the real time plus 5 minutes and keeps advancing in real time.
     */
    override fun now(): Instant = Clock.System.now() + offset
}

/**
 * The account modules as the app loads them, against [stub]: the app's HTTP client with requests
 * for the stub's usual port sent to the port it got, and a "browser" that follows the page it is
 * given (the fragment moved into the query, as the stub's hand-off page script does).
 */
fun accountKoin(stub: StubServer, clock: Clock = Clock.System): Koin = koinApplication {
    // koinApplication builds a container that is not registered globally. Each call returns a
    // fresh Koin whose singles are not shared with other calls.
    modules(
        module {
            single<ILogger> { LocalLogger }
            single<Clock> { clock }
            single<HttpClient> {
                // Built once per container, on first resolve. HttpClientFactory takes one
                // dependency resolved from this container.
                HttpClientFactory(get()).build().also { client ->
                    client.plugin(HttpSend).intercept { request ->
                        if (request.url.port == 8765) request.url.port = stub.port
                        // Runs for every request sent. A URL on port 8765 is moved to stub.port,
                        // any other port is left as is, and execute then sends the request on.
                        execute(request)
                    }
                }
            }
            single<IConnectivityProvider> {
                object : IConnectivityProvider {
                    /**
                     * flowOf emits Connected once and then completes, so collectors see a single
                     * status and never a change.
                     */
                    override val connectivityStatus = flowOf(ConnectivityStatus.Connected)
                }
            }
            single<IDeviceIdRepository> {
                object : IDeviceIdRepository {
                    override suspend fun getDeviceId() = "test-device"
                }
            }
            // A factory: each resolve builds a new use case, with constructor arguments taken from
            // this container.
            factoryOf(::GetDeviceIdUseCase)
            single<IPendingUserDataMigrationDataSource> {
                object : IPendingUserDataMigrationDataSource {
                    /**
                     * Saves are discarded and getAll always returns an empty list, whatever was
                     * saved. deleteById does nothing.
                     */
                    override suspend fun save(sourceUid: String, deviceId: String, data: PendingMigrationData) = Unit
                    override suspend fun getAll() = emptyList<PendingMigrationRecord>()
                    override suspend fun deleteById(id: Long) = Unit
                }
            }
            single<SystemBrowserLauncher> {
                object : SystemBrowserLauncher {
                    override fun isAvailable() = true
                    override fun open(url: String): Boolean {
                        val local = url.replace(":8765/", ":${stub.port}/").replace('#', '?')
                        // The request runs on a new thread, and its whole body is read and
                        // dropped. open returns true before the request finishes, and any
                        // exception stays on that thread instead of reaching the caller.
                        thread { (URI(local).toURL().openConnection() as HttpURLConnection).inputStream.use { it.readBytes() } }
                        return true
                    }
                }
            }
        },
        secureStorageModule, dataStoreModule, dataStoreCommonModule,
        authModule, userDataModule, subscriptionModule, codeRedemptionModule,
    )
}.koin
