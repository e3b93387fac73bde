/*
 * Starts the sound engine through the service interface and returns the service's result under the
 * general Error type.
 */
package com.evnovel.evnovel.soundEngine.domain.useCase

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.soundEngine.domain.service.ISoundEngineService

class InitializeSoundEngineUseCase(
    private val soundEngineService: ISoundEngineService,
) {
    suspend operator fun invoke(): Result<Unit, Error> = soundEngineService.initialize()
}
