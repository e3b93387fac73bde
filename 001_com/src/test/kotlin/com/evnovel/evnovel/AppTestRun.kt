/*
 * Shared harness for UI tests that need the whole program already past onboarding, plus a shared
 * wait helper. runApp wipes app data, starts a stub and global Koin, then runs anonymous sign-in,
 * app config initialization, terms acceptance and onboarding completion in that order before App()
 * composes. The finally block stops Koin and then the stub, even when the test fails.
 */
package com.evnovel.evnovel

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.runComposeUiTest
import com.evnovel.evnovel.appConfig.domain.useCase.InitializeAppConfigUseCase
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.di.initKoin
import com.evnovel.evnovel.onboarding.domain.useCase.SetHasCompletedOnboardingUseCase
import com.evnovel.evnovel.userData.domain.useCase.AcceptTosUseCase
import com.evnovel.stubs.StubServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The program as Main starts it, from empty app data as onboarding leaves it (signed in, the ToS
 * version [acceptedTos] picks from the app config's accepted): the stubs on BuildKonfig's port,
 * Koin with every module, then App() on screen. [prepare] runs before App().
 */
@OptIn(ExperimentalTestApi::class)
fun runApp(
    acceptedTos: (required: Int) -> Int = { it },
    prepare: suspend (Koin) -> Unit = {},
    test: ComposeUiTest.(Koin) -> Unit,
) {
    File(appDataDirectory().toString()).deleteRecursively()
    val stub = StubServer().start()
    try {
        initKoin { modules(secureStorageModule) }
        val koin = KoinPlatform.getKoin()
        runBlocking {
            koin.get<SignInAnonymouslyUseCase>()()
            // The config has to be initialized first, because the next line reads tosVersion from
            // the config flow's first emission.
            koin.get<InitializeAppConfigUseCase>()()
            // acceptedTos receives the required version; the default accepts exactly that version,
            // and returning another number starts the app with a different accepted version.
            koin.get<AcceptTosUseCase>()(acceptedTos(koin.get<ObserveAppConfigUseCase>()().first().tosVersion))
            koin.get<SetHasCompletedOnboardingUseCase>()(true)
            // Runs inside the same runBlocking, after onboarding state is written and before App()
            // composes.
            prepare(koin)
        }
        runComposeUiTest {
            setContent { App() }
            test(koin)
        }
    } finally {
        // Stopping Koin first clears the global context, so the next runApp's initKoin can start
        // afresh.
        stopKoin()
        stub.stop()
    }
}

/**
 * With shown = false it waits until no node matches. It searches the merged tree, unlike the
 * private waitFor in AppStartTest.
 */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.waitFor(matcher: SemanticsMatcher, shown: Boolean = true, timeoutMillis: Long = 20_000) =
    waitUntil(timeoutMillis = timeoutMillis) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() == shown }
