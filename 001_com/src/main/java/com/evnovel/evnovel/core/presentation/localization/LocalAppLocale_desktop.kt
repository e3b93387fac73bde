package com.evnovel.evnovel.core.presentation.localization

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.evnovel.evnovel.core.domain.localization.getSystemLanguageTag

/**
 * Desktop carrier for [LocalAppLocale], a `staticCompositionLocalOf` that defaults to the
 * system language tag.
 */
internal val LocalAppLocaleState: ProvidableCompositionLocal<String> =
    staticCompositionLocalOf { getSystemLanguageTag() }
