/*
 * Exposes the one-shot-removal use case as a suspend function of a list of ids, forwarding the
 * list and returning its Result unchanged.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.RemoveOneShotEffectsUseCase

internal class RemoveOneShotEffectsCallback(
    private val useCase: RemoveOneShotEffectsUseCase,
) : suspend (List<String>) -> Result<Unit, Error> {
    override suspend fun invoke(ids: List<String>): Result<Unit, Error> =
        useCase(ids)
}
