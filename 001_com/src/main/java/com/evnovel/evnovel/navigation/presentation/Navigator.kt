/*
 * Changes a shared NavigationState that holds one back stack per top-level route, the selected
 * top-level route and a start route. navigate either switches tabs or pushes onto the current
 * tab's stack, and the other methods trim or pop those stacks. Methods that use the current tab's
 * stack throw IllegalStateException when that stack is missing.
 */
package com.evnovel.evnovel.navigation.presentation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

class Navigator(private val state: NavigationState) {
    /**
     * Falls back to the top-level route when its stack is absent; an empty stack makes last()
     * throw.
     */
    val currentRoute: NavKey
        get() = state.backStacks[state.topLevelRoute]?.last() ?: state.topLevelRoute

    fun navigate(route: NavKey) {
        // Matches by class rather than equality, so any instance of a tab's key type selects that
        // tab.
        val topLevelRoute = state.backStacks.keys.firstOrNull { route::class == it::class }

        if (topLevelRoute != null) {
            state.topLevelRoute = topLevelRoute
        } else {
            val stack = state.backStacks[state.topLevelRoute]
                ?: throw IllegalStateException("Stack for ${state.topLevelRoute} not found")

            val last = stack.lastOrNull()

            // Ignore if the route is already on top of the stack
            if (last != route) {
                stack.add(route)
            }
        }
    }

    fun resetToRoot(route: NavKey) {
        state.backStacks.values.forEach { backStack ->
            while (backStack.size > 1) {
                backStack.removeLast()
            }
        }

        // Switch to the requested tab
        state.topLevelRoute = route
    }

    /** Trims [route]'s own stack to its root entry, leaving the shown tab as it is. */
    fun resetStackToRoot(route: NavKey) {
        val stack = state.backStacks[route] ?: return
        while (stack.size > 1) {
            stack.removeAt(stack.lastIndex)
        }
    }

    fun popToTabRoot() {
        val stack = state.backStacks[state.topLevelRoute]
            ?: throw IllegalStateException("Stack for ${state.topLevelRoute} not found")

        while (stack.size > 1) {
            stack.removeAt(stack.lastIndex)
        }
    }

    fun removeFromBackStacks(route: NavKey) {
        state.backStacks.values.forEach { backStack ->
            if (backStack.size > 1) {
                // The root entry stays even when it equals route.
                backStack.removeAll { it == route && it != backStack.first() }
            }
        }
    }

    fun goBack() {
        val stack = state.backStacks[state.topLevelRoute]
            ?: throw IllegalStateException("Stack for ${state.topLevelRoute} not found")

        val currentRoute = stack.last()
        // When the top entry is the tab key itself, back switches to the start route instead of
        // popping.
        if (currentRoute == state.topLevelRoute) {
            state.topLevelRoute = state.startRoute
        } else {
            stack.removeLastOrNull()
        }
    }
}
