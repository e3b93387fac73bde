package com.evnovel.evnovel.language.domain

/**
 * Represents the user's application language preference.
 *
 * [System] defers entirely to the OS locale.
 * [Fixed] pins the app to a specific [AppLanguage], overriding the OS setting.
 */
sealed interface AppLanguageSelection {

    /** The user has no explicit override — the OS system language is used. */
    data object System : AppLanguageSelection

    /**
     * The user has pinned the app to a specific [language].
     *
     * Persisted under the [LanguagePrefsKeys.APP_LANGUAGE] key.
     */
    data class Fixed(val language: AppLanguage) : AppLanguageSelection

    companion object {
        /** Persisted sentinel value representing [System]. */
        const val SYSTEM_VALUE = "system"

        /**
         * Parses a raw persisted [value] into an [AppLanguageSelection].
         *
         * - `"system"` or blank → [System]
         * - A known BCP 47 tag → [Fixed]
         * - Any unrecognised value → [System] (fail-safe)
         */
        fun fromPersistenceValue(value: String): AppLanguageSelection {
            // Blank and unreadable values both fall back to System instead of failing.
            if (value == SYSTEM_VALUE || value.isBlank()) return System
            // Unlike AppLanguage.fromTag, this match is exact and case-sensitive, so "pt-br" or
            // "pt_BR" parse to System. Values written by persistenceValue always round-trip, since
            // they store the exact tag.
            val language = AppLanguage.entries.firstOrNull { it.tag == value } ?: return System
            return Fixed(language)
        }
    }

    /** Encodes this selection as a persisted string value. */
    val persistenceValue: String
        get() = when (this) {
            is System -> SYSTEM_VALUE
            is Fixed -> language.tag
        }
}
