/*
 * Turns the use case for adding a one-shot effect to all scenes into a suspend function of one id
 * string returning a Result.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase

private class AddOneShotEffectToAllScenesCall(
	private val addOneShotEffect: AddOneShotEffectToAllScenesUseCase
) : suspend (String) -> Result<Unit, DataError> {
	/**
	 * Returns the use case's Result directly, so DataError failures pass through.
	 */
	override suspend fun invoke(id: String) = addOneShotEffect(id)
}
