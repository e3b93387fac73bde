/*
 * Persists a language selection by handing it to the repository's suspending setter, so it must be
 * called from a coroutine.
 */
package com.evnovel.evnovel.language.domain.useCase

import com.evnovel.evnovel.language.domain.AppLanguageSelection
import com.evnovel.evnovel.language.domain.ILanguageRepository

class SetAppLanguageUseCase(
    private val languageRepository: ILanguageRepository,
) {

    suspend operator fun invoke(selection: AppLanguageSelection) {
        languageRepository.setAppLanguageSelection(selection)
    }
}
