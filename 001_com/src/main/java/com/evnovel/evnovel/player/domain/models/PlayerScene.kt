package com.evnovel.evnovel.player.domain.models

/**
 * Callers that omit collectionName get an empty string, never null.
 */
data class PlayerScene(
    val id: String,
    val name: String,
    val sceneImageUrl: String,
    val hasVocals: Boolean,
    val setEvents: List<PlayerAmbienceVariation>,
    val collectionName: String = "",
)
