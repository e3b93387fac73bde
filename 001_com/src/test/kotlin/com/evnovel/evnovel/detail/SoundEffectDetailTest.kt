/*
 * Compose UI tests for the sound-effect detail screen, each run against a fresh StubServer and a
 * Koin graph from screensKoin, given the ids of the installed scenes. The first test shows the
 * screen directly, unticks Tavern, saves, and then reads the inventory through
 * ObserveInventoryScenesUseCase to check which scenes still carry Rain. The second builds a
 * NavigationState with one back stack, renders it through NavDisplay, pushes a second detail route
 * and checks that the new entry shows that effect's own state. Both tests close Koin and stop the
 * stub in finally, so a failing assertion still releases them.
 */
package com.evnovel.evnovel.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.detail.nav.soundEffectDetailEntry
import com.evnovel.evnovel.detail.presentation.soundEffectDetail.SoundEffectDetailScreen
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.NavigationState
import com.evnovel.evnovel.navigation.presentation.toEntries
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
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
class SoundEffectDetailTest {
    @Test
    fun `unticking a scene on an effect's detail and saving takes the effect out of that scene`() {
        val stub = StubServer(0).start()
        val koin = screensKoin(stub, "FE_A_Town", "FE_T_Tavern")
        try {
            runComposeUiTest {
                setContent {
                    KoinContext(koin) {
                        SoundEffectDetailScreen(
                            snackbarHostState = SnackbarHostState(),
                            soundEffectId = "Rain",
                            onNavigateBackClick = {},
                            onSubscriptionClick = {},
                        )
                    }
                }
                // The scene list loads asynchronously from the inventory, so the test waits up to
                // 10 seconds for the Tavern row before touching it.
                waitUntilExactlyOneExists(hasText("Tavern"), timeoutMillis = 10_000)
                // Scrolling first matters because the row may lie outside the composed part of a
                // scrolling list, where the click would fail.
                onNodeWithText("Tavern").performScrollTo().performClick()
                // Save changes only appears once the selection differs, so its presence confirms
                // the untick registered; the unmerged tree is searched because the label can be
                // merged into its button's node.
                waitUntil(timeoutMillis = 5_000) {
                    onAllNodesWithText("Save changes", useUnmergedTree = true).fetchSemanticsNodes().size == 1
                }
                onNodeWithText("Save changes", useUnmergedTree = true).performClick()
                // Saving is asynchronous and the condition lambda is not suspending, so the use
                // case is read under runBlocking and polled until only Town keeps Rain.
                waitUntil(timeoutMillis = 5_000) { runBlocking { scenesWithRain(koin) } == listOf("FE_A_Town") }
            }
            // Repeated outside the UI block so that a mismatch reports the actual list rather than
            // only a timeout.
            assertEquals(listOf("FE_A_Town"), runBlocking { scenesWithRain(koin) })
        } finally {
            koin.close()
            stub.stop()
        }
    }

    @Test
    fun `an effect's detail opened over another shows its own state, not the other's`() {
        val stub = StubServer(0).start()
        val koin = screensKoin(stub, "FE_A_Town")
        try {
            // Makes Town the current scene, which the Added to scene and Add to current scene
            // labels are judged against.
            assertIs<Result.Success<Unit>>(runBlocking { koin.get<SelectSceneUseCase>()("FE_A_Town") })
            val swordClash = NavigationRoute.SoundEffectDetail("SwordClash")
            // The stack is kept in a local so the test can push onto it later; NavDisplay follows
            // its contents.
            val stack = NavBackStack<NavKey>(swordClash)
            val navigation = NavigationState(swordClash, swordClash, mapOf(swordClash to stack))
            runComposeUiTest {
                setContent {
                    KoinContext(koin) {
                        // Only detail routes are registered in this entry provider, so both routes
                        // on the stack resolve through soundEffectDetailEntry.
                        val entries = navigation.toEntries(
                            entryProvider { soundEffectDetailEntry(SnackbarHostState(), {}, {}) }
                        )
                        NavDisplay(entries = entries, onBack = {})
                    }
                }
                // Sword Clash is one of Town's own one-shots.
                waitUntilExactlyOneExists(hasText("Added to scene"), timeoutMillis = 10_000)

                // Storm is premium and not downloaded: it is in no scene.
                runOnIdle { stack.add(NavigationRoute.SoundEffectDetail("Storm")) }
                // Both halves must hold: Sword Clash's label is gone and exactly one Add to
                // current scene exists, so a screen still showing the previous effect's state
                // cannot pass.
                waitUntil(timeoutMillis = 10_000) {
                    onAllNodesWithText("Added to scene").fetchSemanticsNodes().isEmpty() &&
                        onAllNodesWithText("Add to current scene").fetchSemanticsNodes().size == 1
                }
                onNodeWithText("Add to current scene").assertIsNotEnabled()
            }
        } finally {
            koin.close()
            stub.stop()
        }
    }

    /**
     * Takes the first inventory emission, keeps scenes whose configured ambiences include Rain and
     * returns their ids sorted, so storage order does not matter; if Town and Tavern both carried
     * Rain it would give [FE_A_Town, FE_T_Tavern].
     */
    private suspend fun scenesWithRain(koin: Koin) = koin.get<ObserveInventoryScenesUseCase>()().first()
        .filter { scene -> scene.configuredAmbienceEffects.any { it.id == "Rain" } }.map { it.id }.sorted()
}
