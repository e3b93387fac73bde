/*
 * Holds the whole content migration UI state; the defaults describe an idle screen with no size,
 * progress or error.
 */
package com.evnovel.evnovel.contentMigration.presentation

data class ContentMigrationState(
    val phase: ContentMigrationPhase = ContentMigrationPhase.Idle,
    val downloadSizeBytes: Long? = null,
    val progress: Float = 0f,
    val isComplete: Boolean = false,
    val error: ContentMigrationError? = null,
    val hasEverErrored: Boolean = false,
)
