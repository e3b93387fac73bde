package com.evnovel.evnovel.discover.domain.models

/**
 * One card of the featured carousel: a featured scene, named by its id.
 */
data class FeaturedItem(
    val id: String,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val imageUrl: String,
    val featureTags: List<String>,
)
