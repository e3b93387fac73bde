package com.evnovel.evnovel.announcements.presentation.components

import androidx.compose.runtime.Composable
import kotlin.ranges.coerceAtLeast
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Instant
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.announcements_label_publish_days_short
import tortenix.composeapp.generated.resources.announcements_label_publish_hours_short
import tortenix.composeapp.generated.resources.announcements_label_publish_weeks_short

private const val RELATIVE_HOURS_THRESHOLD = 12L
private const val DAYS_IN_WEEK = 7L

internal fun resolveRelativeAnnouncementPublishTime(
    publishAt: Instant,
    now: Instant,
): RelativeAnnouncementPublishTime {
    val elapsed = (now - publishAt).coerceAtLeast(Duration.ZERO)
    return when {
        elapsed < RELATIVE_HOURS_THRESHOLD.hours -> RelativeAnnouncementPublishTime(
            value = elapsed.inWholeHours.coerceAtLeast(1L).toInt(),
            unit = RelativeAnnouncementPublishUnit.HOURS,
        )
        elapsed < DAYS_IN_WEEK.days -> RelativeAnnouncementPublishTime(
            value = elapsed.inWholeDays.coerceAtLeast(1L).toInt(),
            unit = RelativeAnnouncementPublishUnit.DAYS,
        )
        else -> RelativeAnnouncementPublishTime(
            value = (elapsed.inWholeDays / DAYS_IN_WEEK).coerceAtLeast(1L).toInt(),
            unit = RelativeAnnouncementPublishUnit.WEEKS,
        )
    }
}

@Composable
internal fun formatAnnouncementPublishAt(publishAt: Instant): String {
    val relativePublishTime = resolveRelativeAnnouncementPublishTime(
        publishAt = publishAt,
        now = Clock.System.now(),
    )
    return when (relativePublishTime.unit) {
        RelativeAnnouncementPublishUnit.HOURS -> stringResource(
            Res.string.announcements_label_publish_hours_short,
            relativePublishTime.value,
        )
        RelativeAnnouncementPublishUnit.DAYS -> stringResource(
            Res.string.announcements_label_publish_days_short,
            relativePublishTime.value,
        )
        RelativeAnnouncementPublishUnit.WEEKS -> stringResource(
            Res.string.announcements_label_publish_weeks_short,
            relativePublishTime.value,
        )
    }
}
