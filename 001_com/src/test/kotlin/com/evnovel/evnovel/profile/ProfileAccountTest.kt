/*
 * Runs the profile screen in an isolated Koin application against a local stub server, covering
 * password change, account deletion and purchase restore. Each test instance starts its own stub
 * and container. Room is bound to an in-memory database, and the HttpClient is built from the
 * program's factory with an interceptor that redirects requests for port 8765 to the stub's port.
 * Tests sign in through the auth repository outside composition, drive the screen by button text
 * and text fields, wait for the resulting messages, and then check the outcome by signing in
 * again. The after hook closes the container and stops the stub.
 */
package com.evnovel.evnovel.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.announcements.di.announcementsModule
import com.evnovel.evnovel.appConfig.di.appConfigModule
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.AppDatabaseConstructor
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.appReset.di.appResetModule
import com.evnovel.evnovel.appUpdate.di.appUpdateModule
import com.evnovel.evnovel.attribution.di.attributionModule
import com.evnovel.evnovel.audioPlayer.di.audioPlayerModule
import com.evnovel.evnovel.audioPlayer.di.platformAudioPlayerModule
import com.evnovel.evnovel.auth.di.authModule
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.core.data.networking.HttpClientFactory
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.detail.di.detailModule
import com.evnovel.evnovel.discover.di.discoverModule
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.foreground.di.foregroundModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.language.di.languageModule
import com.evnovel.evnovel.library.di.libraryModule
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
import com.evnovel.stubs.StubServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlinx.coroutines.runBlocking
import org.koin.compose.KoinContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** The profile's account actions through its screen and the program's modules, against the stubs. */
@OptIn(ExperimentalTestApi::class)
class ProfileAccountTest {
    /**
     * Property initializers run when each test instance is created, so every test gets a fresh
     * stub and container.
     */
    private val stub = StubServer(0).start()
    private val app = koinApplication {
        modules(
            loggingModule, coreModule, secureStorageModule, dataStoreCommonModule, dataStoreModule,
            appDatabaseModule, catalogModule, inventoryModule, fileManagerModule, platformFileManagerModule,
            downloaderModule, foregroundModule, authModule, userDataModule, subscriptionModule,
            attributionModule, analyticsModule, tutorialModule, sessionModule, announcementsModule,
            appConfigModule, appResetModule, appUpdateModule, notificationsModule, reviewModule,
            languageModule, playlistsModule, discoverModule, libraryModule, playerModule, platformPlayerModule,
            soundEngineModule, audioPlayerModule, platformAudioPlayerModule, detailModule, profileModule,
            module {
                // The in-memory builder keeps account and profile data from outlasting the test
                // instance.
                single<RoomDatabase.Builder<AppDatabase>> {
                    Room.inMemoryDatabaseBuilder<AppDatabase> { AppDatabaseConstructor.initialize() }
                }
                // Requests for the stubs' usual port go to the port this stub got.
                single<HttpClient> {
                    // The interceptor is attached when the singleton client is created, so every
                    // request it sends passes through the port rewrite.
                    HttpClientFactory(get()).build().also { client ->
                        client.plugin(HttpSend).intercept { request ->
                            if (request.url.port == 8765) request.url.port = stub.port
                            // Without execute the request would not be sent.
                            execute(request)
                        }
                    }
                }
            },
        )
    }
    /**
     * Resolved once per instance and shared by the sign-in helper, the waits and the assertions.
     */
    private val auth = app.koin.get<IAuthRepository>()

    @AfterTest
    fun close() {
        // The container is closed before the stub stops, so nothing tries to send requests to a
        // stopped server.
        app.close()
        stub.stop()
    }

    /**
     * As an extension on ComposeUiTest it can call setContent. The navigation callbacks do
     * nothing, so each test stays on the profile screen.
     */
    private fun ComposeUiTest.showProfile() = setContent {
        KoinContext(app.koin) {
            ProfileScreen(
                snackbarHostState = SnackbarHostState(),
                onSubscriptionClick = {}, onNavigateToAnnouncements = {}, onNavigateToEmailLogin = {},
                onNavigateToCodeRedemption = {}, onNavigateToLanguageSettings = {}, onRevisitTutorial = {},
                onScrollToTop = {},
            )
        }
    }

    /**
     * onAllNodesWithText does not fail when there are zero or several matches, so this polls for
     * up to 10 seconds until at least one node shows the text.
     */
    private fun ComposeUiTest.waitForText(text: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * runBlocking is needed because the email sign-in suspends. The default is the password that
     * the first test confirms as the current one.
     */
    private fun signInAsPlayer(password: String = "player-pass") = runBlocking { auth.signInWithEmail("player@example.com", password) }

    @Test
    fun `a password account changes its password after confirming the current one, and a wrong one is refused`() {
        assertEquals(Result.Success(Unit), signInAsPlayer())
        runComposeUiTest {
            showProfile()
            waitForText("Create a new password")
            onNodeWithText("Create a new password").performClick()
            // onNode expects exactly one text field at this step, the current-password field.
            onNode(hasSetTextAction()).performTextInput("not-my-password")
            onNodeWithText("Confirm").performClick()
            // A wrong current password shows this message and leaves the field in place.
            waitForText("Incorrect email or password.")
            // Replacing the text rather than appending keeps the wrong password from staying in
            // the field.
            onNode(hasSetTextAction()).performTextReplacement("player-pass")
            onNodeWithText("Confirm").performClick()
            waitForText("Enter your new password and confirm it.")
            // The two fields are taken in order, new password then its confirmation, and both
            // receive the same value.
            onAllNodes(hasSetTextAction()).apply {
                get(0).performTextInput("new-secret")
                get(1).performTextInput("new-secret")
            }
            onNodeWithText("Confirm").performClick()
            waitForText("Your password has been changed.")
        }
        // The old password is now refused and the new one accepted, which shows the change reached
        // the server.
        assertEquals(Result.Error(AuthError.INVALID_CREDENTIALS), signInAsPlayer())
        assertEquals(Result.Success(Unit), signInAsPlayer("new-secret"))
    }

    @Test
    fun `deleting the account with DELETE removes it and goes back to an anonymous account`() {
        assertEquals(Result.Success(Unit), signInAsPlayer())
        // The uid is captured before deletion so it can be compared with the account that replaces
        // it.
        val deletedUid = auth.getCurrentUser()!!.uid
        runComposeUiTest {
            showProfile()
            waitForText("Delete account")
            onNodeWithText("Delete account").performClick()
            // The confirmation field must contain the word DELETE before Confirm proceeds.
            onNode(hasSetTextAction()).performTextInput("DELETE")
            onNodeWithText("Confirm").performClick()
            // The wait is on the repository's current user, not on the UI, until it is anonymous.
            waitUntil(timeoutMillis = 10_000) { auth.getCurrentUser()?.isAnonymous == true }
            // The screen must then offer sign-in again.
            waitForText("Sign in or create an account")
        }
        // The anonymous account that replaces the deleted one has a different uid.
        assertTrue(auth.getCurrentUser()!!.uid != deletedUid)
        // The stand-in no longer knows the account.
        assertEquals(Result.Error(AuthError.INVALID_CREDENTIALS), signInAsPlayer())
    }

    @Test
    fun `restoring purchases with nothing to restore says so`() {
        // Signing out and then in anonymously means no email account is signed in when the screen
        // opens.
        runBlocking {
            auth.signOut()
            auth.signInAnonymously()
        }
        runComposeUiTest {
            showProfile()
            // The button is clicked without waiting, so it must be on screen at the first
            // composition.
            onNodeWithText("Already subscribed?").performClick()
            // On the desktop build, restoring purchases reports that it is unavailable.
            waitForText("Purchase restoration is not available on Desktop.")
        }
    }
}
