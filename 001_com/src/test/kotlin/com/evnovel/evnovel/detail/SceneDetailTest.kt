package com.evnovel.evnovel.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import com.evnovel.evnovel.detail.presentation.sceneDetail.SceneDetailScreen
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.screensKoin
import com.evnovel.stubs.StubServer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.compose.KoinContext

@OptIn(ExperimentalTestApi::class)
class SceneDetailTest {
    @Test
    fun `an installed scene's detail opens and a saved effect list stays saved`() {
        val stub = StubServer(0).start()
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
                waitUntilExactlyOneExists(hasText("Town"), timeoutMillis = 10_000)
                waitUntilExactlyOneExists(hasText("Rain"), timeoutMillis = 10_000)
                onNodeWithText("Rain").performScrollTo().performClick()
                // The button's label sits in the unmerged tree.
                waitUntil(timeoutMillis = 5_000) {
                    onAllNodesWithText("Save Edit Changes", useUnmergedTree = true).fetchSemanticsNodes().size == 1
                }
                onNodeWithText("Save Edit Changes", useUnmergedTree = true).performClick()
                waitUntil(timeoutMillis = 5_000) {
                    runBlocking { ambiencesOfTown(koin) } == setOf("Location", "Crowd")
                }
            }
            assertEquals(setOf("Location", "Crowd"), runBlocking { ambiencesOfTown(koin) })
        } finally {
            koin.close()
            stub.stop()
        }
    }

    private suspend fun ambiencesOfTown(koin: org.koin.core.Koin) =
        koin.get<ObserveInventoryScenesUseCase>()().first()
            .first { it.id == "FE_A_Town" }.configuredAmbienceEffects.map { it.id }.toSet()
}
