/*
 * Renders SearchScreen against a Koin graph started by startDiscoverKoin around a StubServer on a
 * free port, types into the screen's single text field, and waits for results to appear. The first
 * test checks that a partial name finds one scene and that a nonsense query shows the no-results
 * label. The second checks that a premium result carries the locked content description and that
 * clicking it calls onSubscriptionClick. The graph is global, so teardown closes the database
 * while Koin can still resolve it, then stops Koin and the stub.
 */
package com.evnovel.evnovel.search

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.discover.startDiscoverKoin
import com.evnovel.evnovel.search.presentation.SearchScreen
import com.evnovel.stubs.StubServer
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.koin.core.context.stopKoin
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.locked_soundeffect
import tortenix.composeapp.generated.resources.search_label_no_results

@OptIn(ExperimentalTestApi::class)
class SearchScreenTest {
    /**
     * Port 0 gives the stub a free port; the graph below is started around this stub.
     */
    private val stub = StubServer(port = 0).start()
    private val koin = startDiscoverKoin(stub)

    @AfterTest
    fun stop() {
        // Must come before stopKoin, which would leave no graph to resolve the database from.
        koin.get<AppDatabase>().close()
        stopKoin()
        stub.stop()
    }

    @Test
    fun findsASceneByPartOfItsNameAndNothingForNonsense() = runComposeUiTest {
        // getString suspends, so the label is resolved up front and then compared as plain text.
        val noResults = runBlocking { getString(Res.string.search_label_no_results) }
        setContent {
            SearchScreen(SnackbarHostState(), {}, {}, {}, null, {}, onNavigateToPlaylistPage = {})
        }
        // hasSetTextAction matches the editable field; onNode fails if more than one node matches.
        onNode(hasSetTextAction()).performTextInput("tow")
        // "tow" must find the scene shown as "Town", so matching is by part of the name and
        // ignores case; the wait allows up to 10 seconds for results to arrive.
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText("Town")).fetchSemanticsNodes().isNotEmpty() }
        // Checked only after Town has appeared, so the other scene's absence comes from filtering
        // rather than from loading.
        assertTrue(onAllNodes(hasText("Tavern")).fetchSemanticsNodes().isEmpty())

        // Replacement clears "tow" first, so the query is exactly "qzxv".
        onNode(hasSetTextAction()).performTextReplacement("qzxv")
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(noResults)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aPremiumEffectIsLockedForANonSubscriberAndOpensThePaywall() = runComposeUiTest {
        val locked = runBlocking { getString(Res.string.locked_soundeffect) }
        var paywallOpened = false
        setContent {
            // Only this callback is observed; the other callbacks do nothing.
            SearchScreen(SnackbarHostState(), {}, {}, {}, null, onSubscriptionClick = { paywallOpened = true }, onNavigateToPlaylistPage = {})
        }
        onNode(hasSetTextAction()).performTextInput("storm")
        // The locked marker is found by its localized content description, resolved above.
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasContentDescription(locked)).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithContentDescription(locked).performClick()
        // Set from the click's callback, so the wait ends once the screen routes the locked item
        // to the paywall.
        waitUntil(timeoutMillis = 5_000) { paywallOpened }
    }
}
