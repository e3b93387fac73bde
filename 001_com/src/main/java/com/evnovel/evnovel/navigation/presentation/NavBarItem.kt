package com.evnovel.evnovel.navigation.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation3.runtime.NavKey

import com.evnovel.evnovel.navigation.domain.NavigationRoute

import org.jetbrains.compose.resources.StringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_title_discover
import tortenix.composeapp.generated.resources.library_title_library
import tortenix.composeapp.generated.resources.profile_title_profile

/**
 * Defines the top-level navigation routes shown in the bottom navigation bar.
 * Each entry maps a [NavigationRoute] to its corresponding [NavBarItem] configuration.
 */
val TOP_LEVEL_ROUTES: Map<NavKey, NavBarItem> =
    mapOf(
        NavigationRoute.Discover(0) to
                NavBarItem(
                    unselectedIcon = Icons.Outlined.Explore,
                    selectedIcon = Icons.Filled.Explore,
                    displayName = Res.string.discover_title_discover,
                ),
        NavigationRoute.Library to
                NavBarItem(
                    unselectedIcon = Icons.Outlined.Folder,
                    selectedIcon = Icons.Filled.Folder,
                    displayName = Res.string.library_title_library,
                ),
        NavigationRoute.Profile to
                NavBarItem(
                    unselectedIcon = Icons.Outlined.AccountCircle,
                    selectedIcon = Icons.Filled.AccountCircle,
                    displayName = Res.string.profile_title_profile,
                ),
    )

/** How a top-level route shows in the navigation bar or rail. */
data class NavBarItem(
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val displayName: StringResource,
)

/**
 * Whether the app bar, top-level navigation bar, and mini player should render for [route].
 *
 * Top-level tabs qualify by membership in [TOP_LEVEL_ROUTES]. [NavigationRoute.AllPlaylists] also
 * qualifies despite being a nested destination.
 */
fun showsNavControls(route: NavKey): Boolean =
    route in TOP_LEVEL_ROUTES.keys || route is NavigationRoute.AllPlaylists

/**
 * Picks how a bottom-nav tap on [key] is handled: the tutorial step takes precedence, then a
 * reselected tab either pops back to its root or scrolls to the top.
 */
fun navItemTap(
    isInNavigateToLibraryTutorialStep: Boolean,
    isSelected: Boolean,
    currentRoute: NavKey,
    key: NavKey,
): NavItemTap = when {
    // Checked first: during that tutorial step every tab tap advances the tutorial, even a tap on
    // an unselected tab.
    isInNavigateToLibraryTutorialStep -> NavItemTap.ADVANCE_TUTORIAL
    // Must come before the plain reselect branch, because a selected tab whose current route isn't
    // the tab key has a nested screen open.
    isSelected && currentRoute != key -> NavItemTap.POP_TO_TAB_ROOT
    isSelected -> NavItemTap.SCROLL_TO_TOP
    else -> NavItemTap.SWITCH_TAB
}
