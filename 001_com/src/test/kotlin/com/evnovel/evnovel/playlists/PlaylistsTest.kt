/*
 * Tests playlists through the program's Koin modules, started globally, and a file-backed database
 * that is deleted before each test. A Compose test creates a playlist in the new-playlist sheet,
 * adds a scene through the choose-playlist sheet in the same composition, and undoes the add from
 * the toast, checking entry counts through the repository at each step. A second test refuses a
 * blank name both in the sheet and in the use case. A third seeds three playlists and checks the
 * A-to-Z order produced by the all-playlists view model. The composables are not wrapped in
 * KoinContext, so they resolve from the global container that the after hook stops.
 */
package com.evnovel.evnovel.playlists

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.DATABASE_FILE_NAME
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.toInventorySceneCollection
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.playlists.di.playlistsModule
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary
import com.evnovel.evnovel.playlists.domain.useCase.CreatePlaylistUseCase
import com.evnovel.evnovel.playlists.presentation.allPlaylists.AllPlaylistsIntent
import com.evnovel.evnovel.playlists.presentation.allPlaylists.AllPlaylistsViewModel
import com.evnovel.evnovel.playlists.presentation.choosePlaylist.ChoosePlaylistSheet
import com.evnovel.evnovel.playlists.presentation.choosePlaylist.choosePlaylistRowTag
import com.evnovel.evnovel.playlists.presentation.newPlaylist.NEW_PLAYLIST_NAME_FIELD_TAG
import com.evnovel.evnovel.playlists.presentation.newPlaylist.NewPlaylistSheet
import com.evnovel.evnovel.playlists.presentation.undoAdd.UndoAddToastEffect
import java.io.File
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Opting in is required because runComposeUiTest is marked as an experimental test API.
 */
@OptIn(ExperimentalTestApi::class)
class PlaylistsTest {
    private lateinit var koin: Koin

    @BeforeTest
    fun start() {
        // This is the same path the database module uses for its file, so deleting it resets all
        // stored playlists and scenes.
        val db = File(appDataDirectory().toString(), DATABASE_FILE_NAME)
        // Removing the -wal and -shm companions as well means no write-ahead data survives into
        // the new test. Missing files are simply not deleted.
        listOf("", "-wal", "-shm").forEach { File(db.path + it).delete() }
        // startKoin registers the container globally, and a second start without stopKoin throws,
        // so the after hook must stop it.
        koin = startKoin {
            modules(
                loggingModule, analyticsModule, dataStoreCommonModule, dataStoreModule, appDatabaseModule,
                inventoryModule, playlistsModule, coreModule,
            )
        }.koin
    }

    @AfterTest
    fun stop() {
        // The database is resolved and closed while Koin is still running, which is why this
        // happens before stopKoin.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    /**
     * Blocks for the playlist's first emission. The cast fails the test if the repository reports
     * an error instead of the playlist.
     */
    private fun entryCount(id: PlaylistId) = runBlocking {
        (koin.get<IPlaylistRepository>().observePlaylist(id).first() as Result.Success).data.content.entries().size
    }

    @Test
    fun createAPlaylistAddASceneAndUndoTheAdd() = runComposeUiTest {
        // The English name "Tavern" is what the toast text below expects.
        val scene = InventoryScene(
            "s1", 1, "2024", false, SceneCollection.DEFAULT.toInventorySceneCollection(), mapOf("en" to "Tavern"),
            emptyMap(), emptyList(), emptyList(), emptyList(), emptyList(), 1, emptyList(), "", emptyList(), false,
        )
        // The scene must exist in the inventory before ChoosePlaylistSheet is asked to add "s1".
        runBlocking {
            koin.get<IInventoryOfflineDataSource>()
                .upsertScenesAndEffects(listOf(scene), emptyList(), emptyList(), emptyList(), emptyList())
        }
        // Plain variables are read by the test thread. The Compose state below decides which sheet
        // is shown.
        var created: PlaylistId? = null
        var added = false
        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            // Setting playlistId recomposes the Column and swaps the new-playlist sheet for the
            // choose-playlist sheet.
            var playlistId by remember { mutableStateOf<PlaylistId?>(null) }
            Column {
                if (playlistId == null) {
                    // onCreated records the id for the test and also switches the sheet.
                    NewPlaylistSheet(PlaylistCreatedSource.SHELF, null, onCreated = { created = it; playlistId = it }, onCancel = {})
                } else {
                    // A null onNewPlaylist leaves the choose sheet without a new-playlist
                    // callback.
                    ChoosePlaylistSheet("s1", PlaylistAddSurface.LIBRARY, onAdded = { added = true }, onNewPlaylist = null)
                }
                // The toast effect posts to this host, and SnackbarHost renders it so the test can
                // find its text and its Undo action.
                UndoAddToastEffect(snackbarHostState)
                SnackbarHost(snackbarHostState)
            }
        }
        // The field is found by its tag, since it may show no label text.
        onNodeWithTag(NEW_PLAYLIST_NAME_FIELD_TAG).performTextInput("Evening")
        onNodeWithText("Create").performClick()
        waitUntil(timeoutMillis = 5_000) { created != null }
        val id = created!!
        // A newly created playlist has no entries.
        assertEquals(0, entryCount(id))

        // The row for the new playlist only appears after recomposition and loading, so the test
        // waits for its tag before clicking.
        waitUntil(timeoutMillis = 5_000) { onAllNodes(hasTestTag(choosePlaylistRowTag(id))).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithTag(choosePlaylistRowTag(id)).performClick()
        waitUntil(timeoutMillis = 5_000) { added }
        // Clicking the row stores the scene, giving one entry.
        assertEquals(1, entryCount(id))

        // The message combines the scene's English name with the playlist name.
        waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText("Added Tavern to Evening")).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Undo").performClick()
        // Each poll reads the repository again, so the wait ends only once the undo has removed
        // the entry.
        waitUntil(timeoutMillis = 5_000) { entryCount(id) == 0 }
    }

    @Test
    fun aBlankNameIsRefused() = runComposeUiTest {
        setContent { NewPlaylistSheet(PlaylistCreatedSource.SHELF, null, onCreated = {}, onCancel = {}) }
        // A name made only of spaces is entered.
        onNodeWithTag(NEW_PLAYLIST_NAME_FIELD_TAG).performTextInput("   ")
        // Whitespace-only counts as blank, so Create stays disabled.
        onNodeWithText("Create").assertIsNotEnabled()

        // The use case must refuse the same input on its own, without relying on the sheet's
        // button.
        val refused = runBlocking { koin.get<CreatePlaylistUseCase>()("   ", PlaylistCreatedSource.SHELF) }
        assertEquals(Result.Error(PlaylistError.NameBlank), refused)
        // Nothing was stored, so the summaries list is empty.
        assertEquals(emptyList<PlaylistSummary>(), runBlocking { koin.get<IPlaylistRepository>().observeSummaries().first() })
    }

    @Test
    fun allPlaylistsSortAToZ() = runBlocking {
        val repository = koin.get<IPlaylistRepository>()
        // The expected order is "a", "B2", "b10". B2 sorts beside b10, so case is ignored. B2
        // comes before b10 even though plain string order would put "b10" first, because '1' sorts
        // before '2'.
        listOf("b10", "B2", "a").forEach { repository.create(PlaylistContent(it, emptyList())) }
        val viewModel = koin.get<AllPlaylistsViewModel>()
        // Sorting is chosen before loading, so the loaded list should already be in A-to-Z order.
        viewModel.handleIntent(AllPlaylistsIntent.SelectSort(PlaylistOrder.A_TO_Z))
        viewModel.handleIntent(AllPlaylistsIntent.Load())
        // first skips intermediate states until loading has finished with A_TO_Z applied.
        val state = viewModel.uiState.first { !it.isLoading && it.order == PlaylistOrder.A_TO_Z }
        assertEquals(listOf("a", "B2", "b10"), state.playlists.map { it.name })
    }
}
