package com.evnovel.evnovel.language.domain

/**
 * Preference keys used for storing language-related settings.
 */
object LanguagePrefsKeys {
    /** App language selection — BCP 47 tag or [AppLanguageSelection.SYSTEM_VALUE]. */
    const val APP_LANGUAGE = "APP_LANGUAGE"
}
