/*
 * Language settings screen state: the stored selection, the language actually in effect, and every
 * language offered.
 */
package com.evnovel.evnovel.language.presentation

import com.evnovel.evnovel.language.domain.AppLanguage
import com.evnovel.evnovel.language.domain.AppLanguageSelection

data class LanguageUiState(
    val selection: AppLanguageSelection = AppLanguageSelection.System,
    val effectiveLanguage: AppLanguage = AppLanguage.ENGLISH,
    val languages: List<AppLanguage> = AppLanguage.entries,
) {
    /**
     * Computed from selection instead of stored, so the toggle can never disagree with it.
     */
    val isMatchSystemEnabled: Boolean
        get() = selection is AppLanguageSelection.System
}
