/*
 * User actions on the language screen: switching system-language matching on or off, or choosing
 * one language.
 */
package com.evnovel.evnovel.language.presentation

import com.evnovel.evnovel.language.domain.AppLanguage

sealed interface LanguageIntent {
    data class OnMatchSystemToggled(val enabled: Boolean) : LanguageIntent
    data class OnLanguageSelected(val language: AppLanguage) : LanguageIntent
}
