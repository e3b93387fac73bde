/*
 * Adapts the use case for adding an ambience to all scenes into a suspend function that takes one
 * id string and returns its Result.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase

private class AddAmbienceEffectToAllScenesCall(
	private val addAmbienceEffect: AddAmbienceEffectToAllScenesUseCase
) : suspend (String) -> Result<Unit, DataError> {
	/**
	 * Pure delegation: any DataError from the use case reaches the caller as is.
	 */
	override suspend fun invoke(id: String) = addAmbienceEffect(id)
}
