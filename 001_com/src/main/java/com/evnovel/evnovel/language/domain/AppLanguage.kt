package com.evnovel.evnovel.language.domain

/**
 * Represents a supported application language for in-app language switching.
 *
 * The [tag] is a BCP 47 language tag (e.g., `"en"`, `"de"`, `"pt-BR"`).
 * Each locale has a native display name shown in the language picker.
 *
 * Supported locales:
 * - [ENGLISH] `en`
 * - [GERMAN] `de`
 * - [SPANISH] `es`
 * - [FRENCH] `fr`
 * - [PORTUGUESE_BRAZIL] `pt-BR`
 */
enum class AppLanguage(
    val tag: String,
    val nativeDisplayName: String,
) {
    ENGLISH(tag = "en", nativeDisplayName = "English"),
    GERMAN(tag = "de", nativeDisplayName = "Deutsch"),
    SPANISH(tag = "es", nativeDisplayName = "Español"),
    FRENCH(tag = "fr", nativeDisplayName = "Français"),
    PORTUGUESE_BRAZIL(tag = "pt-BR", nativeDisplayName = "Português (Brasil)");

    companion object {
        /**
         * Returns the [AppLanguage] whose [tag] matches [tag], or null if not found.
         *
         * Comparison is case-insensitive and uses `-` or `_` as subtag separator.
         * If there is no exact match, a language without region subtag matching the
         * primary subtag of [tag] is returned.
         */
        fun fromTag(tag: String): AppLanguage? {
            // Underscore form is accepted, so "pt_BR" becomes "pt-BR" and matches
            // PORTUGUESE_BRAZIL.
            val normalized = tag.replace('_', '-')
            // Exact tag match first. The fallback considers only region-less entries. For example,
            // "de-AT" gives GERMAN and "en-US" gives ENGLISH, but "pt-PT" gives null, because no
            // plain "pt" entry exists.
            return entries.firstOrNull { it.tag.equals(normalized, ignoreCase = true) }
                ?: entries.firstOrNull { lang ->
                    lang.tag == lang.tag.substringBefore('-')
                        && lang.tag.equals(normalized.substringBefore('-'), ignoreCase = true)
                }
        }
    }
}
