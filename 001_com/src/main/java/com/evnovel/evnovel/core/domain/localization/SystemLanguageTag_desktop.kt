/*
 * Reports the system language from the locale captured before the first override, or from the
 * current default, and applies overrides through Locale.setDefault.
 */
package com.evnovel.evnovel.core.domain.localization

import java.util.Locale

private var capturedSystemLocale: Locale? = null

fun getSystemLanguageTag(): String =
    (capturedSystemLocale ?: Locale.getDefault()).toLanguageTag()

fun applyLocalePlatformOverride(languageTag: String?) {
    // The locale is captured only once, so clearing an override restores the original default.
    if (capturedSystemLocale == null) {
        capturedSystemLocale = Locale.getDefault()
    }

    val target = when {
        languageTag == null -> capturedSystemLocale
        else -> Locale.forLanguageTag(languageTag) ?: capturedSystemLocale
    }
    target?.let { Locale.setDefault(it) }
}
