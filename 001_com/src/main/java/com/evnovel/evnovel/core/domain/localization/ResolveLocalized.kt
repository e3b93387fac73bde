package com.evnovel.evnovel.core.domain.localization

import com.evnovel.evnovel.logging.AppLogger

const val DEFAULT_LANGUAGE_CODE = "default"

/**
 * Resolves a localized entry based on the provided language code.
 * Tries full tag match, then base language match, then the "default" key, then the first available value.
 *
 * @param entry Map of language codes to localized values.
 * @param defaultValue Value to return if no match is found.
 * @param languageCode BCP-47 language tag (defaults to [AppLocale.effectiveLanguageTag]).
 * @return Localized value or [defaultValue] if no match is found.
 */
fun <T> resolveLocalized(
    entry: Map<String, T>,
    defaultValue: T,
    languageCode: String = AppLocale.effectiveLanguageTag,
): T {
    // Takes the text before the first "-" or "_", so "pt-BR" and "pt_BR" both give "pt". A tag
    // with no separator stays whole, and an empty tag gives "".
    val baseLanguage = languageCode.split("-", "_").first()
    // The order sets the priority: exact tag, then base language, then the "default" key, then any
    // value. The last step takes the first value in the map's own iteration order.
    val localizedEntry =
        entry[languageCode]
            ?: entry[baseLanguage]
            ?: entry[DEFAULT_LANGUAGE_CODE]
            ?: entry.values.firstOrNull()

    // This is reached only when the map is empty, or when every candidate maps to a null value (T
    // may be nullable).
    if (localizedEntry == null) {
        AppLogger.w("ResolveLocalized", "Missing localized entry for languageCode=$languageCode. Returning default.")
        return defaultValue
    }

    return localizedEntry
}

/**
 * String variant of [resolveLocalized]; returns [default] (empty unless given) if no entry is found.
 */
fun resolveLocalized(
    entry: Map<String, String>,
    default: String = "",
    languageCode: String = AppLocale.effectiveLanguageTag,
): String = resolveLocalized<String>(entry, default, languageCode)

/**
 * Resolves a list of localized entries based on the provided language code.
 * Each entry is resolved individually using [resolveLocalized].
 */
fun <T> resolveLocalized(
    entry: List<Map<String, T>>,
    defaultValue: T,
    languageCode: String = AppLocale.effectiveLanguageTag,
): List<T> = entry.map { resolveLocalized(it, defaultValue, languageCode) }

/**
 * Resolves a localized entry, returning null if no language candidate has a non-blank value.
 * Tries: exact → base → fallback ("en") → null.
 *
 * Use this instead of [resolveLocalized] when an empty string has a different
 * meaning from a missing value.
 */
fun resolveLocalizedOrNull(
    entry: Map<String, String>,
    languageCode: String = AppLocale.effectiveLanguageTag,
    fallbackLanguageCode: String = "en",
): String? {
    // Unlike resolveLocalized, blank values count as missing here. There is no "default" key and
    // no first-value fallback, so an entry with only other languages yields null.
    val baseLanguage = languageCode.split("-", "_").first()
    return sequenceOf(languageCode, baseLanguage, fallbackLanguageCode)
        .mapNotNull { code -> entry[code]?.takeIf { it.isNotBlank() } }
        .firstOrNull()
}

/**
 * Resolves the English name from a localized name map.
 * Falls back to the first available value if "en" is not found.
 */
fun Map<String, String>.englishName(): String = this["en"] ?: values.firstOrNull() ?: ""

/** Extension form of [resolveLocalized]. */
@JvmName("resolveLocalizedEntry")
fun <T> Map<String, T>.resolveLocalized(
    defaultValue: T,
    languageCode: String = AppLocale.effectiveLanguageTag,
): T = resolveLocalized(this, defaultValue, languageCode)

/** Extension form of the String [resolveLocalized]; [default] is empty unless given. */
@JvmName("resolveLocalizedString")
fun Map<String, String>.resolveLocalized(
    default: String = "",
    languageCode: String = AppLocale.effectiveLanguageTag,
): String = resolveLocalized(this, default, languageCode)

/** Extension form of the list [resolveLocalized]. */
@JvmName("resolveLocalizedEntries")
fun <T> List<Map<String, T>>.resolveLocalized(
    defaultValue: T,
    languageCode: String = AppLocale.effectiveLanguageTag,
): List<T> = resolveLocalized(this, defaultValue, languageCode)
