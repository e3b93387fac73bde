/*
 * Wraps the add-ambience-to-all-scenes use case as a suspend (String) -> Result function value.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase

internal class LibraryViewModelAddAmbienceToAllScenes(
    private val useCase: AddAmbienceEffectToAllScenesUseCase,
) : suspend (String) -> Result<Unit, DataError> {
    /**
     * Forwards the argument unchanged and returns the use case's Result as is.
     */
    override suspend fun invoke(p1: String): Result<Unit, DataError> = useCase(p1)
}
