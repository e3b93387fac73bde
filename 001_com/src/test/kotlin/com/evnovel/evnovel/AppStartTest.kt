package com.evnovel.evnovel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.di.initKoin
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.NavigationRoot
import com.evnovel.evnovel.navigation.presentation.NavigationState
import com.evnovel.evnovel.navigation.presentation.rememberAppNavigationState
import com.evnovel.evnovel.onboarding.domain.useCase.SetHasCompletedOnboardingUseCase
import com.evnovel.stubs.StubServer
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.koin.mp.KoinPlatform
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_title_discover
import tortenix.composeapp.generated.resources.profile_label_revisit_tutorial
import tortenix.composeapp.generated.resources.profile_title_profile
import tortenix.composeapp.generated.resources.tutorial_title_build_your_world

/** The program as Main starts it: the stub servers on BuildKonfig's port, Koin with every module. */
@OptIn(ExperimentalTestApi::class, KoinInternalApi::class)
class AppStartTest {
    private val stub = StubServer(8765)
    private lateinit var koin: Koin

    @BeforeTest
    fun start() {
        stub.start()
        initKoin { modules(secureStorageModule) }
        koin = KoinPlatform.getKoin()
    }

    @AfterTest
    fun stop() {
        stopKoin()
        stub.stop()
    }

    @Test
    fun everyDefinitionResolves() {
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .mapNotNull { definition ->
                val failure = runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
                generateSequence(failure) { it.cause }.firstOrNull { it is NoDefinitionFoundException }
                    ?.let { "${definition.primaryType.simpleName}: ${it.message}" }
            }
        assertEquals(emptyList(), missing)
    }

    @Test
    fun appReachesDiscoverStartsTheTourFromProfileAndEveryRouteOpens() = runComposeUiTest {
        runBlocking { koin.get<SetHasCompletedOnboardingUseCase>()(true) }
        val (discover, profile, revisit, firstStep) = runBlocking {
            listOf(
                Res.string.discover_title_discover, Res.string.profile_title_profile,
                Res.string.profile_label_revisit_tutorial, Res.string.tutorial_title_build_your_world,
            ).map { getString(it) }
        }
        setContent { App() }
        waitUntil(timeoutMillis = 20_000) { onAllNodes(hasText(discover)).fetchSemanticsNodes().isNotEmpty() }

        // The tour starts from the profile's "revisit tutorial" and its first step shows on Discover.
        onAllNodes(hasText(profile))[0].performClick()
        onNodeWithText(revisit).performClick()
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(firstStep)).fetchSemanticsNodes().isNotEmpty() }

        var state: NavigationState? = null
        setContent {
            EvnoVelTheme {
                state = rememberAppNavigationState()
                CompositionLocalProvider(LocalOverlayHost provides {}) {
                    NavigationRoot(state!!, SnackbarHostState(), {}, false, {}, false, {})
                }
            }
        }
        val routes: List<NavKey> = listOf(
            NavigationRoute.Library, NavigationRoute.Profile, NavigationRoute.Search, NavigationRoute.AllCollections,
            NavigationRoute.CollectionPage("fantasy-essentials", CollectionViewSource.DISCOVER_CAROUSEL),
            NavigationRoute.ImmersivePlayer, NavigationRoute.SceneDetail("FE_A_Town", 0),
            NavigationRoute.SoundEffectDetail("Location"), NavigationRoute.DesktopSignIn, NavigationRoute.EmailLogin,
            NavigationRoute.Paywall, NavigationRoute.CodeRedemption, NavigationRoute.LanguageSettings,
            NavigationRoute.ChoosePlaylist("FE_A_Town", PlaylistAddSurface.LIBRARY),
            NavigationRoute.NewPlaylist(PlaylistCreatedSource.SHELF),
            NavigationRoute.AllPlaylists(AllPlaylistsOpenedSource.SHELF),
            NavigationRoute.PlaylistPage("missing", null), NavigationRoute.AddScenes("missing"),
        )
        for (route in routes) {
            val stack = state!!.backStacks.getValue(state!!.topLevelRoute)
            runOnIdle { stack.add(route) }
            waitForIdle()
            runOnIdle { stack.remove(route) }
        }
    }
}
