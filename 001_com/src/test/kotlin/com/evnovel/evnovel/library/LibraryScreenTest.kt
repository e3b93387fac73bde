/*
 * Compose UI tests for the library screen. The library helper starts a stub and builds Koin with
 * the given installed scene ids. It then shows LibraryScreen with no-op callbacks, apart from a
 * settable subscription callback, and runs the test body with that Koin as argument and
 * ComposeUiTest as receiver. Koin and the stub are closed in finally. One test walks through the
 * remove confirmation, the other through a locked premium scene that leads to subscribing.
 */
package com.evnovel.evnovel.library

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.library.presentation.LibraryScreen
import com.evnovel.evnovel.screensKoin
import com.evnovel.stubs.StubServer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.compose.KoinContext
import org.koin.core.Koin

@OptIn(ExperimentalTestApi::class)
class LibraryScreenTest {
    /**
     * The installed scene ids are passed on to screensKoin; the test body runs inside
     * runComposeUiTest after the content is set.
     */
    private fun library(vararg installed: String, onSubscriptionClick: () -> Unit = {}, test: ComposeUiTest.(Koin) -> Unit) {
        val stub = StubServer(0).start()
        val koin = screensKoin(stub, *installed)
        try {
            runComposeUiTest {
                setContent {
                    KoinContext(koin) {
                        LibraryScreen(
                            snackbarHostState = SnackbarHostState(),
                            onSubscriptionClick = onSubscriptionClick,
                            onSearchClick = {},
                            navigateToDiscover = {},
                            onEditScene = {},
                            onAddToPlaylist = null,
                            onEditSoundEffect = {},
                            onAnnouncementsClick = {},
                            onScrollToTop = {},
                            onNavigateToImmersivePlayer = {},
                            onNavigateToPlaylist = {},
                            onNavigateToNewPlaylist = {},
                            onNavigateToAllPlaylists = {},
                        )
                    }
                }
                test(koin)
            }
        } finally {
            koin.close()
            stub.stop()
        }
    }

    @Test
    fun `an installed scene is listed and removing it asks first`() = library("FE_A_Town") { koin ->
        waitUntilExactlyOneExists(hasText("Town"), timeoutMillis = 10_000)
        // A long press opens the scene's menu.
        onNodeWithText("Town").performTouchInput { longClick() }
        onNodeWithText("Remove").performClick()
        // Removal asks first: the confirmation appears.
        waitUntilExactlyOneExists(hasText("Remove Town?"), timeoutMillis = 5_000)
        // Nothing has been confirmed, so Town must still be installed.
        assertEquals(listOf("FE_A_Town"), runBlocking { koin.get<ObserveInventoryScenesUseCase>()().first().map { it.id } })
    }

    @Test
    fun `a premium scene is locked for a non-subscriber and leads to subscribing`() {
        // Counted in the callback and checked after the UI block ends.
        var subscribeClicks = 0
        library("FE_C_Cave", onSubscriptionClick = { subscribeClicks++ }) {
            waitUntilExactlyOneExists(hasText("Cave"), timeoutMillis = 10_000)
            // The lock icon is found by content description in the unmerged tree, where it is its
            // own node; the wait confirms Cave is locked before clicking.
            waitUntil(timeoutMillis = 5_000) {
                onAllNodes(hasContentDescription("Open Worlds subscription"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            // Tapping the locked scene opens a dialog with a Subscribe button.
            onNodeWithText("Cave").performClick()
            waitUntilExactlyOneExists(hasText("Subscribe"), timeoutMillis = 5_000)
            onNodeWithText("Subscribe").performClick()
            // Lets the click's callback run before the block returns.
            waitForIdle()
        }
        // Exactly one click must reach onSubscriptionClick.
        assertTrue(subscribeClicks == 1, "the Open Worlds dialog leads on to subscribing")
    }
}
