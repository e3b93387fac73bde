/*
 * Exposes the use case that adds a one-shot effect to all scenes as a suspending String-to-Result
 * function.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase

import kotlin.Unit

private class AddOneShotEffectFunction(
    private val useCase: AddOneShotEffectToAllScenesUseCase
) : suspend (String) -> Result<Unit, DataError> {
    /**
     * Forwards the argument unchanged, so any DataError comes straight from the use case.
     */
    override suspend fun invoke(p1: String) = useCase(p1)
}
