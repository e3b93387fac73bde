/*
 * Presents the use case for removing ambience effects as a suspend function from a list of ids to
 * a Result.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.RemoveAmbienceEffectsUseCase

private class RemoveAmbienceEffectsCall(
	private val removeAmbienceEffects: RemoveAmbienceEffectsUseCase
) : suspend (List<String>) -> Result<Unit, Error> {
	/**
	 * Forwards the whole list in one call; the result's error type is the general Error, not
	 * DataError.
	 */
	override suspend fun invoke(ids: List<String>) = removeAmbienceEffects(ids)
}
