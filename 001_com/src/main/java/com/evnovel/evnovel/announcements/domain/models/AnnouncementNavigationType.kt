/*
 * Lists the three kinds of target an announcement can navigate to.
 */
package com.evnovel.evnovel.announcements.domain.models

enum class AnnouncementNavigationType {
    SCENE_DETAIL,
    SOUND_EFFECT_DETAIL,
    EXTERNAL_URL,
}
