/*
 * Drives SceneDetailScreen for the installed scene FE_A_Town on a screensKoin graph backed by a
 * StubServer. The first test clicks Rain in the effect list, saves, and checks through
 * ObserveInventoryScenesUseCase that the stored ambience ids become Location and Crowd. The second
 * creates a playlist holding the scene, removes the scene with the also-remove option ticked, and
 * waits for the playlist to empty. Each test closes its graph and stops its stub in finally. The
 * two helpers read state straight from the repositories rather than from the UI.
 */
package com.evnovel.evnovel.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.components.ALSO_REMOVE_FROM_PLAYLISTS_TAG
import com.evnovel.evnovel.detail.presentation.sceneDetail.SceneDetailScreen
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.models.FirstScene
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.useCase.CreatePlaylistUseCase
import com.evnovel.evnovel.screensKoin
import com.evnovel.stubs.StubServer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.compose.KoinContext
import org.koin.core.Koin

@OptIn(ExperimentalTestApi::class)
class SceneDetailTest {
    @Test
    fun `an installed scene's detail opens and a saved effect list stays saved`() {
        val stub = StubServer(0).start()
        // The graph is built for FE_A_Town, the same id the screen opens below.
        val koin = screensKoin(stub, "FE_A_Town")
        try {
            runComposeUiTest {
                setContent {
                    KoinContext(koin) {
                        SceneDetailScreen(
                            snackbarHostState = SnackbarHostState(),
                            sceneId = "FE_A_Town",
                            onNavigateBackClick = {},
                            onSubscriptionClick = {},
                            onNavigateToImmersivePlayer = {},
                        )
                    }
                }
                // The 10 s waits cover loading the scene, and Rain appears only once its effect
                // list has loaded.
                waitUntilExactlyOneExists(hasText("Town"), timeoutMillis = 10_000)
                waitUntilExactlyOneExists(hasText("Rain"), timeoutMillis = 10_000)
                // Rain is scrolled into view first because the list may extend past the screen.
                // Clicking it changes the selection, which brings up the save button.
                onNodeWithText("Rain").performScrollTo().performClick()
                // The button's label sits in the unmerged tree.
                waitUntil(timeoutMillis = 5_000) {
                    // Exactly one match is required so that the click below has a single target.
                    onAllNodesWithText("Save Edit Changes", useUnmergedTree = true).fetchSemanticsNodes().size == 1
                }
                onNodeWithText("Save Edit Changes", useUnmergedTree = true).performClick()
                waitUntil(timeoutMillis = 5_000) {
                    // Polls the stored inventory until the save lands. Until then the comparison
                    // is false and the poll repeats, up to 5 s.
                    runBlocking { ambiencesOfTown(koin) } == setOf("Location", "Crowd")
                }
            }
            assertEquals(setOf("Location", "Crowd"), runBlocking { ambiencesOfTown(koin) })
        } finally {
            koin.close()
            stub.stop()
        }
    }

    @Test
    fun `removing a scene a playlist holds offers the choice and, ticked, takes it out of the playlist`() {
        val stub = StubServer(0).start()
        val koin = screensKoin(stub, "FE_A_Town")
        try {
            // The playlist is created with the scene as its first entry, so it starts with exactly
            // one entry.
            val created = runBlocking {
                koin.get<CreatePlaylistUseCase>()(
                    "Evening", PlaylistCreatedSource.SHELF, FirstScene(SceneId("FE_A_Town"), PlaylistAddSurface.LIBRARY),
                )
            }
            val playlist = assertIs<Result.Success<PlaylistId>>(created).data
            assertEquals(1, runBlocking { entriesIn(koin, playlist) })
            runComposeUiTest {
                setContent {
                    KoinContext(koin) {
                        SceneDetailScreen(
                            snackbarHostState = SnackbarHostState(),
                            sceneId = "FE_A_Town",
                            onNavigateBackClick = {},
                            onSubscriptionClick = {},
                            onNavigateToImmersivePlayer = {},
                        )
                    }
                }
                waitUntilExactlyOneExists(hasText("Town"), timeoutMillis = 10_000)
                // This first Remove is the top bar's, which opens the dialog holding the
                // also-remove checkbox.
                onNodeWithText("Remove").performClick()
                waitUntilExactlyOneExists(hasTestTag(ALSO_REMOVE_FROM_PLAYLISTS_TAG), timeoutMillis = 5_000)
                // assertIsOn confirms the click ticked the box before the removal is confirmed.
                onNodeWithTag(ALSO_REMOVE_FROM_PLAYLISTS_TAG).performClick().assertIsOn()
                // The top bar's Remove, then the dialog's.
                onAllNodesWithText("Remove").onLast().performClick()
                // Waits until the playlist has no entries, showing that the removal reached the
                // playlist as well as the scene.
                waitUntil(timeoutMillis = 5_000) { runBlocking { entriesIn(koin, playlist) } == 0 }
            }
        } finally {
            koin.close()
            stub.stop()
        }
    }

    /**
     * Reads the playlist's first emission, fails unless it is a success, and counts its entries.
     */
    private suspend fun entriesIn(koin: Koin, id: PlaylistId) =
        assertIs<Result.Success<Playlist>>(
            koin.get<IPlaylistRepository>().observePlaylist(id).first()
        ).data.content.entries().size

    /**
     * Takes the first emission of inventory scenes and returns FE_A_Town's configured ambience
     * ids. The inner first throws if that scene is missing.
     */
    private suspend fun ambiencesOfTown(koin: Koin) =
        koin.get<ObserveInventoryScenesUseCase>()().first()
            .first { it.id == "FE_A_Town" }.configuredAmbienceEffects.map { it.id }.toSet()
}
