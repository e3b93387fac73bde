/*
 * Applies a language selection to the app locale and returns the tag it set.
 */
package com.evnovel.evnovel.language.domain.useCase

import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.language.domain.AppLanguageSelection

class ApplyAppLanguageSelectionUseCase {

    operator fun invoke(selection: AppLanguageSelection): String? {
        // Any selection other than Fixed gives a null tag.
        val tag = (selection as? AppLanguageSelection.Fixed)?.language?.tag
        AppLocale.setOverride(tag)
        return tag
    }
}
