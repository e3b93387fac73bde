/*
 * Hosts the app's adaptive navigation shell. NavigationRoot picks the back stack of the current
 * top-level route from NavigationState, shows the navigation bar or rail only while the top entry
 * of that stack is itself a top-level route, and renders every stack entry through one NavDisplay
 * that uses a bottom-sheet scene strategy. All moves go through one remembered Navigator over the
 * same NavigationState. Callbacks handed to the entry providers first cancel any deferred pop-back
 * navigation, then stop preview playback, then navigate. Pending tour-start and paywall requests
 * are run in effects that navigate first and then call their consume callback.
 * NavigationSuiteItems builds one tab per TOP_LEVEL_ROUTES entry and sends each click to
 * handleNavItemClick.
 */
package com.evnovel.evnovel.navigation.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.material3.adaptive.navigationsuite.rememberNavigationSuiteScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.NavDisplay

import com.evnovel.evnovel.announcements.presentation.components.AnnouncementsModalSideSheet
import com.evnovel.evnovel.core.util.rememberInAppBrowserLauncher
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetSceneStrategy
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Both pending flags are one-shot requests. The parent must clear them when the matching consume
 * callback runs, so that a later true value restarts the effect that watches them.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun NavigationRoot(
    navigationState: NavigationState,
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    pendingPaywallNavigation: Boolean,
    onConsumePaywallNavigation: () -> Unit,
    pendingTourStart: Boolean,
    onConsumePendingTourStart: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NavigationViewModel = koinViewModel(),
) {
    // Badge state for the Profile tab
    val showVerificationWarning by viewModel.showVerificationWarning.collectAsState()
    // Collected as Compose state, so a change in either flow recomposes the tabs and can add or
    // remove the Profile badge.
    val showLinkSubscriptionBadge by viewModel.showLinkSubscriptionBadge.collectAsState()

    val currentTopLevelRoute = navigationState.topLevelRoute
    // Precondition: NavigationState must hold a back stack for each top-level route, or
    // composition fails here.
    val backStack = navigationState.backStacks[currentTopLevelRoute]
        ?: throw IllegalStateException("Stack for $currentTopLevelRoute not found")
    // The stack must not be empty, since last() throws on an empty list.
    val currentRoute = backStack.last()
    // This is true only when the topmost entry is itself a tab root. For example, it is true for a
    // bare Library stack and false once a SceneDetail is pushed on top of it.
    val isInTopLevelRoute = TOP_LEVEL_ROUTES.keys.contains(currentRoute)
    
    // initialValue is used only on first composition. Later visibility changes come from the
    // LaunchedEffect keyed on isInTopLevelRoute below.
    val navSuiteState = rememberNavigationSuiteScaffoldState(
        initialValue = if (isInTopLevelRoute) NavigationSuiteScaffoldValue.Visible else NavigationSuiteScaffoldValue.Hidden
    )

    // Remembered without a key, so the Navigator stays bound to the NavigationState passed on
    // first composition.
    val navigator = remember { Navigator(navigationState) }
    val scope = rememberCoroutineScope()

    // Scroll-to-top callbacks keyed by NavKey
    val scrollToTopCallbacks = remember { mutableStateMapOf<NavKey, () -> Unit>() }

    // State for announcements modal
    var showAnnouncements by remember { mutableStateOf(false) }

    // Deferred Discover tab index, handed to the Discover entry provider.
    val pendingDiscoverTabIndex = remember { mutableStateOf<Int?>(null) }
    // Job for a deferred navigation after a pop-back; cancelled on the next navigation.
    var pendingPopBackJob by remember { mutableStateOf<Job?>(null) }
    // Kept across recompositions, so NavDisplay gets the same strategy instance each time.
    val listDetailStrategy = remember { BottomSheetSceneStrategy<NavKey>() }

    // rememberUpdatedState lets the effect keyed only on pendingTourStart call the newest callback
    // without restarting when the lambda changes.
    val currentOnPendingTourStartConsumed by rememberUpdatedState(onConsumePendingTourStart)

    // Reset to Discover when a tour start is pending, then consume it.
    LaunchedEffect(pendingTourStart) {
        if (pendingTourStart) {
            // The reset runs before the consume call, so the tour always begins from Discover with
            // tab index 0.
            navigator.resetToRoot(NavigationRoute.Discover(0))
            currentOnPendingTourStartConsumed()
        }
    }

    // Same pattern as the tour callback: the paywall effect restarts only when the flag changes,
    // not when the lambda does.
    val currentOnConsumePaywallNavigation by rememberUpdatedState(onConsumePaywallNavigation)

    // Open the paywall when requested, then consume the request.
    LaunchedEffect(pendingPaywallNavigation) {
        if (pendingPaywallNavigation) {
            navigator.navigate(NavigationRoute.Paywall)
            currentOnConsumePaywallNavigation()
        }
    }

    // Keyed on viewModel, so the collection lasts as long as this view model and restarts only if
    // a different instance is passed.
    LaunchedEffect(viewModel) {
        viewModel.sceneUnselected.collect { _ ->
            // Close the scene detail when its scene is unselected.
            if (navigator.currentRoute is NavigationRoute.SceneDetail) navigator.goBack()
        }
    }

    // show() and hide() suspend while the scaffold animates. A change of key cancels an unfinished
    // run, so the last state wins.
    LaunchedEffect(isInTopLevelRoute) {
        if (isInTopLevelRoute) {
            navSuiteState.show()
        } else {
            navSuiteState.hide()
        }
    }

    // Read inside composition because the colors come from MaterialTheme.
    val navItemColors = navItemColors()

    // Entry providers for all destinations
    val entryProviders = entryProviders(
        // Scaffold parameters
        snackbarHostState = snackbarHostState,
        // Callbacks
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = { navigator.goBack() },
        onNavigateTo = { route ->
            // Cancel any deferred navigation from a pending pop-back.
            pendingPopBackJob?.cancel()
            // If we're on Preview, stop playback before navigating to details (SceneDetails/SoundEffectDetails).
            viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
            // Stash a non-zero Discover tab index for the Discover entry provider.
            if (route is NavigationRoute.Discover && route.tabIndex != 0) {
                // Only a non-zero index is stored. Navigating to Discover(2) stores 2, while
                // Discover(0) leaves any earlier value in place.
                pendingDiscoverTabIndex.value = route.tabIndex
            }
            navigator.navigate(route)
        },
        pendingDiscoverTabIndex = pendingDiscoverTabIndex,
        onShowAnnouncements = { showAnnouncements = true },
        onResetToRoot = {
            navigator.resetToRoot(NavigationRoute.Discover(0))
        },
        // Scroll-to-top plumbing
        onRegisterScrollToTop = { key, callback ->
            scrollToTopCallbacks[key] = callback
        },
        onNavigateToEntryProvidersRoute = { route ->
            pendingPopBackJob?.cancel()
            viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
            navigator.goBack()
            if (navigator.currentRoute != route) {
                // This runs only if the pop did not already land on the target. For example,
                // popping a detail off Library and then asking for Library launches nothing. The
                // Job is kept so the next onNavigateTo or onNavigateToEntryProvidersRoute call
                // cancels it before it runs.
                pendingPopBackJob = scope.launch { navigateEntryProvidersRoute(navigator, route) }
            }
        },
    )

    // The Box lets the announcements sheet draw over the whole scaffold, not inside one
    // destination.
    Box(modifier = modifier) {
        NavigationSuiteScaffold(
            navigationSuiteItems = {
                NavigationSuiteItems(
                    navigationState = navigationState,
                    viewModel = viewModel,
                    navItemColors = navItemColors,
                    showVerificationWarning = showVerificationWarning,
                    showLinkSubscriptionBadge = showLinkSubscriptionBadge,
                    navigator = navigator,
                    scrollToTopCallbacks = scrollToTopCallbacks,
                )
            },
            state = navSuiteState,
            containerColor = MaterialTheme.colorScheme.surface
        ) {

            // Single NavDisplay with flat backstack (sheets handled by BottomSheetSceneStrategy)
            NavDisplay(
                entries = navigationState.toEntries(entryProviders),
                sceneStrategies = listOf(listDetailStrategy),
                onBack = { navigator.goBack() },
            )
        }

        // Launcher for opening announcement links in an in-app browser
        val launchInAppBrowser = rememberInAppBrowserLauncher(
            onBrowserNotAvailable = {
                scope.launch {
                    // Launched in the remembered scope because the browser-unavailable callback is
                    // not itself a coroutine.
                    launchInAppBrowserSnackbar(snackbarHostState)
                }
            },
        )

        // Announcements modal sheet
        AnnouncementsModalSideSheet(
            show = showAnnouncements,
            onDismiss = { showAnnouncements = false },
            onViewSceneDetails = { sceneId ->
                showAnnouncements = false
                viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
                navigator.navigate(NavigationRoute.SceneDetail(sceneId, previewCurrentPathMs = 0))
            },
            onViewSfxDetails = { sfxId ->
                showAnnouncements = false
                viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
                navigator.navigate(NavigationRoute.SoundEffectDetail(sfxId))
            },
            onOpenUrl = { url ->
                showAnnouncements = false
                launchInAppBrowser(url)
            }
        )
    }
}

private const val EXIT_ANIMATION_DURATION_MS = 300L

/**
 * The order of the when branches matters. During the NAVIGATE_TO_LIBRARY tutorial step, a click on
 * the Library tab advances the tutorial and navigates, even if that tab is already selected.
 */
private fun handleNavItemClick(
    isInNavigateToLibraryTutorialStep: Boolean,
    isSelected: Boolean,
    key: NavKey,
    viewModel: NavigationViewModel,
    navigator: Navigator,
    scrollToTopCallbacks: Map<NavKey, () -> Unit>,
) {
    when {
        isInNavigateToLibraryTutorialStep -> {
            // Advance the tutorial and open the tab.
            viewModel.handleIntent(NavigationIntent.OnNextTutorialStep)
            navigator.navigate(key)
        }
        isSelected -> {
            // Already on this tab/root: scroll to top
            scrollToTopCallbacks[key]?.invoke()
        }
        else -> {
            navigator.navigate(key)
        }
    }
}

/**
 * The bar and the rail get the same palette, so tabs look alike whichever layout the suite picks.
 */
@Composable
private fun navItemColors() = NavigationSuiteDefaults.itemColors(
    navigationBarItemColors = NavigationBarItemDefaults.colors(
        selectedIconColor = MaterialTheme.colorScheme.onSurface,
        selectedTextColor = MaterialTheme.colorScheme.onSurface,
        indicatorColor = MaterialTheme.colorScheme.secondaryContainer,
        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
    ),
    navigationRailItemColors = NavigationRailItemDefaults.colors(
        selectedIconColor = MaterialTheme.colorScheme.onSurface,
        selectedTextColor = MaterialTheme.colorScheme.onSurface,
        indicatorColor = MaterialTheme.colorScheme.secondaryContainer,
        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
    )
)

/**
 * Adds one item per top-level route to the suite scope. Selection, the badge and tutorial
 * spotlight tags are all worked out per key from the current state.
 */
private fun NavigationSuiteScope.NavigationSuiteItems(
    navigationState: NavigationState,
    viewModel: NavigationViewModel,
    navItemColors: NavigationSuiteItemColors,
    showVerificationWarning: Boolean,
    showLinkSubscriptionBadge: Boolean,
    navigator: Navigator,
    scrollToTopCallbacks: MutableMap<NavKey, () -> Unit>
) {
    // Items appear in the iteration order of TOP_LEVEL_ROUTES.
    TOP_LEVEL_ROUTES.forEach { (key, value) ->
        val isSelected = key == navigationState.topLevelRoute

        // Show badge on Profile tab if verification warning OR link subscription banner should show
        val showBadge = key == NavigationRoute.Profile &&
                (showVerificationWarning || showLinkSubscriptionBadge)

        // The tutorial step is stored as an Int and compared with the enum ordinal. The flag is
        // true only for the Library key, while that step is active and the tutorial is not
        // skipped.
        val isInNavigateToLibraryTutorialStep = key == NavigationRoute.Library &&
                viewModel.state.currentTutorialStep == TutorialStep.NAVIGATE_TO_LIBRARY
                    .ordinal && !viewModel.state.skipTutorial

        item(
            selected = isSelected,
            onClick = {
                handleNavItemClick(
                    isInNavigateToLibraryTutorialStep = isInNavigateToLibraryTutorialStep,
                    isSelected = isSelected,
                    key = key,
                    viewModel = viewModel,
                    navigator = navigator,
                    scrollToTopCallbacks = scrollToTopCallbacks,
                )
            },
            icon = {
                BadgedBox(
                    badge = {
                        if (showBadge) {
                            // A Badge with no content draws only a small dot, so the badge flags
                            // attention without giving a count.
                            Badge()
                        }
                    },
                ) {
                    // The selected icon is shown only for the active tab. The icon and label get
                    // different spotlight keys, so the tutorial can highlight each one separately.
                    Icon(
                        imageVector = if (isSelected) value.selectedIcon else value.unselectedIcon,
                        contentDescription = stringResource(value.displayName),
                        modifier = if (isInNavigateToLibraryTutorialStep) Modifier.spotlightTag(key = "library_nav_tab_icon") else Modifier,
                    )
                }
            },
            label = {
                Text(
                    text = stringResource(value.displayName),
                    modifier = if (isInNavigateToLibraryTutorialStep) Modifier.spotlightTag(key = "library_nav_tab_text") else Modifier,
                )
            },
            colors = navItemColors,
        )
    }
}
