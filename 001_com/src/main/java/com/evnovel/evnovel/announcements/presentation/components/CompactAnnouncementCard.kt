package com.evnovel.evnovel.announcements.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementCardSize
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import kotlin.time.Instant

@Composable
fun CompactAnnouncementCard(
    announcement: Announcement,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerColor = if (announcement.isRead) {
        MaterialTheme.colorScheme.surfaceContainer
    } else {
        MaterialTheme.colorScheme.surfaceContainerHigh
    }
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .width(84.dp)
                    .fillMaxHeight()
                    .clip(MaterialTheme.shapes.small)
            ) {
                SafeLoadImage(
                    imageUrl = announcement.imageUrl,
                    contentDescription = announcement.title,
                    imageType = ImageType.ANNOUNCEMENT_CARD_COMPACT,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    // SVG images are tinted to match the theme
                    tint = if (announcement.imageUrl.endsWith(".svg", true)) {
                        MaterialTheme.colorScheme.onSurface
                    } else null,
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = announcement.title,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                AnnouncementTag(tag = announcement.tag)
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!announcement.isRead) {
                    Surface(
                        shape = CircleShape,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.size(8.dp)
                    ) {}
                }
                Spacer(Modifier.weight(1f))
                Text(
                    text = formatAnnouncementPublishAt(announcement.publishAt),
                    style = MaterialTheme.typography.labelSmall,
                    color = LocalContentColor.current.copy(alpha = 0.5f),
                )
            }
        }
    }
}

@Preview
@Composable
private fun CompactAnnouncementCardPreview() {
    val announcement = Announcement(
        id = AnnouncementId("1"),
        title = "Enchanted Glade is the best new scene!",
        imageUrl =
            "https://static.wikia.nocookie.net/gensin-impact/images/0/0b/Item_Enchanted_Glade.png",
        tag = "New Scene!",
        cardSize = AnnouncementCardSize.COMPACT,
        description = "Enchanted Glade Description. Isn't it great?",
        publishAt = Instant.parse("2026-02-14T00:00:00Z"),
        isRead = false,
        navigation = null
    )
    EvnoVelTheme {
        CompactAnnouncementCard(
            announcement = announcement,
            onClick = {},
        )
    }
}
