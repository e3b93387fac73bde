/*
 * Wraps the one-shot removal use case as a suspending function of effect ids. It forwards the list
 * unchanged and returns the use case's Result as is, so callers can hold it as a plain function.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.RemoveOneShotEffectsUseCase

internal class RemoveOneShotEffectsAction(
    private val useCase: RemoveOneShotEffectsUseCase
) : suspend (List<String>) -> Result<Unit, Error> {
    override suspend fun invoke(effectIds: List<String>): Result<Unit, Error> = useCase(effectIds)
}
