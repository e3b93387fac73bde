/*
 * Renders a scrollable feed of announcements below a "Mark all as read" button, drawing each item
 * as a large or compact card according to its cardSize. The composable works out one value itself,
 * whether any item is unread, and uses it to enable the button. Item clicks and the button click
 * are passed up through callbacks, so changing read state is the caller's job. One remembered
 * LazyListState is shared by the LazyColumn and VerticalScrollbarBox so the scrollbar follows the
 * list. A preview shows two sample items, one large and unread, one compact and read.
 */
package com.evnovel.evnovel.announcements.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementCardSize
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlin.time.Instant

@Composable
fun AnnouncementsList(
    announcements: List<Announcement>,
    onAnnouncementClick: (Announcement) -> Unit,
    onMarkAllAsRead: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same state object must reach both VerticalScrollbarBox and LazyColumn, and remember
    // keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    // any returns false for an empty list, so the button is disabled when there are no
    // announcements; with one unread item out of two it is true.
    val hasUnread = announcements.any {
        !it.isRead
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The button only calls the callback, and it turns disabled only once the caller passes
        // back items whose isRead is true.
        OutlinedButton(
            onClick = onMarkAllAsRead,
            modifier = Modifier.padding(horizontal = 16.dp),
            enabled = hasUnread
        ) {
            Text("Mark all as read")
        }

        VerticalScrollbarBox(
            state = listState
        ) {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Keys must be unique, because LazyColumn throws on duplicate keys, so two
                // announcements with the same id would crash the list; stable keys also keep
                // scroll position when items reorder.
                items(
                    items = announcements,
                    key = { it.id.toString() }
                ) { announcement ->
                    when (announcement.cardSize) {
                        // The when covers both enum constants, so a new AnnouncementCardSize value
                        // needs a branch added here.
                        AnnouncementCardSize.LARGE -> {
                            LargeAnnouncementCard(
                                announcement = announcement,
                                onClick = { onAnnouncementClick(announcement) }
                            )
                        }

                        AnnouncementCardSize.COMPACT -> {
                            CompactAnnouncementCard(
                                announcement = announcement,
                                onClick = { onAnnouncementClick(announcement) }
                            )
                        }
                    }
                }
                // This empty item has no size, but spacedBy still places a 16dp gap before it, so
                // the last card ends with extra space below it.
                item {}
            }
        }
    }
}

@Preview
@Composable
private fun AnnouncementsListPreview() {
    // The two items differ in cardSize and isRead, so both card branches and the enabled button
    // show up.
    val announcements = listOf(
        Announcement(
            id = AnnouncementId("1"),
            title = "Enchanted Glade",
            imageUrl = "https://example.com/enchanted_glade.jpg",
            tag = "New Scene!",
            cardSize = AnnouncementCardSize.LARGE,
            publishAt = Instant.parse("2024-06-01T12:00:00Z"),
            isRead = false,
            navigation = null,
            description = "The greatest new scene, isn't it wonderful? " +
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                    "Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        ),
        Announcement(
            id = AnnouncementId("2"),
            title = "We'll be at GenCon 2027!",
            imageUrl = "https://example.com/new_bard.jpg",
            tag = "Event",
            cardSize = AnnouncementCardSize.COMPACT,
            publishAt = Instant.parse("2024-06-02T15:30:00Z"),
            isRead = true,
            navigation = null,
            description = "Come visit us at booth #1234 to see our latest features and get some exclusive swag! " +
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                    "Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        )
    )
    // The list is wrapped in the app theme so the preview uses its colors and typography.
    EvnoVelTheme {
        AnnouncementsList(
            announcements = announcements,
            onAnnouncementClick = {},
            onMarkAllAsRead = {}
        )
    }
}
