/*
 * Runs the whole app with its browser launcher replaced, and checks that pressing subscribe opens
 * the web subscribe page once and that, once checkout ends unpaid, the current user still has no
 * valid subscription. The replacement browser records each URL in opened and fetches the page on a
 * background thread, then puts the body (or the error text) into lastPage. The test waits on that
 * future before asserting anything, then reads the user's subscription info through Koin.
 */
package com.evnovel.evnovel.subscription

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import com.evnovel.evnovel.core.util.SystemBrowserLauncher
import com.evnovel.evnovel.runApp
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.waitFor
import java.net.HttpURLConnection
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jetbrains.compose.resources.getString
import org.koin.dsl.module
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.subscription_button_subscribe

@OptIn(ExperimentalTestApi::class)
class SubscribeTest {
    /**
     * Thread-safe list, because open can be called from a thread other than the test thread.
     */
    private val opened = CopyOnWriteArrayList<String>()
    /**
     * Only the first completion counts, so only the page from the first open is kept.
     */
    private val lastPage = CompletableFuture<String>()

    /** A browser that does what the stand-in pages' scripts do: a sign-in in the fragment goes to the hand-off page first. */
    private val browser = object : SystemBrowserLauncher {
        override fun isAvailable() = true
        override fun open(url: String): Boolean {
            opened += url
            val page = if ('#' in url) url.substringBefore("/subscribe") + "/auth/handoff?" + url.substringAfter('#') else url
            thread {
                // A failure is stored as its text, so waitUntil still ends and the assertContains
                // below shows the error.
                lastPage.complete(runCatching {
                    (URI(page).toURL().openConnection() as HttpURLConnection).inputStream.use { String(it.readBytes()) }
                }.getOrElse { it.toString() })
            }
            return true
        }
    }

    @Test
    fun `subscribing hands off to the web checkout, whose cancel comes back through the loopback and leaves the user unentitled`() {
        val (openWorlds, subscribe) = runBlocking {
            listOf(Res.string.common_label_open_worlds_subscription, Res.string.subscription_button_subscribe).map { getString(it) }
        }
        runApp(prepare = { koin -> koin.loadModules(listOf(module { single<SystemBrowserLauncher> { browser } })) }) { koin ->
            waitFor(hasContentDescription(openWorlds))
            onAllNodes(hasContentDescription(openWorlds)).onFirst().performClick()
            waitFor(hasText(subscribe))
            onNodeWithText(subscribe).performClick()
            waitUntil(timeoutMillis = 20_000) { lastPage.isDone }
            // single() also fails if the browser was opened more than once. The query is cut off
            // because it carries a per-run callback and state.
            assertEquals(BuildKonfig.WEB_APP_BASE_URL + "/subscribe", opened.single().substringBefore('?'))
            // The loopback callback answered the stand-in's cancel; the paywall is ready again.
            assertContains(lastPage.get(), "Subscription not completed")
            waitFor(hasText(subscribe))
            runBlocking {
                // !! fails the test at once if no user is signed in.
                val uid = koin.get<GetCurrentUserUseCase>()()!!.uid
                val userInfo = withTimeout(5_000) {
                    // Earlier emissions that are null or belong to another user are skipped; if
                    // the current user's info never arrives within 5 seconds, the test fails.
                    koin.get<ISubscriptionRepository>().userInfoFlow().filterNotNull().first { it.appUserID == uid }
                }
                assertFalse(userInfo.hasValidSubscription)
            }
        }
    }
}
