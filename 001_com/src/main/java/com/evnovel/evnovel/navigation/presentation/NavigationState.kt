package com.evnovel.evnovel.navigation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import com.evnovel.evnovel.navigation.domain.NavigationRoute

/** One back stack per top-level tab, and the tab that is shown. */
class NavigationState(
    val startRoute: NavKey,
    topLevelRoute: NavKey,
    val backStacks: Map<NavKey, NavBackStack<NavKey>>,
) {
    var topLevelRoute: NavKey by mutableStateOf(topLevelRoute)
}

/** The app's tabs, each with its own back stack, starting on Discover. */
@Composable
fun rememberAppNavigationState(): NavigationState {
    val startRoute: NavKey = NavigationRoute.Discover(0)
    return remember {
        NavigationState(
            startRoute = startRoute,
            topLevelRoute = startRoute,
            backStacks = TOP_LEVEL_ROUTES.keys.associateWith { NavBackStack(it) },
        )
    }
}

/**
 * The entries to display: the start tab's stack below the current tab's stack, so back from a tab
 * root lands on the start tab. Each entry keeps its saveable state and its own view models while it
 * stays on a stack; they are cleared when it leaves.
 */
@Composable
fun NavigationState.toEntries(entryProvider: (NavKey) -> NavEntry<NavKey>): List<NavEntry<NavKey>> {
    val saveableStateHolder = rememberSaveableStateHolder()
    val decorated = backStacks.mapValues { (_, stack) ->
        rememberDecoratedNavEntries(
            backStack = stack,
            entryDecorators = listOf(
                rememberSaveableStateHolderNavEntryDecorator<NavKey>(saveableStateHolder),
                rememberViewModelStoreNavEntryDecorator(),
            ),
            entryProvider = entryProvider,
        )
    }
    val current = decorated.getValue(topLevelRoute)
    return if (topLevelRoute == startRoute) current else decorated.getValue(startRoute) + current
}
