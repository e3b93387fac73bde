package com.evnovel.evnovel.analytics.domain

import kotlinx.serialization.Serializable

/** The screen a collection was viewed from. */
@Serializable
enum class CollectionViewSource(val paramValue: String) {
    DISCOVER_CAROUSEL("discover_carousel"),
    ALL_COLLECTIONS("all_collections"),
}
