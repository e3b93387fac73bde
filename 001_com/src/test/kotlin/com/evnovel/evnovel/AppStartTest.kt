/*
 * Starts the whole program against the stub server on a wiped data directory and checks it in two
 * ways. Before each test the data directory is deleted, the stub started and Koin brought up with
 * every module plus the secure-storage module. After each test Koin is stopped before the stub, so
 * the shared `koin` field is valid only between those two calls. One test asks Koin for every
 * root-scope definition and collects those that fail for lack of a definition. The other drives
 * App() through the terms and the whole tutorial, then mounts NavigationRoot alone and pushes and
 * pops each route to see that it composes.
 */
package com.evnovel.evnovel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.di.initKoin
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.NavigationRoot
import com.evnovel.evnovel.navigation.presentation.NavigationState
import com.evnovel.evnovel.navigation.presentation.rememberAppNavigationState
import com.evnovel.evnovel.onboarding.domain.useCase.SetHasCompletedOnboardingUseCase
import com.evnovel.stubs.StubServer
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import java.io.File
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.koin.mp.KoinPlatform
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.common_button_download_scene
import tortenix.composeapp.generated.resources.discover_title_discover
import tortenix.composeapp.generated.resources.library_title_library
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_check_age_verification
import tortenix.composeapp.generated.resources.onboarding_check_tos_agreement
import tortenix.composeapp.generated.resources.player_button_pillar_explore
import tortenix.composeapp.generated.resources.profile_label_revisit_tutorial
import tortenix.composeapp.generated.resources.profile_title_profile
import tortenix.composeapp.generated.resources.tutorial_body_find_one_shots
import tortenix.composeapp.generated.resources.tutorial_body_play_ambience
import tortenix.composeapp.generated.resources.tutorial_body_play_music
import tortenix.composeapp.generated.resources.tutorial_body_welcome_to_your_library
import tortenix.composeapp.generated.resources.tutorial_button_finish_tutorial
import tortenix.composeapp.generated.resources.tutorial_button_go_to_profile
import tortenix.composeapp.generated.resources.tutorial_title_build_your_world
import tortenix.composeapp.generated.resources.tutorial_title_lets_set_up_the_scene
import tortenix.composeapp.generated.resources.tutorial_title_set_the_mood_with_intensity_slider

/** The program as Main starts it: the stub servers on BuildKonfig's port, Koin with every module. */
@OptIn(ExperimentalTestApi::class, KoinInternalApi::class)
class AppStartTest {
    /**
     * Fixed port: screensKoin treats 8765 as the port the app's URLs name and rewrites it for its
     * own stub, while this stub listens there directly, so no interception is needed.
     */
    private val stub = StubServer(8765)
    /**
     * Assigned in start after initKoin, so both tests read the same global instance; being
     * lateinit, it throws if read before start has run.
     */
    private lateinit var koin: Koin

    @BeforeTest
    fun start() {
        // A new user: no scene installed by an earlier run.
        File(appDataDirectory().toString()).deleteRecursively()
        stub.start()
        // initKoin gets the secure-storage module as an extra, and KoinPlatform.getKoin then
        // returns the globally started application it created.
        initKoin { modules(secureStorageModule) }
        koin = KoinPlatform.getKoin()
    }

    @AfterTest
    fun stop() {
        // stopKoin clears the global context, so the next test's initKoin can start a new
        // application instead of failing because one is already started.
        stopKoin()
        stub.stop()
    }

    @Test
    fun everyDefinitionResolves() {
        // The same definition can sit under several registry keys, one for each type it is bound
        // to, so distinct keeps one entry per definition. Only root-scope definitions are kept,
        // because scoped ones cannot be resolved without an open scope.
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .mapNotNull { definition ->
                val failure = runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
                // Koin wraps a failure inside a dependency in the outer type's creation error, so
                // the whole cause chain is searched. For example, if A needs an unregistered B,
                // get(A) fails with a cause naming B, and the entry reads "A: …B…". Failures with
                // other causes are ignored.
                generateSequence(failure) { it.cause }.firstOrNull { it is NoDefinitionFoundException }
                    ?.let { "${definition.primaryType.simpleName}: ${it.message}" }
            }
        // Comparing against an empty list puts every missing entry in the failure message, not
        // only the first.
        assertEquals(emptyList(), missing)
    }

    @Test
    fun appReachesDiscoverTakesTheTourFromProfileToItsEndAndEveryRouteOpens() = runComposeUiTest {
        // Written before setContent so App() reads it at first composition and opens on Discover.
        runBlocking { koin.get<SetHasCompletedOnboardingUseCase>()(true) }
        // Resolved through the resource loader, so the matchers use the same localized text the UI
        // renders.
        val (discover, profile, revisit, firstStep) = runBlocking {
            listOf(
                Res.string.discover_title_discover, Res.string.profile_title_profile,
                Res.string.profile_label_revisit_tutorial, Res.string.tutorial_title_build_your_world,
            ).map { getString(it) }
        }
        setContent { App() }
        // A cold start can take long, so this one wait is generous; later steps rely on tap's own
        // 20 s waits.
        waitUntil(timeoutMillis = 20_000) { onAllNodes(hasText(discover)).fetchSemanticsNodes().isNotEmpty() }

        // This new user finished onboarding without the terms, so the app asks for them first.
        val next = hasText(text(Res.string.onboarding_button_continue))
        tap(Res.string.onboarding_check_age_verification)
        tap(Res.string.onboarding_check_tos_agreement)
        // The same `next` matcher also drives the tutorial's forward steps below, since both show
        // the same continue text.
        tap(next)

        // The tour starts from the profile's "revisit tutorial" and its first step shows on Discover.
        onAllNodes(hasText(profile))[0].performClick()
        onNodeWithText(revisit).performClick()
        // The tutorial's first step may take a moment to appear after the profile button is
        // tapped.
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(firstStep)).fetchSemanticsNodes().isNotEmpty() }

        // Doing what each step asks leads through the download and the immersive player to the
        // tour's last step on the profile.
        tap(next)
        // Town appears more than once on Discover, and last = true picks the entry in the list
        // below the carousel.
        tap(hasText("Town"), last = true)
        tap(Res.string.common_button_download_scene)
        // The back button has no visible text, so it is found by its content description.
        tap(hasContentDescription(text(Res.string.common_button_back)))
        tap(next)
        tap(Res.string.library_title_library)
        waitFor(hasText(text(Res.string.tutorial_body_welcome_to_your_library)))
        tap(hasText("Town"))
        waitFor(hasText(text(Res.string.tutorial_title_lets_set_up_the_scene)))
        tap(next)
        waitFor(hasText(text(Res.string.tutorial_body_play_ambience)))
        // Matched by literal text rather than a string resource, so a change to that label breaks
        // this step.
        tap(hasText("II"))
        tap(next)
        waitFor(hasText(text(Res.string.tutorial_body_play_music)))
        tap(Res.string.player_button_pillar_explore)
        tap(next)
        waitFor(hasText(text(Res.string.tutorial_title_set_the_mood_with_intensity_slider)))
        tap(next)
        waitFor(hasText(text(Res.string.tutorial_body_find_one_shots)))
        tap(next)
        tap(Res.string.tutorial_button_go_to_profile)
        tap(Res.string.tutorial_button_finish_tutorial)

        // Captured from inside composition so the loop below can reach the back stacks; it stays
        // null until setContent composes.
        var state: NavigationState? = null
        setContent {
            EvnoVelTheme {
                state = rememberAppNavigationState()
                // LocalOverlayHost is given a lambda that does nothing, because NavigationRoot
                // runs here without App() around it.
                CompositionLocalProvider(LocalOverlayHost provides {}) {
                    NavigationRoot(state!!, SnackbarHostState(), {}, false, {}, false, {})
                }
            }
        }
        // Each route carries fixed arguments, and the loop checks only that each screen composes
        // without throwing.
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
        // Each route is pushed onto the current tab's stack, allowed to compose, then removed.
        // Every screen therefore opens from the same base, and any screen that throws while
        // composing fails the test.
        for (route in routes) {
            // getValue throws if the current top-level route has no stack, which fails the test
            // instead of skipping routes.
            val stack = state!!.backStacks.getValue(state!!.topLevelRoute)
            // Back-stack changes go through runOnIdle so they run on the UI thread between frames;
            // waitForIdle lets the pushed screen compose before it is removed.
            runOnIdle { stack.add(route) }
            waitForIdle()
            runOnIdle { stack.remove(route) }
        }
    }

    /**
     * Resolves a string resource synchronously, so it can be used in plain test code and in
     * matchers.
     */
    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    /**
     * Shorthand for steps whose node is found by its localized text.
     */
    private fun ComposeUiTest.tap(resource: StringResource) = tap(hasText(text(resource)))

    /**
     * Unlike the shared waitFor in AppTestRun, this one searches the unmerged tree, so it finds
     * the same nodes tap then clicks.
     */
    private fun ComposeUiTest.waitFor(matcher: SemanticsMatcher) =
        waitUntil(timeoutMillis = 20_000) { onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for a node and taps it (the last one when [last], as the list below a carousel). Nodes
     * are looked up unmerged, as the extended download button hides its label from the merged tree.
     */
    private fun ComposeUiTest.tap(matcher: SemanticsMatcher, last: Boolean = false) {
        waitFor(matcher)
        onAllNodes(matcher, useUnmergedTree = true).let { if (last) it.onLast() else it.onFirst() }.performClick()
        // Lets the click's recomposition and navigation settle before the next step looks for its
        // node.
        waitForIdle()
    }
}
