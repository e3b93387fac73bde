/*
 * Runs the app-update nudge end to end against a local HTTP server that serves the stable
 * channel's manifest. That manifest always names a build one above BuildKonfig.BUILD_NUMBER.
 * nudgeKoin builds the app-update module graph and hooks that graph's HttpClient so requests aimed
 * at port 8765 reach the local server instead. The test clears the stored dismissal, starts
 * UpdateNudgeService, renders UpdateNudgeBanner from ObserveUpdateNudgeUseCase and dismisses it.
 * It then closes that graph and starts a second one to check that the dismissal is read back as a
 * restart would see it. The server and the app.dir property serve both graphs and are torn down
 * only at the very end.
 */
package com.evnovel.evnovel.appUpdate

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilDoesNotExist
import androidx.compose.ui.test.waitUntilExactlyOneExists
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.appUpdate.di.appUpdateModule
import com.evnovel.evnovel.appUpdate.domain.IAppUpdateRepository
import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.appUpdate.domain.service.UpdateNudgeService
import com.evnovel.evnovel.appUpdate.domain.useCase.CheckUpdateNudgeUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.DismissUpdateNudgeUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.ObserveUpdateNudgeUseCase
import com.evnovel.evnovel.appUpdate.presentation.components.UpdateNudgeBanner
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.session.di.platformSessionModule
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jetbrains.compose.resources.getString
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.app_update_nudge_download_button
import tortenix.composeapp.generated.resources.desktop_dismiss

@OptIn(ExperimentalTestApi::class)
class UpdateNudgeTest {
    /** The stable channel's manifest, naming a build newer than this one. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Port 0 lets the OS pick a free port, which nudgeKoin reads back through
        // server.address.port. Only this manifest path has a handler.
        createContext("/downloads/desktop/channels/stable/manifest.json") { exchange ->
            val build = BuildKonfig.BUILD_NUMBER.toInt() + 1
            // The build is computed on each request as BUILD_NUMBER + 1, so a 1040 build is
            // offered 1041. The only artifact listed is linux-x64-tarball, the kind of install the
            // test sets up through app.dir.
            val body = """{"current":{"version":"9.9.9","build":$build,"artifacts":{"linux-x64-tarball":{}}}}"""
                .toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            // The exact byte count is sent as the length, so the whole body must be written before
            // the stream closes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server is started as the test instance is constructed, so it answers from the first
        // graph until the final finally block stops it.
        start()
    }

    /** The app-update modules as the app loads them; the nudge is only checked on prod builds, so this one counts as one. */
    private fun nudgeKoin(): Koin = koinApplication {
        // allowOverride lets the extra module below replace any CheckUpdateNudgeUseCase definition
        // from the modules listed before it.
        allowOverride(true)
        modules(
            loggingModule, coreModule, dataStoreCommonModule, dataStoreModule, platformSessionModule, appUpdateModule,
            module {
                // The literal true is the prod flag the KDoc above refers to. The build passed is
                // the same number the server adds 1 to, so the manifest is always newer.
                factory { CheckUpdateNudgeUseCase(get(), get(), get(), BuildKonfig.BUILD_NUMBER.toInt(), true, get()) }
            },
        )
    }.koin.also { koin ->
        koin.get<HttpClient>().plugin(HttpSend).intercept { request ->
            if (request.url.port == 8765) request.url.port = server.address.port
            // Every request sent through this graph's HttpClient passes here. Only those addressed
            // to port 8765 are redirected to the local server's port, and all others go out
            // unchanged.
            execute(request)
        }
    }

    @Test
    fun `a tarball install is nudged to a newer release and a dismissal outlasts a restart`() {
        // An unpacked tarball: app.dir outside /usr/lib.
        System.setProperty("app.dir", "/opt/evnovel")
        // Both labels are resolved from resources before the UI runs, so the buttons are found by
        // their localized text.
        val (dismiss, download) = runBlocking {
            listOf(getString(Res.string.desktop_dismiss), getString(Res.string.app_update_nudge_download_button))
        }
        val koin = nudgeKoin()
        try {
            // Setting the dismissed build to 0 clears any dismissal a previous run left in the
            // persisted data store, so the banner can show.
            runBlocking { koin.get<IAppUpdateRepository>().setDismissedNudgeBuild(0) }
            // The nudge check is started explicitly, and the banner wait below depends on it
            // producing an Available nudge.
            koin.get<UpdateNudgeService>().start()
            runComposeUiTest {
                setContent {
                    // As the library screen shows it: the banner while the nudge is not dismissed.
                    val nudge by koin.get<ObserveUpdateNudgeUseCase>()().collectAsState()
                    (nudge as? UpdateNudge.Available)?.takeUnless { it.isDismissed }?.let {
                        // Dismissing goes through DismissUpdateNudgeUseCase. Once isDismissed
                        // turns true, takeUnless yields null and the banner leaves composition.
                        UpdateNudgeBanner(it, onDownloadClick = {}, onDismiss = { koin.get<DismissUpdateNudgeUseCase>()() })
                    }
                }
                // Substring matching finds the version inside the banner's longer text. The 5 s
                // limit covers the asynchronous manifest fetch.
                waitUntilExactlyOneExists(hasText("9.9.9", substring = true), timeoutMillis = 5_000)
                onNodeWithText(download).assertExists()
                // The dismiss control is found by content description, since it carries no text.
                onNodeWithContentDescription(dismiss).performClick()
                waitUntilDoesNotExist(hasText("9.9.9", substring = true), timeoutMillis = 5_000)
            }
        } finally {
            koin.close()
        }
        // A new graph over the same stored preferences stands for an app restart, and the first
        // graph has already been closed above.
        val restarted = nudgeKoin()
        try {
            restarted.get<UpdateNudgeService>().start()
            val nudge = runBlocking {
                // This skips any earlier non-Available state and fails if no Available nudge
                // arrives within 5 s.
                withTimeout(5_000) { restarted.get<ObserveUpdateNudgeUseCase>()().first { it is UpdateNudge.Available } }
            }
            // The restarted run still sees the newer build as dismissed, so the dismissal was
            // persisted rather than held in the closed graph.
            assertTrue((nudge as UpdateNudge.Available).isDismissed)
        } finally {
            restarted.close()
            server.stop(0)
            System.clearProperty("app.dir")
        }
    }
}
