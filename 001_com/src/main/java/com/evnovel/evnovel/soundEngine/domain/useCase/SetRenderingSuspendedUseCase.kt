/*
 * Maps one boolean onto the engine's two rendering calls: true suspends rendering, false wakes it,
 * and the engine's result is returned as is.
 */
package com.evnovel.evnovel.soundEngine.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import com.evnovel.evnovel.soundEngine.domain.SoundEngineError

class SetRenderingSuspendedUseCase(
    private val soundEngine: ISoundEngine,
) {
    operator fun invoke(suspended: Boolean): Result<Unit, SoundEngineError> =
        if (suspended) soundEngine.suspendRendering() else soundEngine.wakeupFromSuspend()
}
