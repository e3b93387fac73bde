/*
 * Drives the profile screen's support menu in a Compose UI test backed by a full Koin graph, then
 * checks what each menu choice leaves behind. The reset test confirms "Reset app data" and waits
 * until the wrapped reset manager records an exit request. It then checks that the marker file
 * exists in the app data directory, and that runAppResetWipeIfRequested removes the marker
 * together with a database file. The demo-mode test turns demo mode on through the menu, then asks
 * a SceneDetailViewModel from the same graph to remove a scene; it expects a snackbar effect
 * instead of the remove dialog. DemoModeManager keeps its state outside the graph, so close()
 * switches it back off after each test.
 */
package com.evnovel.evnovel.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.announcements.di.announcementsModule
import com.evnovel.evnovel.appConfig.di.appConfigModule
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.AppDatabaseConstructor
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.appReset.data.DesktopAppResetManager
import com.evnovel.evnovel.appReset.data.resetMarkerFile
import com.evnovel.evnovel.appReset.data.runAppResetWipeIfRequested
import com.evnovel.evnovel.appReset.di.appResetModule
import com.evnovel.evnovel.appReset.domain.IAppResetManager
import com.evnovel.evnovel.appUpdate.di.appUpdateModule
import com.evnovel.evnovel.attribution.di.attributionModule
import com.evnovel.evnovel.audioPlayer.di.audioPlayerModule
import com.evnovel.evnovel.audioPlayer.di.platformAudioPlayerModule
import com.evnovel.evnovel.auth.di.authModule
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.detail.di.detailModule
import com.evnovel.evnovel.detail.presentation.sceneDetail.SceneDetailEffect
import com.evnovel.evnovel.detail.presentation.sceneDetail.SceneDetailIntent
import com.evnovel.evnovel.detail.presentation.sceneDetail.SceneDetailViewModel
import com.evnovel.evnovel.discover.di.discoverModule
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.foreground.di.foregroundModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.language.di.languageModule
import com.evnovel.evnovel.library.di.libraryModule
import com.evnovel.evnovel.logging.LocalLogger
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.notifications.di.notificationsModule
import com.evnovel.evnovel.player.di.platformPlayerModule
import com.evnovel.evnovel.player.di.playerModule
import com.evnovel.evnovel.playlists.di.playlistsModule
import com.evnovel.evnovel.profile.di.profileModule
import com.evnovel.evnovel.profile.presentation.ProfileScreen
import com.evnovel.evnovel.review.di.reviewModule
import com.evnovel.evnovel.session.di.sessionModule
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.tutorial.di.tutorialModule
import com.evnovel.evnovel.userData.di.userDataModule
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jetbrains.compose.resources.getString
import org.koin.compose.KoinContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class ProfileResetTest {
    /**
     * Set only by the overridden exitApp below; the reset test polls it with waitUntil to know the
     * confirm flow reached the point where the app would quit.
     */
    private var exited = false

    // The real manager writes the marker; only ending the process is recorded instead.
    private val app = koinApplication {
        // Built once per test instance, outside the module, so the delegating object below can
        // forward every IAppResetManager member to it; that includes the marker write.
        val manager = DesktopAppResetManager(LocalLogger)
        // The inline module comes last, so its two singles take the place of the same types
        // declared by appDatabaseModule and appResetModule.
        modules(
            loggingModule, coreModule, secureStorageModule, dataStoreCommonModule, dataStoreModule,
            appDatabaseModule, catalogModule, inventoryModule, fileManagerModule, platformFileManagerModule,
            downloaderModule, foregroundModule, authModule, userDataModule, subscriptionModule,
            attributionModule, analyticsModule, tutorialModule, sessionModule, announcementsModule,
            appConfigModule, appResetModule, appUpdateModule, notificationsModule, reviewModule,
            languageModule, playlistsModule, discoverModule, playerModule, platformPlayerModule, soundEngineModule,
            audioPlayerModule, platformAudioPlayerModule, detailModule, profileModule, libraryModule,
            module {
                // The database lives in memory; the app_database.db file that the reset test
                // checks is one the test writes itself.
                single<RoomDatabase.Builder<AppDatabase>> {
                    Room.inMemoryDatabaseBuilder<AppDatabase> { AppDatabaseConstructor.initialize() }
                }
                single<IAppResetManager> {
                    // Kotlin delegation with `by manager`: every member comes from the real
                    // manager except exitApp, which only sets the flag, so the test JVM keeps
                    // running.
                    object : IAppResetManager by manager {
                        override fun exitApp() { exited = true }
                    }
                }
            },
        )
    }

    @AfterTest
    fun close() {
        // Also runs after the reset test has already closed the app itself.
        app.close()
        // toggle() flips the flag, so it is called only while demo mode is on; calling it
        // unconditionally would turn demo mode on for the next test.
        if (DemoModeManager.isDemoMode.value) DemoModeManager.toggle()
    }

    /** Shows the profile screen and picks [option] from its support menu. */
    private fun ComposeUiTest.pickSupportOption(option: String) {
        // KoinContext makes the composables resolve from this test's graph. Every navigation
        // callback is a no-op because the tests only look at side effects.
        setContent {
            KoinContext(app.koin) {
                ProfileScreen(
                    snackbarHostState = SnackbarHostState(),
                    onSubscriptionClick = {}, onNavigateToAnnouncements = {}, onNavigateToEmailLogin = {},
                    onNavigateToCodeRedemption = {}, onNavigateToLanguageSettings = {}, onRevisitTutorial = {},
                    onScrollToTop = {},
                )
            }
        }
        // Nodes are found by visible text, so "Support" and each option must match the English
        // labels exactly.
        onNodeWithText("Support").performClick()
        onNodeWithText(option).performClick()
    }

    @Test
    fun `reset app data from the support menu writes the marker the next start wipes`() {
        // Converts whatever path type appDataDirectory returns into a java.io.File so the marker
        // and database files can be built from it.
        val dataDirectory = File(appDataDirectory().toString())
        val marker = resetMarkerFile(dataDirectory)
        // Removes any marker left by an earlier run, so only this test's click can make the
        // assertion below pass.
        marker.delete()
        runComposeUiTest {
            pickSupportOption("Reset app data")
            onNodeWithText("Confirm").performClick()
            // Returns as soon as exitApp has been called, which the confirm flow reaches after
            // asking the manager to write the marker; it fails after 5 seconds.
            waitUntil(timeoutMillis = 5_000) { exited }
        }
        // The graph is closed before the wipe runs.
        app.close()
        assertTrue(marker.exists())
        // The next start wipes the data directory, marker included.
        val database = File(dataDirectory, "app_database.db").apply { writeText("db") }
        runAppResetWipeIfRequested()
        // With `||`, the assertion fails if either file is still there.
        assertFalse(marker.exists() || database.exists())
    }

    @Test
    fun `demo mode turned on in the support menu refuses a scene removal`() {
        runComposeUiTest {
            pickSupportOption("Enable demo mode")
            waitUntil(timeoutMillis = 5_000) { DemoModeManager.isDemoMode.value }
        }
        // Taken from the same graph after the UI test has finished, so it sees the demo flag the
        // menu set.
        val sceneDetail = app.koin.get<SceneDetailViewModel>()
        runBlocking {
            // Polls every 20 ms because the view model's state picks up demo mode asynchronously;
            // after 5 seconds withTimeout throws and fails the test.
            withTimeout(5_000) { while (!sceneDetail.state.isDemoMode) delay(20) }
            sceneDetail.handleIntent(SceneDetailIntent.OnRemoveClick)
            // Takes the first effect only. The cast below throws if that effect is not a
            // ShowSnackbar, and the message is compared with the string resolved from resources.
            val effect = withTimeout(5_000) { sceneDetail.effects.first() }
            assertEquals(getString(Res.string.common_message_demo_mode_feature_disabled), (effect as SceneDetailEffect.ShowSnackbar).event.message)
        }
        // The refused removal must not open the confirmation dialog.
        assertFalse(sceneDetail.state.showRemoveDialog)
    }
}
