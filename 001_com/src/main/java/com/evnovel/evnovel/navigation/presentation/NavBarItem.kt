package com.evnovel.evnovel.navigation.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Folder
import androidx.navigation3.runtime.NavKey

import com.evnovel.evnovel.navigation.domain.NavigationRoute

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_title_discover
import tortenix.composeapp.generated.resources.library_title_library
import tortenix.composeapp.generated.resources.profile_title_profile

/**
 * Keys are matched by equality, so only a Discover route equal to Discover(0) counts as a
 * top-level tab. mapOf keeps declaration order when iterated.
 */
val TOP_LEVEL_ROUTES: Map<NavKey, NavBarItem> = mapOf(
    NavigationRoute.Discover(0) to NavBarItem(
        selectedIcon = Icons.Filled.Explore,
        unselectedIcon = Icons.Outlined.Explore,
        title = Res.string.discover_title_discover
    ),
    NavigationRoute.Library to NavBarItem(
        selectedIcon = Icons.Filled.Folder,
        unselectedIcon = Icons.Outlined.Folder,
        title = Res.string.library_title_library
    ),
    NavigationRoute.Profile to NavBarItem(
        selectedIcon = Icons.Filled.AccountCircle,
        unselectedIcon = Icons.Outlined.AccountCircle,
        title = Res.string.profile_title_profile
    )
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
