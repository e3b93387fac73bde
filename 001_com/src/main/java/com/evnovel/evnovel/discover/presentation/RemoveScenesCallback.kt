/*
 * Adapts the scene-removal use case into a suspend function of a list of ids; the list and the
 * Result pass through unchanged.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.RemoveScenesUseCase

internal class RemoveScenesCallback(
    private val useCase: RemoveScenesUseCase,
) : suspend (List<String>) -> Result<Unit, Error> {
    override suspend fun invoke(ids: List<String>): Result<Unit, Error> =
        useCase(ids)
}
