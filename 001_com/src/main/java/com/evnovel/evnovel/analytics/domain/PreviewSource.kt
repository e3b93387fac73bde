package com.evnovel.evnovel.analytics.domain

/** The screen a preview was started from. */
enum class PreviewSource(val paramValue: String) {
    /**
     * These strings repeat ones in other source enums; each enum keeps its own values.
     */
    SCENE_DETAIL("scene_detail"),
    SEARCH("search"),
    DISCOVER("discover"),
    COLLECTION_PAGE("collection_page"),
}
