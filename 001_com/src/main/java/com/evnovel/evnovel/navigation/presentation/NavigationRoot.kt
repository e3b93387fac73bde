/*
 * Builds the app's outer shell: an adaptive navigation suite of top-level tabs wraps a NavDisplay
 * that renders the back stacks through a bottom-sheet scene strategy, and an announcements side
 * sheet sits on top. Navigation requests from screens, tab taps, the side sheet, the view model
 * and the two pending flags all go through one Navigator built over NavigationState. Nav-bar
 * visibility is derived from the current stack by shouldShowNavControls and pushed into the
 * scaffold state by an effect. A pop-back followed by a navigation is deferred by a fixed delay in
 * a Job that the next screen-driven navigation cancels.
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
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue
import androidx.compose.material3.adaptive.navigationsuite.rememberNavigationSuiteScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavKey
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.ui.NavDisplay
import com.evnovel.evnovel.announcements.presentation.components.AnnouncementsModalSideSheet
import com.evnovel.evnovel.core.util.rememberInAppBrowserLauncher
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.player.presentation.LocalPlayerViewModelStoreOwner
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetSceneStrategy
import com.evnovel.evnovel.navigation.presentation.strategy.isBottomSheet
import com.evnovel.evnovel.playlists.presentation.undoAdd.UndoAddToastEffect
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Read only by navigateAfterPopBack, so each deferred push starts 300 ms after its pop.
 */
private const val EXIT_ANIMATION_DURATION_MS = 300L

/**
 * The pending flags are one-shot requests: the root navigates when one turns true, then calls the
 * matching consume callback, and the caller is expected to reset the flag so the effect does not
 * fire again.
 */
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
    // Both flags feed only the Profile tab badge below.
    val showVerificationWarning by viewModel.showVerificationWarning.collectAsState()
    val showLinkSubscriptionBadge by viewModel.showLinkSubscriptionBadge.collectAsState()
    val currentTopLevelRoute = navigationState.topLevelRoute
    // Precondition: NavigationState must hold a back stack for whichever route is the current
    // top-level route, otherwise composition throws.
    val currentStack =
        navigationState.backStacks[currentTopLevelRoute]
            ?: throw IllegalStateException("Stack for $currentTopLevelRoute not found")
    // remember has no keys, so the Navigator keeps wrapping the NavigationState passed on the
    // first composition.
    val navigator = remember { Navigator(navigationState) }
    val scope = rememberCoroutineScope()
    // Screens register one callback per route through onRegisterScrollToTop, and a later
    // registration for the same route replaces the earlier one. SCROLL_TO_TOP tab taps read this
    // map.
    val scrollToTopCallbacks = remember { mutableStateMapOf<NavKey, () -> Unit>() }
    var showAnnouncements by remember { mutableStateOf(false) }
    // Discover tab requested by the last navigation to a Discover route with a non-default tab.
    val pendingDiscoverTabIndex = remember { mutableStateOf<Int?>(null) }
    // Deferred navigation started by onNavigateWithPopBack; cancelled when a new navigation starts.
    var pendingPopBackJob by remember { mutableStateOf<Job?>(null) }

    // The LaunchedEffects below are keyed only on their flags, so these wrappers let them call the
    // newest callbacks without restarting.
    val currentOnPendingTourStartConsumed by rememberUpdatedState(onConsumePendingTourStart)
    val currentOnConsumePaywallNavigation by rememberUpdatedState(onConsumePaywallNavigation)

    val bottomSheetSceneStrategy = remember { BottomSheetSceneStrategy<NavKey>() }

    val navigationSuiteItemColors = navItemColors()

    val playlistsEnabled = viewModel.state.isPlaylistsEnabled

    // Called on every recomposition, so the lambdas handed to entryProviders always capture the
    // current navigator, scope and state holders.
    val entryProviders =
        entryProviders(
            snackbarHostState = snackbarHostState,
            onSubscriptionClick = onSubscriptionClick,
            onNavigateBack = navigator::goBack,
            onNavigate = { route ->
                pendingPopBackJob?.cancel()
                viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
                (route as? NavigationRoute.Discover)?.tabIndex?.takeIf { it != 0 }?.let {
                    // Tab index 0 is the default and is never stored. Discover(2) sets the pending
                    // index to 2, while Discover(0) leaves any earlier pending value untouched.
                    pendingDiscoverTabIndex.value = it
                }
                navigator.navigate(route)
            },
            pendingDiscoverTabIndex = pendingDiscoverTabIndex,
            onShowAnnouncements = { showAnnouncements = true },
            onRevisitTutorial = { navigator.resetToRoot(NavigationRoute.Discover(0)) },
            onRegisterScrollToTop = { route, callback ->
                scrollToTopCallbacks[route] = callback
            },
            onNavigateWithPopBack = { route ->
                pendingPopBackJob?.cancel()
                viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
                navigator.goBack()
                // Navigate to the route after the pop-back unless it is already current.
                if (navigator.currentRoute != route) {
                    // Kept so the next onNavigate or onNavigateWithPopBack can cancel it. The job runs
                    // in the composition scope and also stops when NavigationRoot leaves
                    // composition.
                    pendingPopBackJob =
                        scope.launch {
                            // Example: with stack [Home, A], calling with C pops A; Home is then
                            // current, so C is pushed after the delay. If C was Home, nothing is
                            // pushed.
                            navigateAfterPopBack(navigator, route)
                        }
                }
            },
            isPlaylistsEnabled = playlistsEnabled,
            currentRoute = { navigator.currentRoute },
            onRemoveFromBackStacks = { route -> navigator.removeFromBackStacks(route) },
        )

    // Keyed on a copied list of the stack, so the decision is recomputed whenever the stack's
    // contents change, not only when the stack object changes. A key counts as a bottom sheet if
    // its entry carries the bottom-sheet marker.
    val showNavControls = remember(currentStack.toList()) {
        shouldShowNavControls(currentStack) { key ->
            entryProviders(key).isBottomSheet()
        }
    }

    // initialValue only matters on first composition; later changes reach the scaffold through the
    // showNavControls effect.
    val navigationSuiteState =
        rememberNavigationSuiteScaffoldState(
            initialValue =
                if (showNavControls) {
                    NavigationSuiteScaffoldValue.Visible
                } else {
                    NavigationSuiteScaffoldValue.Hidden
                },
        )

    // Resets to the first Discover tab before consuming, so the tour starts from a known root.
    // When the caller clears the flag, the effect reruns with false and does nothing.
    LaunchedEffect(pendingTourStart) {
        if (pendingTourStart) {
            navigator.resetToRoot(NavigationRoute.Discover(0))
            currentOnPendingTourStartConsumed()
        }
    }

    // Same consume pattern as the tour flag: the paywall is pushed on the current stack, then the
    // request is marked consumed.
    LaunchedEffect(pendingPaywallNavigation) {
        if (pendingPaywallNavigation) {
            navigator.navigate(NavigationRoute.Paywall)
            currentOnConsumePaywallNavigation()
        }
    }

    // Collects for as long as this view model instance stays the same. The emitted value is
    // ignored; any emission pops only when the top route is a SceneDetail.
    LaunchedEffect(viewModel) {
        viewModel.sceneUnselected.collect { _ ->
            // Close the scene detail when its scene is unselected.
            if (navigator.currentRoute is NavigationRoute.SceneDetail) navigator.goBack()
        }
    }

    // Shows the undo snackbar for playlist additions through the shared snackbar host.
    UndoAddToastEffect(snackbarHostState)

    // show and hide are suspending animations; a new value cancels the running effect, so rapid
    // toggles end in the latest state.
    LaunchedEffect(showNavControls) {
        if (showNavControls) {
            navigationSuiteState.show()
        } else {
            navigationSuiteState.hide()
        }
    }

    // The Box lets the announcements side sheet be drawn over the whole scaffold, nav bar
    // included.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        NavigationSuiteScaffold(
            navigationSuiteItems = {
                TOP_LEVEL_ROUTES.forEach { (route, navBarItem) ->
                    val isSelected = route == navigationState.topLevelRoute
                    val isProfileTab = route == NavigationRoute.Profile
                    // Only the Profile tab can show a badge, and it shows when either the
                    // verification warning or the link-subscription flag is set.
                    val showBadge = isProfileTab && (showVerificationWarning || showLinkSubscriptionBadge)
                    // True only for the Library tab while the stored tutorial step equals
                    // NAVIGATE_TO_LIBRARY's ordinal and the tutorial has not been skipped. It
                    // changes both the tap handling and the spotlight tags.
                    val isInNavigateToLibraryTutorialStep =
                        route == NavigationRoute.Library &&
                            viewModel.state.currentTutorialStep == TutorialStep.NAVIGATE_TO_LIBRARY.ordinal &&
                            !viewModel.state.skipTutorial

                    item(
                        selected = isSelected,
                        onClick = {
                            handleNavItemClick(
                                isInNavigateToLibraryTutorialStep = isInNavigateToLibraryTutorialStep,
                                isSelected = isSelected,
                                key = route,
                                viewModel = viewModel,
                                navigator = navigator,
                                scrollToTopCallbacks = scrollToTopCallbacks,
                            )
                        },
                        icon = {
                            BadgedBox(
                                badge = {
                                    when {
                                        // With showBadge false the badge slot stays empty, so the
                                        // icon renders without a dot.
                                        showBadge -> Badge()
                                    }
                                },
                                content = {
                                    Icon(
                                        imageVector = if (isSelected) {
                                            navBarItem.selectedIcon
                                        } else {
                                            navBarItem.unselectedIcon
                                        },
                                        contentDescription = stringResource(navBarItem.displayName),
                                        modifier =
                                            if (isInNavigateToLibraryTutorialStep) {
                                                // The icon and the label get separate tags so the
                                                // tutorial spotlight can find both parts of the
                                                // Library tab.
                                                Modifier.spotlightTag("library_nav_tab_icon")
                                            } else {
                                                Modifier
                                            },
                                    )
                                },
                            )
                        },
                        label = {
                            Text(
                                stringResource(navBarItem.displayName),
                                modifier =
                                    if (isInNavigateToLibraryTutorialStep) {
                                        Modifier.spotlightTag("library_nav_tab_text")
                                    } else {
                                        Modifier
                                    },
                            )
                        },
                        colors = navigationSuiteItemColors,
                    )
                }
            },
            containerColor = MaterialTheme.colorScheme.surface,
            state = navigationSuiteState,
        ) {
            // Rebuilt on each recomposition from the navigation state and the current providers,
            // so the displayed entries follow back-stack changes.
            val entries =
                navigationState.toEntries(
                    entryProviders,
                )
            // The strategy is remembered once, so the same instance is passed on every
            // recomposition. The entries' players share the window's PlayerViewModel.
            CompositionLocalProvider(LocalPlayerViewModelStoreOwner provides LocalViewModelStoreOwner.current) {
                // System back goes through the same goBack used by screens, so both paths change
                // the back stacks the same way.
                NavDisplay(
                    entries = entries,
                    sceneStrategies = listOf(bottomSheetSceneStrategy),
                    onBack = navigator::goBack,
                )
            }
        }

        // Showing a snackbar suspends, so the failure callback launches it in the composition
        // scope. Remembering it keeps the lambda stable for the browser launcher.
        val showInAppBrowserFailure: () -> Unit =
            remember(scope, snackbarHostState) {
                { scope.launch { showInAppBrowserFailureSnackbar(snackbarHostState) } }
            }
        val launchInAppBrowser = rememberInAppBrowserLauncher(failedToLaunchSnackBarMessage = showInAppBrowserFailure)
        // Each navigation callback first closes the sheet and stops any preview, then pushes the
        // detail route onto the current stack.
        AnnouncementsModalSideSheet(
            isVisible = showAnnouncements,
            onDismiss = { showAnnouncements = false },
            onNavigateToSceneDetail = { sceneId ->
                showAnnouncements = false
                viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
                navigator.navigate(NavigationRoute.SceneDetail(sceneId, 0))
            },
            onNavigateToSoundEffectDetail = { effectId ->
                showAnnouncements = false
                viewModel.handleIntent(NavigationIntent.StopPreviewBeforeDetailsNavigation)
                navigator.navigate(NavigationRoute.SoundEffectDetail(effectId))
            },
            onOpenExternalUrl = { url ->
                showAnnouncements = false
                launchInAppBrowser(url)
            },
        )
    }
}

/** Opens [route] once the popped screen's exit animation has run. */
private suspend fun navigateAfterPopBack(navigator: Navigator, route: NavKey) {
    // Pushing right after a pop would overlap the two transitions; waiting lets the pop finish
    // first.
    delay(EXIT_ANIMATION_DURATION_MS)
    navigator.navigate(route)
}

/**
 * Whether the outer [NavigationSuiteScaffold] nav bar should be visible for [stack].
 *
 * Looks at the **last non-bottom-sheet entry**, not the top of the stack; returns false
 * when every entry is a bottom sheet.
 */
internal fun shouldShowNavControls(
    stack: List<NavKey>,
    isBottomSheet: (NavKey) -> Boolean,
): Boolean {
    // Example: for [Library, SheetA, SheetB], Library decides the result. For an empty stack, or a
    // stack of only sheets, the result is false.
    val topNonBottomSheet = stack.lastOrNull { !isBottomSheet(it) } ?: return false
    return showsNavControls(topNonBottomSheet)
}

/**
 * Turns a tab tap into one of the NavItemTap actions, using the tutorial state, selection and
 * current route, then runs that action against the navigator, view model or scroll callbacks.
 */
private fun handleNavItemClick(
    isInNavigateToLibraryTutorialStep: Boolean,
    isSelected: Boolean,
    key: NavKey,
    viewModel: NavigationViewModel,
    navigator: Navigator,
    scrollToTopCallbacks: Map<NavKey, () -> Unit>,
) {
    when (navItemTap(
        isInNavigateToLibraryTutorialStep = isInNavigateToLibraryTutorialStep,
        isSelected = isSelected,
        currentRoute = navigator.currentRoute,
        key = key,
    )) {
        NavItemTap.ADVANCE_TUTORIAL -> {
            // The tutorial step advances before the navigation, so the step after
            // NAVIGATE_TO_LIBRARY is already current when Library shows.
            viewModel.handleIntent(NavigationIntent.OnNextTutorialStep)
            navigator.navigate(key)
        }
        NavItemTap.POP_TO_TAB_ROOT -> navigator.popToTabRoot()
        // A tab whose screen never registered a callback does nothing on this tap.
        NavItemTap.SCROLL_TO_TOP -> scrollToTopCallbacks[key]?.invoke()
        NavItemTap.SWITCH_TAB -> navigator.navigate(key)
    }
}

/** Nav item color configuration reused across container types. */
@Composable
private fun navItemColors(): NavigationSuiteItemColors {
    // Bar and rail share one palette: onSurface for selected items, onSurfaceVariant for
    // unselected items and secondaryContainer for the indicator.
    val navItemColors =
        NavigationBarItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onSurface,
            selectedTextColor = MaterialTheme.colorScheme.onSurface,
            indicatorColor = MaterialTheme.colorScheme.secondaryContainer,
            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    val railItemColors =
        NavigationRailItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onSurface,
            selectedTextColor = MaterialTheme.colorScheme.onSurface,
            indicatorColor = MaterialTheme.colorScheme.secondaryContainer,
            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    // The suite scaffold chooses bar or rail by window size, so both color sets are supplied to
    // keep tabs looking the same in either layout.
    return NavigationSuiteDefaults.itemColors(
        navigationBarItemColors = navItemColors,
        navigationRailItemColors = railItemColors,
    )
}
