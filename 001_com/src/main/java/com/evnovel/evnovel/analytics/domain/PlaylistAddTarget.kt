package com.evnovel.evnovel.analytics.domain

/** Where in a playlist an item was added. */
enum class PlaylistAddTarget(val paramValue: String) {
    /**
     * Each paramValue is the lowercase constant name; keep that pattern when adding targets.
     */
    END("end"),
    CHAPTER("chapter"),
}
