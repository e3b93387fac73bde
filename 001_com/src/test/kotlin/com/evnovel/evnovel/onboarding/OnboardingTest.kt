/*
 * Drives the onboarding screen end to end on the desktop build, using a local stub HTTP server and
 * an in-memory Room database, and then checks the user's stored record. The test builds an
 * isolated Koin application from the program's modules and redirects requests for port 8765 to the
 * stub's port. It signs out, runs the anonymous sign-in use case and resolves the labels from the
 * generated string resources, all before composing anything. It then clicks through the
 * get-started, terms and tour pages, reads the Boolean reported on completion, and finally expects
 * exactly one terms acceptance in the user data.
 */
package com.evnovel.evnovel.onboarding

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.appConfig.di.appConfigModule
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.AppDatabaseConstructor
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.attribution.di.attributionModule
import com.evnovel.evnovel.audioPlayer.di.audioPlayerModule
import com.evnovel.evnovel.audioPlayer.di.platformAudioPlayerModule
import com.evnovel.evnovel.auth.di.authModule
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.foreground.di.foregroundModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.library.di.libraryModule
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.onboarding.di.onboardingModule
import com.evnovel.evnovel.onboarding.presentation.OnboardingScreenRoot
import com.evnovel.evnovel.player.di.platformPlayerModule
import com.evnovel.evnovel.player.di.playerModule
import com.evnovel.evnovel.session.di.platformSessionModule
import com.evnovel.evnovel.session.di.sessionModule
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.evnovel.subscription.di.platformSubscriptionModule
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.tutorial.di.tutorialModule
import com.evnovel.evnovel.userData.di.userDataModule
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.stubs.StubServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.koin.compose.KoinContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_check_age_verification
import tortenix.composeapp.generated.resources.onboarding_check_tos_agreement
import tortenix.composeapp.generated.resources.onboarding_get_started_button_get_started
import tortenix.composeapp.generated.resources.onboarding_tour_button_start

/**
 * Opting in is required because runComposeUiTest and waitUntilExactlyOneExists are marked as
 * experimental test APIs.
 */
@OptIn(ExperimentalTestApi::class)
class OnboardingTest {
    @Test
    fun `onboarding walks to the tour prompt and the ToS page waits for both boxes`() {
        // The stub is started before Koin so that the interceptor below can read stub.port instead
        // of assuming 8765.
        val stub = StubServer(0).start()
        // The modules the onboarding view model resolves through (the tutorial service pulls in the
        // inventory, downloader and player), Room in memory.
        val koin = koinApplication {
            // koinApplication creates a container that is not registered globally, so the
            // composition below is given it explicitly through KoinContext.
            modules(
                loggingModule, coreModule, dataStoreCommonModule, dataStoreModule, appDatabaseModule, catalogModule,
                inventoryModule, fileManagerModule, platformFileManagerModule, downloaderModule, foregroundModule,
                subscriptionModule, platformSubscriptionModule, attributionModule, tutorialModule, analyticsModule,
                sessionModule, platformSessionModule, playerModule, platformPlayerModule, soundEngineModule,
                audioPlayerModule, platformAudioPlayerModule, secureStorageModule, authModule, userDataModule,
                appConfigModule, onboardingModule, libraryModule,
                module {
                    // The Room builder is bound to an in-memory database, so the test writes no
                    // database file and starts from empty tables.
                    single<RoomDatabase.Builder<AppDatabase>> {
                        // AppDatabaseConstructor.initialize supplies the database instance that
                        // Room's builder needs on this platform.
                        Room.inMemoryDatabaseBuilder<AppDatabase> { AppDatabaseConstructor.initialize() }
                    }
                },
            )
        }.koin
        // The app's URLs name the stub's usual port; requests go to the port this stub got.
        koin.get<HttpClient>().plugin(HttpSend).intercept { request ->
            if (request.url.port == 8765) request.url.port = stub.port
            // The request is only sent if execute is called. The interceptor is attached to the
            // singleton client, so every request made after this point passes through it.
            execute(request)
        }
        // Null means the completion callback has not fired yet. The wait below polls until it
        // becomes non-null, and the assertion after the UI block checks its value.
        var startTour: Boolean? = null
        try {
            // Kotlin lists destructure through component1 to component5, so exactly five labels
            // fit here, and the list order must match the names on the left.
            val (getStarted, continueLabel, age, tos, start) = runBlocking {
                // runBlocking is needed because the sign-out, the use case and getString are
                // suspend calls. Running them first means the screen starts with them already
                // done.
                koin.get<IAuthRepository>().signOut()
                koin.get<SignInAnonymouslyUseCase>()()
                listOf(
                    Res.string.onboarding_get_started_button_get_started, Res.string.onboarding_button_continue,
                    Res.string.onboarding_check_age_verification, Res.string.onboarding_check_tos_agreement,
                    Res.string.onboarding_tour_button_start,
                ).map { getString(it) }
            }
            runComposeUiTest {
                setContent {
                    // A new SnackbarHostState is enough because no snackbar is asserted. The
                    // completion callback only stores its Boolean for the test thread.
                    KoinContext(koin) { OnboardingScreenRoot(SnackbarHostState(), onOnboardingComplete = { startTour = it }) }
                }
                // Get started leads to the terms page, which holds the continue button and the two
                // checkboxes.
                onNodeWithText(getStarted).performClick()
                // With neither box ticked, continue must be disabled.
                onNodeWithText(continueLabel).assertIsNotEnabled()
                onNodeWithText(age).performClick()
                // Ticking only the age box still keeps continue disabled, so one box alone is not
                // enough.
                onNodeWithText(continueLabel).assertIsNotEnabled()
                onNodeWithText(tos).performClick()
                // assertIsEnabled returns the same node, so the click chains on it once both boxes
                // are ticked.
                onNodeWithText(continueLabel).assertIsEnabled().performClick()
                // Desktop offers neither analytics nor ad measurement, so the data consent page is skipped.
                waitUntilExactlyOneExists(hasText(start), timeoutMillis = 5_000)
                // Tapping the tour start button should end onboarding with a request to start the
                // tour.
                onNodeWithText(start).performClick()
                // The callback can arrive after the click returns, so the test polls for up to
                // five seconds instead of reading startTour straight away.
                waitUntil(timeoutMillis = 5_000) { startTour != null }
            }
            // true means the tour-start path was taken, as opposed to a skip or a false value.
            assertEquals(true, startTour)
            // The acceptance reached the user's record.
            val userData = runBlocking { koin.get<GetCurrentUserDataUseCase>()() }
            // assertIs fails on anything but Success and returns the smart-cast value, which makes
            // .data reachable. Exactly one acceptance must be stored for the current user.
            assertEquals(1, assertIs<Result.Success<UserDataDocument>>(userData).data.tosAcceptances.size)
        } finally {
            // Both shutdowns run in finally, so a failed assertion still closes the container and
            // stops the stub.
            koin.close()
            stub.stop()
        }
    }
}
