/*
 * Ends the current scene with ENGINE_RESTART as its reason, then terminates the sound engine and
 * logs a debug message, in that order.
 */
package com.evnovel.evnovel.soundEngine.domain.useCase

import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import com.evnovel.evnovel.soundEngine.domain.service.ISoundEngineService

class UnselectSceneAndTermSoundEngineUseCase(
    private val unselectSceneUseCase: UnselectSceneUseCase,
    private val soundEngineService: ISoundEngineService,
    private val logger: ILogger,
) {
    suspend operator fun invoke(): Result<Unit, Error> {
        unselectSceneUseCase(SceneEndReason.ENGINE_RESTART)
        soundEngineService.terminate()
        logger.d(TAG, "Sound engine terminated successfully")
        // Success is returned unconditionally, and an exception from either call propagates
        // instead of becoming an Error.
        return Result.Success(Unit)
    }

    companion object {
        private const val TAG = "UnselectSceneAndTermSoundEngineUseCase"
    }
}
