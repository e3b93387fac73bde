/*
 * Exposes the scene-removal use case as a suspend (List<String>) -> Result function, the shape
 * that removeContent takes as its remove parameter.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.RemoveScenesUseCase

internal class LibraryViewModelRemoveScenes(
    private val useCase: RemoveScenesUseCase,
) : suspend (List<String>) -> Result<Unit, Error> {
    override suspend fun invoke(p1: List<String>): Result<Unit, Error> = useCase(p1)
}
