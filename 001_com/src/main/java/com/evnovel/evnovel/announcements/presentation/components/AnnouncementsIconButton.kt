package com.evnovel.evnovel.announcements.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.announcements_button_announcements
import tortenix.composeapp.generated.resources.announcements_button_announcements_unread_count

@Composable
internal fun AnnouncementsIconButton(
    unreadCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val contentDescription = if (unreadCount > 0) {
        stringResource(
            Res.string.announcements_button_announcements_unread_count,
            unreadCount,
        )
    } else {
        stringResource(Res.string.announcements_button_announcements)
    }

    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        BadgedBox(
            badge = {
                if (unreadCount > 0) {
                    Badge(
                        modifier = Modifier.size(6.dp),
                    )
                }
            },
        ) {
            Icon(
                imageVector = Icons.Outlined.Notifications,
                contentDescription = contentDescription,
            )
        }
    }
}
