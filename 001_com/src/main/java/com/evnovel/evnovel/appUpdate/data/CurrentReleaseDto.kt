package com.evnovel.evnovel.appUpdate.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// =============================================================================
// JSON wire models
// =============================================================================

/**
 * Wire model for a current-release block: the release version, its build
 * ordinal and its artifact groups. Every field is optional.
 */
@Serializable
internal data class CurrentReleaseDto(
    val version: String? = null,
    val build: Int? = null,
    // Artifact groups keyed by name; the inner shape is loosely typed as
    // JSON so unknown contents still parse.
    val artifacts: Map<String, JsonElement>? = null,
)
