package com.evnovel.evnovel.soundEngine.domain.service

/** Failures the sound engine service reports on its errors flow. */
sealed interface SoundEngineServiceError {
    data object InitializationFailed : SoundEngineServiceError
    data object BankManagementFailed : SoundEngineServiceError
    data object EngineInErrorState : SoundEngineServiceError
}
