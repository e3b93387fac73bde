/*
 * Exposes the use case that adds an ambience effect to the current scene as a suspending
 * String-to-Result function.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase

import kotlin.Unit

private class AddAmbienceEffectFunction(
    private val useCase: AddAmbienceEffectToCurrentSceneUseCase
) : suspend (String) -> Result<Unit, DataError> {
    /**
     * Passes the argument straight through and returns the use case's Result unchanged, including
     * any DataError.
     */
    override suspend fun invoke(p1: String) = useCase(p1)
}
