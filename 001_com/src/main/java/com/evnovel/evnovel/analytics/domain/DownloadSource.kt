/*
 * Enumerates the actions that can start a download, each pairing a constant with the string in
 * paramValue, which is always the constant's name in lowercase.
 */
package com.evnovel.evnovel.analytics.domain

/** The user action that initiated a download. */
enum class DownloadSource(val paramValue: String) {
    DISCOVER_COLLECTION("discover_collection"),

    DISCOVER_DOWNLOAD_ALL("discover_download_all"),

    DISCOVER_DOWNLOAD_FREE("discover_download_free"),

    DISCOVER_AMBIENCE_CARD("discover_ambience_card"),

    DISCOVER_ONE_SHOT_CARD("discover_one_shot_card"),

    DISCOVER_SCENE_CARD("discover_scene_card"),

    SCENE_DETAIL("scene_detail"),

    SOUND_EFFECT_DETAIL("sound_effect_detail"),

    SEARCH("search"),

    /**
     * The semicolon after this last entry is optional, since no members follow the entry list.
     */
    COLLECTION_PAGE("collection_page");
}
