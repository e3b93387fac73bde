package com.evnovel.evnovel.analytics.domain

import kotlinx.serialization.Serializable

/** Surface from which an item was added to a playlist. */
@Serializable
enum class PlaylistAddSurface(val paramValue: String) {
    /**
     * Serialized form is the constant name; paramValue is independent and matches neither
     * automatically.
     */
    LIBRARY("library"),
    SEARCH("search"),
    DISCOVER("discover"),
    COLLECTION_PAGE("collection_page"),
    ADD_SCENES("add_scenes"),
}
