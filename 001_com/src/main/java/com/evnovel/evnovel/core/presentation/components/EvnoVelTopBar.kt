/*
 * Builds the app's main top bar and picks which action icons appear from the update, download,
 * announcement, subscription and tutorial state the caller passes in. EvnoVelTopBar works out one
 * flag, showOverflowMenu, that decides whether announcements and subscription get their own
 * buttons or move into OverflowMenuButton, which keeps its own expanded state for a dropdown.
 * Actions are laid out in a fixed order: update or download, announcements, caller extras, search,
 * then subscription or the overflow menu. While the tutorial is active, the top-level buttons
 * either get an empty click handler or are disabled.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import com.evnovel.evnovel.announcements.presentation.components.AnnouncementsIconButton
import com.evnovel.evnovel.downloader.presentation.components.InventoryUpdateButton
import com.evnovel.evnovel.downloader.presentation.components.QueuedDownloadIconButton
import com.evnovel.evnovel.subscription.presentation.SubscriptionIconButton
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.announcements_button_announcements
import tortenix.composeapp.generated.resources.common_button_more_options
import tortenix.composeapp.generated.resources.common_button_more_options_unread_count
import tortenix.composeapp.generated.resources.common_button_search
import tortenix.composeapp.generated.resources.open_worlds_icon
import tortenix.composeapp.generated.resources.open_worlds_icon_checked
import tortenix.composeapp.generated.resources.subscription_button_profiles

/**
 * Top app bar with update/download, announcements, search and subscription actions.
 *
 * While download or update actions are shown (an update is available, downloading, or
 * downloads are queued), the AnnouncementsIconButton and SubscriptionIconButton collapse
 * into a single overflow menu.
 *
 * Callers can pass additional page-specific actions (e.g. a filter button) via the
 * extraActions composable slot. These actions are always rendered inline, regardless of
 * whether the overflow menu is active.
 */
@Composable
fun EvnoVelTopBar(
    // Inventory Update & Download
    isUpdateAvailable: Boolean,
    isDownloadingUpdate: Boolean,
    isUpdateDownloadFailed: Boolean,
    onUpdateClick: () -> Unit,
    queuedDownloadCount: Int,
    overallProgress: Float,
    onQueuedDownloadClick: () -> Unit,

    // Announcements
    unreadAnnouncementsCount: Int,
    onAnnouncementsClick: () -> Unit,

    // Search
    onSearchClick: () -> Unit,

    // Subscription: Demo Mode & Profiles
    isDemoMode: Boolean,
    hasActiveEntitlement: Boolean,
    onSubscriptionClick: () -> Unit,
    onDemoModeClick: () -> Unit,

    // Tutorial
    isTutorialActive: Boolean,

    // Layout
    showDownloadUpdateActions: Boolean = true,
    showSearchAction: Boolean = true,

    // Modifiers
    modifier: Modifier = Modifier,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,

    // Callers can provide additional actions (like a filter button).
    extraActions: @Composable () -> Unit = {}
) {
    // A caller-supplied colors argument is used as given. Otherwise the defaults are copied with
    // the surface color for both the resting and scrolled container, so the bar does not change
    // tint when content scrolls under it with a scrollBehavior.
    val topAppBarColors = colors ?: TopAppBarDefaults.topAppBarColors().copy(
        containerColor = MaterialTheme.colorScheme.surface,
        scrolledContainerColor = MaterialTheme.colorScheme.surface
    )

    // The overflow only appears when download or update actions are allowed and something is
    // pending. For example, queuedDownloadCount = 2 with showDownloadUpdateActions = true
    // collapses the menu, but showDownloadUpdateActions = false keeps the inline buttons whatever
    // the counts are.
    val showOverflowMenu = showDownloadUpdateActions &&
            (isUpdateAvailable || isDownloadingUpdate || queuedDownloadCount > 0)

    // The title slot is empty, so the bar is used only for its action row, colors and scroll
    // behavior.
    TopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            if (showDownloadUpdateActions) {
                // The update button is shown only while an update waits and is not yet
                // downloading. Every other case falls to the queued download button, including an
                // update that is downloading and the idle case of no update with zero queued
                // items.
                if (isUpdateAvailable && !isDownloadingUpdate) {
                    // While the tutorial runs, a remembered empty lambda replaces the click
                    // handler, so the same no-op instance is reused across recompositions and the
                    // button ignores taps. The arguments are fixed to available and not
                    // downloading because this branch only runs in that state.
                    InventoryUpdateButton(
                        onUpdateClick = if (isTutorialActive) remember { {} } else onUpdateClick,
                        isUpdateAvailable = true,
                        isDownloading = false,
                        isUpdateFailed = isUpdateDownloadFailed
                    )
                } else {
                    // This button is tagged "queued_download_icon_button" so the tutorial
                    // spotlight can find and highlight it. It receives the raw count and
                    // overallProgress, even when the count is zero.
                    QueuedDownloadIconButton(
                        onClick = if (isTutorialActive) remember { {} } else onQueuedDownloadClick,
                        downloadCount = queuedDownloadCount,
                        progress = overallProgress,
                        modifier = Modifier.spotlightTag("queued_download_icon_button")
                    )
                }
            }

            if (!showOverflowMenu) {
                // Shown inline only when the overflow menu is not used. Otherwise announcements
                // move into OverflowMenuButton so the row does not grow.
                AnnouncementsIconButton(
                    unreadCount = unreadAnnouncementsCount,
                    onClick = if (isTutorialActive) remember { {} } else onAnnouncementsClick
                )
            }

            extraActions()

            if (showSearchAction) {
                // Search is independent of the overflow decision and only controlled by
                // showSearchAction. Like the other buttons, it is made inert during the tutorial.
                IconButton(onClick = if (isTutorialActive) remember { {} } else onSearchClick) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = stringResource(Res.string.common_button_search)
                    )
                }
            }

            if (!showOverflowMenu) {
                // Unlike the other buttons, subscription is blocked during the tutorial through
                // isEnabled rather than a no-op lambda, so its real callbacks are passed through
                // unchanged.
                SubscriptionIconButton(
                    isEnabled = !isTutorialActive,
                    isDemoMode = isDemoMode,
                    hasActiveEntitlement = hasActiveEntitlement,
                    onSubscriptionIconClick = onSubscriptionClick,
                    onDemoModeClick = onDemoModeClick
                )
            } else {
                // Replaces both the announcements and subscription buttons, so the combined row
                // stays one icon shorter when downloads or updates are shown.
                OverflowMenuButton(
                    unreadAnnouncementsCount = unreadAnnouncementsCount,
                    onAnnouncementsClick = onAnnouncementsClick,
                    isDemoMode = isDemoMode,
                    hasActiveEntitlement = hasActiveEntitlement,
                    onSubscriptionClick = onSubscriptionClick,
                    onDemoModeClick = onDemoModeClick,
                    isTutorialActive = isTutorialActive
                )
            }
        },
        colors = topAppBarColors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Holds the dropdown's open state locally, so the menu closes again when this composable leaves
 * composition, for example when showOverflowMenu turns false.
 */
@Composable
private fun OverflowMenuButton(
    unreadAnnouncementsCount: Int,
    onAnnouncementsClick: () -> Unit,
    isDemoMode: Boolean,
    hasActiveEntitlement: Boolean,
    onSubscriptionClick: () -> Unit,
    onDemoModeClick: () -> Unit,
    isTutorialActive: Boolean
) {
    var expanded by remember { mutableStateOf(false) }

    // The unread count only drives a dot badge and the accessibility text. The number itself is
    // never drawn.
    val hasUnread = unreadAnnouncementsCount > 0
    // With a count of 3, the unread-count string resource is formatted with 3 as its argument,
    // while a count of 0 or less uses the plain "more options" text.
    val descriptionText = if (hasUnread) {
        stringResource(
            Res.string.common_button_more_options_unread_count,
            unreadAnnouncementsCount
        )
    } else {
        stringResource(Res.string.common_button_more_options)
    }

    Box(contentAlignment = Alignment.TopStart) {
        // During the tutorial, the button cannot set expanded, so the menu items below stay
        // unreachable even though their own callbacks are live.
        IconButton(onClick = if (isTutorialActive) remember { {} } else ({ expanded = true })) {
            if (hasUnread) {
                BadgedBox(badge = { Badge() }) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = descriptionText
                    )
                }
            } else {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = descriptionText
                )
            }
        }
        // Tapping outside or pressing back sets expanded to false through onDismissRequest.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = MaterialTheme.colorScheme.primaryContainer
        ) {
            // Each item closes the menu before running its callback, so the dropdown is gone even
            // if the callback navigates elsewhere.
            DropdownMenuItem(
                text = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(Res.string.announcements_button_announcements))
                        if (hasUnread) {
                            Spacer(Modifier.width(8.dp))
                            // A 6 dp badge with no content acts as a small unread dot next to the
                            // label, mirroring the badge on the overflow icon.
                            Badge(modifier = Modifier.size(6.dp))
                        }
                    }
                },
                onClick = {
                    expanded = false
                    onAnnouncementsClick()
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Notifications,
                        contentDescription = null
                    )
                }
            )
            // One item covers both subscription paths: in demo mode it calls onDemoModeClick,
            // otherwise onSubscriptionClick. This matches the two callbacks SubscriptionIconButton
            // gets when shown inline.
            DropdownMenuItem(
                text = {
                    Text(stringResource(Res.string.subscription_button_profiles))
                },
                onClick = {
                    expanded = false
                    if (isDemoMode) {
                        onDemoModeClick()
                    } else {
                        onSubscriptionClick()
                    }
                },
                leadingIcon = {
                    val icon = if (hasActiveEntitlement) {
                        // An active entitlement switches to the checked icon, and the tint below
                        // also changes from tertiary to primary, so both shape and color mark the
                        // state.
                        Res.drawable.open_worlds_icon_checked
                    } else {
                        Res.drawable.open_worlds_icon
                    }

                    val tintColor = if (hasActiveEntitlement) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.tertiary
                    }

                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(tintColor)
                    )
                }
            )
        }
    }
}

/**
 * Preview functions are private and only used by the Compose tooling, each wrapped in EvnoVelTheme
 * so theme colors resolve.
 */
@Preview
@Composable
private fun EvnoVelTopBarPreview() {
    EvnoVelTheme {

    }
}

@Preview
@Composable
private fun EvnoVelTopBarOverflowPreview() {
    EvnoVelTheme {

    }
}

@Preview
@Composable
private fun EvnoVelTopBarProfilePreview() {
    EvnoVelTheme {

    }
}
