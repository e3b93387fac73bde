/*
 * Wraps the add-ambience-to-current-scene use case as a suspend function of one id; the id and the
 * returned Result pass through unchanged.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase

internal class AddAmbienceToCurrentSceneCallback(
    private val useCase: AddAmbienceEffectToCurrentSceneUseCase,
) : suspend (String) -> Result<Unit, DataError> {
    override suspend fun invoke(id: String): Result<Unit, DataError> =
        useCase(id)
}
