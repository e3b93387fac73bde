/*
 * Turns the stream of effective locale tags into app languages.
 */
package com.evnovel.evnovel.language.domain.useCase

import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.language.domain.AppLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveEffectiveAppLanguageUseCase(
    private val effectiveLanguageTagFlow: Flow<String> = AppLocale.effectiveLanguageTagFlow,
) {

    operator fun invoke(): Flow<AppLanguage> = effectiveLanguageTagFlow.map { tag ->
        AppLanguage.fromTag(tag) ?: AppLanguage.ENGLISH
    }
}
