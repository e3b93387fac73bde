/*
 * Returns the repository's flow of language selections unchanged, adding no mapping, filtering or
 * locale update, so collectors see exactly the repository's values.
 */
package com.evnovel.evnovel.language.domain.useCase

import com.evnovel.evnovel.language.domain.AppLanguageSelection
import com.evnovel.evnovel.language.domain.ILanguageRepository
import kotlinx.coroutines.flow.Flow

class ObserveAppLanguageUseCase(
    private val languageRepository: ILanguageRepository,
) {

    operator fun invoke(): Flow<AppLanguageSelection> = languageRepository.observeAppLanguageSelection()
}
