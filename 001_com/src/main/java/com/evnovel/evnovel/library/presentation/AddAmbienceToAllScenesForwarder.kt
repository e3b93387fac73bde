/*
 * Wraps the ambience use case so callers reach it through one suspending invoke call.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase

import kotlin.Unit

internal class AddAmbienceToAllScenesForwarder(private val receiver: AddAmbienceEffectToAllScenesUseCase) {
    suspend fun invoke(p1: String): Result<Unit, out DataError>{
        // No checks or mapping happen here, so the use case's success or DataError comes back as
        // is.
        return receiver.invoke(p1)
    }
}
