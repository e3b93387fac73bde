/*
 * Converts announcements both ways between the Room row and the domain model. Reading matches the
 * stored strings without regard to case. An unknown card size becomes compact, and navigation is
 * dropped when a field is null or the type is unknown. Writing emits strings whose lowercase forms
 * the reader matches, so navigation survives a round trip.
 */
@file:JvmName("AnnouncementEntityKt")

package com.evnovel.evnovel.appDatabase.data.announcements.entity

import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementCardSize
import com.evnovel.evnovel.announcements.domain.models.AnnouncementId
import com.evnovel.evnovel.announcements.domain.models.AnnouncementNavigation
import com.evnovel.evnovel.announcements.domain.models.AnnouncementNavigationType
import kotlin.time.Instant

fun AnnouncementEntity.toDomain(): Announcement {
    return Announcement(
        id = AnnouncementId(this@toDomain.id),
        title = this@toDomain.title,
        imageUrl = this@toDomain.imageUrl,
        tag = this@toDomain.tag,
        cardSize =
            when (this@toDomain.cardSize.lowercase()) {
                "large" -> AnnouncementCardSize.LARGE
                else -> AnnouncementCardSize.COMPACT
            },
        description = this@toDomain.description,
        publishAt = Instant.fromEpochMilliseconds(this@toDomain.publishAt),
        navigation =
            if (this@toDomain.navigationType != null && this@toDomain.navigationContentId != null) {
                // The stored type is lowercased before matching, so "sceneDetail" and
                // "SCENEDETAIL" both become SCENE_DETAIL, and any other value gives null.
                val type =
                    when (this@toDomain.navigationType.lowercase()) {
                        "scenedetail" -> AnnouncementNavigationType.SCENE_DETAIL
                        "soundeffectdetail" -> AnnouncementNavigationType.SOUND_EFFECT_DETAIL
                        "externalurl" -> AnnouncementNavigationType.EXTERNAL_URL
                        else -> null
                    }
                if (type != null) {
                    AnnouncementNavigation(
                        type = type,
                        contentId = this@toDomain.navigationContentId,
                    )
                } else {
                    // An unknown type discards the navigation even though a content id is stored.
                    null
                }
            } else {
                // Navigation needs both a type and a content id, so a row with only one of them
                // gets none.
                null
            },
        isRead = this@toDomain.isRead,
    )
}

/**
 * Builds a row from a domain announcement, cutting publishAt down to whole milliseconds.
 */
fun Announcement.toEntity(): AnnouncementEntity =
    AnnouncementEntity(
        id = this@toEntity.id.toString(),
        title = this@toEntity.title,
        imageUrl = this@toEntity.imageUrl,
        tag = this@toEntity.tag,
        cardSize =
            when (this@toEntity.cardSize) {
                AnnouncementCardSize.LARGE -> "large"
                AnnouncementCardSize.COMPACT -> "compact"
            },
        description = this@toEntity.description,
        publishAt = this@toEntity.publishAt.toEpochMilliseconds(),
        navigationType =
            this@toEntity.navigation?.type?.let {
                when (it) {
                    AnnouncementNavigationType.SCENE_DETAIL -> "sceneDetail"
                    AnnouncementNavigationType.SOUND_EFFECT_DETAIL -> "soundEffectDetail"
                    AnnouncementNavigationType.EXTERNAL_URL -> "externalUrl"
                }
            },
        navigationContentId = this@toEntity.navigation?.contentId,
        isRead = this@toEntity.isRead,
    )
