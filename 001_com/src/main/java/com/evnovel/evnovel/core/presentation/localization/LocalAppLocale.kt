package com.evnovel.evnovel.core.presentation.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember

import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.localization.applyLocalePlatformOverride
import com.evnovel.evnovel.core.domain.localization.getSystemLanguageTag

/**
 * Composition local carrying the *resolved* app language tag.
 *
 * It is applied by [AppLocaleProvider]; [provides] lets `applyLocalePlatformOverride` run
 * *before* `content` composes.
 */
object LocalAppLocale {
    /** The resolved language tag for the composition currently being provided. */
    val current: String
        @Composable get() = LocalAppLocaleState.current

    /**
     * Drives the locale override and provides the resolved tag. The override and the locale
     * invalidation run in [remember] so they happen during composition, before `content`
     * executes.
     */
    @Composable
    fun provides(value: String?): ProvidedValue<*> {
        // Keyed on value, so the platform override and locale notification run once per tag
        // change, not on every recomposition.
        val resolved =
            remember(value) {
                // Push the new language to the platform, then signal that the locale may have
                // changed; without an override the system language tag is used.
                applyLocalePlatformOverride(value)
                AppLocale.notifySystemLocaleMayHaveChanged()
                // A null override resolves to the system language tag, so consumers never see
                // null.
                value ?: getSystemLanguageTag()
            }
        return LocalAppLocaleState.provides(resolved)
    }
}
