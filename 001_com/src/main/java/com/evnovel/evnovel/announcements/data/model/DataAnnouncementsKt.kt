/*
 * Maps serialized announcement records to domain models and drops any record whose publish time
 * fails to parse. Card size and navigation type strings are compared in lowercase. An unknown
 * navigation type leaves the announcement without navigation.
 */
package com.evnovel.evnovel.announcements.data.model

import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementCardSize
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.announcements.domain.models.AnnouncementNavigation
import com.evnovel.evnovel.announcements.domain.models.AnnouncementNavigationType
import kotlin.time.Instant

internal fun DataAnnouncement.toDomainOrNull(): Announcement? {
    // Any parse failure yields null, so the whole announcement is discarded instead of kept with a
    // bad date.
    val publishAt = runCatching {
        Instant.parse(publishAt)
    }.getOrNull() ?: return null

    // Only "large", in any case, maps to LARGE; empty or other values fall back to COMPACT, e.g.
    // "medium" gives COMPACT.
    val cardSize = when (cardSize.lowercase()) {
        "large" -> AnnouncementCardSize.LARGE
        else -> AnnouncementCardSize.COMPACT
    }

    return Announcement(
        id = AnnouncementId(id),
        title = title,
        imageUrl = imageUrl,
        tag = tag,
        cardSize = cardSize,
        description = description,
        publishAt = publishAt,
        navigation = navigation?.toDomain(),
        isRead = false,
    )
}

internal fun DataAnnouncementNavigation.toDomain(): AnnouncementNavigation? {
    // An unmatched type returns null from the whole function, e.g. "SceneDetail" gives
    // SCENE_DETAIL but "video" gives null.
    val type = when (type.lowercase()) {
        "soundeffectdetail" -> AnnouncementNavigationType.SOUND_EFFECT_DETAIL
        "scenedetail" -> AnnouncementNavigationType.SCENE_DETAIL
        "externalurl" -> AnnouncementNavigationType.EXTERNAL_URL
        else -> return null
    }

    return AnnouncementNavigation(
        type = type,
        contentId = contentId,
    )
}
