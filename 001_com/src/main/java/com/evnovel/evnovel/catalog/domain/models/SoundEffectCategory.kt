/*
 * Value record for a sound-effect category, with a numeric sort key and per-locale display names.
 */
package com.evnovel.evnovel.catalog.domain.models

data class SoundEffectCategory(
    val id: String,
    val sortOrder: Long,
    /** Locale tag (e.g. "en") to display name. */
    val displayName: Map<String, String>,
) {
    companion object {
        /**
         * Fallback category whose Long.MAX_VALUE sortOrder puts it no earlier than any other
         * category in an ascending sort; its English name is empty.
         */
        val DEFAULT = SoundEffectCategory(
            id = "default",
            sortOrder = Long.MAX_VALUE,
            displayName = mapOf("en" to ""),
        )
    }
}
