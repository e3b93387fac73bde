@file:JvmName("NavBarItemKt")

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
