/*
 * Compose UI tests for the Discover screen over the catalog that startDiscoverKoin seeds from a
 * stub server. Each test instance starts its own stub and global Koin in its field initializers,
 * and stop tears them down again. The helpers wait for text, check for it without waiting, and
 * scroll the first scrollable node to a row. Scrolling doubles as an assertion, since
 * performScrollToNode fails when no matching node exists. One test swaps Discover for a collection
 * page through local state, and another raises the update dialog through a tutorial flag.
 */
package com.evnovel.evnovel.discover

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.runComposeUiTest
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.discover.presentation.DiscoverScreen
import com.evnovel.evnovel.discover.presentation.collectionPage.CollectionPageScreen
import com.evnovel.evnovel.tutorial.domain.TutorialService
import com.evnovel.stubs.StubServer
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.koin.core.context.stopKoin
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.discover_button_update
import tortenix.composeapp.generated.resources.discover_label_collection_eyebrow
import tortenix.composeapp.generated.resources.dismiss_tutorial_update

@OptIn(ExperimentalTestApi::class)
class DiscoverScreenTest {
    private val stub = StubServer(port = 0).start()
    private val koin = startDiscoverKoin(stub)

    /**
     * The database is fetched from Koin and closed before stopKoin, after which Koin no longer
     * hands out its instances; stopping the global Koin lets the next test instance call startKoin
     * again.
     */
    @AfterTest
    fun stop() {
        koin.get<AppDatabase>().close()
        stopKoin()
        stub.stop()
    }

    private fun ComposeUiTest.waitForText(text: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Checks once without waiting, for use inside waitUntil conditions.
     */
    private fun ComposeUiTest.isShown(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Scrolls the screen's list until the row or chip with [text] is composed. */
    private fun ComposeUiTest.scrollTo(text: String) =
        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))

    /**
     * Shows Discover with only the collection callback settable; the other arguments stay fixed
     * for these tests.
     */
    private fun ComposeUiTest.showDiscover(onCollectionClick: (String) -> Unit = {}) = setContent {
        DiscoverScreen(SnackbarHostState(), {}, {}, {}, null, onCollectionClick = onCollectionClick)
    }

    @Test
    fun listsTheSeededScenesAndSwitchesToTheAmbiencesTab() = runComposeUiTest {
        showDiscover()
        waitForText("Town")
        scrollTo("Harbour")
        scrollTo("Tavern")

        // The tab label is read from the string resources, a suspend call, so the test matches
        // whatever locale strings are in effect.
        onNodeWithText(runBlocking { getString(Res.string.common_label_ambiences) }).performClick()
        scrollTo("Storm")
        // Switching tabs must drop the scenes; waiting for Tavern to disappear shows the list was
        // replaced, not added to.
        waitUntil(timeoutMillis = 5_000) { !isShown("Tavern") }
    }

    @Test
    fun aFilterNarrowsTheList() = runComposeUiTest {
        showDiscover()
        waitForText("Town")
        scrollTo("Tavern")
        // The sea chip should keep Harbour and drop Tavern; both are checked, so a filter that
        // hides everything fails at the next scroll.
        onNodeWithText("sea").performClick()
        waitUntil(timeoutMillis = 5_000) { !isShown("Tavern") }
        scrollTo("Harbour")
    }

    @Test
    fun aCollectionPageOpensFromTheCarousel() = runComposeUiTest {
        setContent {
            // Holds the clicked collection id; null keeps Discover on screen, and any other value
            // shows that collection's page.
            var collectionId by remember { mutableStateOf<String?>(null) }
            // Copied to a local because a delegated property cannot be smart-cast to non-null.
            val id = collectionId
            if (id == null) {
                DiscoverScreen(SnackbarHostState(), {}, {}, {}, null, onCollectionClick = { collectionId = it })
            } else {
                CollectionPageScreen(id, CollectionViewSource.DISCOVER_CAROUSEL, SnackbarHostState(), {}, {}, null, {}, {})
            }
        }
        waitForText("Fantasy Essentials")
        onNodeWithText("Fantasy Essentials").performClick()
        // The collection eyebrow label only shows on the collection page, so waiting for it
        // confirms the switch.
        waitForText(runBlocking { getString(Res.string.discover_label_collection_eyebrow) })
        scrollTo("Tavern")
    }

    @Test
    fun theTourUpdateDialogLabelsUpdateApartFromNotNow() = runComposeUiTest {
        showDiscover()
        waitForText("Town")
        // Set only after Town is shown, so the screen is already observing when the flag changes.
        koin.get<TutorialService>().setShowUpdateRequiredDialog(true)
        waitForText(runBlocking { getString(Res.string.discover_button_update) })
        // Both buttons must carry their own labels: the Update label is waited for and the dismiss
        // label is checked alongside it.
        onNodeWithText(runBlocking { getString(Res.string.dismiss_tutorial_update) }).assertExists()
    }
}
