/*
 * Routes each player command to the player service or, for one-shot taps, the sound engine
 * service, and turns the outcome into a Result. For some commands an analytics use case is called
 * only after the service reports success, so a failed change is never logged and its error is
 * returned unchanged. Other commands either log unconditionally or return success without
 * inspecting any service outcome. Intensity logging is separate from setting intensity: it goes
 * through a shared tracker when a snap is committed.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogIntensityChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogMixPresetChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogOneShotPlayedUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogPartyEqChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogResetDefaultAudioSettingsUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogScenePillarStateChangeUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.IntensityDeduplicationTracker
import com.evnovel.evnovel.player.domain.PlayerCommand
import com.evnovel.evnovel.soundEngine.domain.service.ISoundEngineService

/**
 * Holds no mutable state of its own; the tracker is the only collaborator whose state affects
 * which calls log.
 */
class ExecutePlayerCommandUseCase(
    private val playerService: IPlayerService,
    private val soundEngineService: ISoundEngineService,
    private val logMixPresetChangeUseCase: LogMixPresetChangeUseCase,
    private val logPartyEqChangeUseCase: LogPartyEqChangeUseCase,
    private val logResetDefaultAudioSettingsUseCase: LogResetDefaultAudioSettingsUseCase,
    private val logScenePillarStateChangeUseCase: LogScenePillarStateChangeUseCase,
    private val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase,
    private val logOneShotPlayedUseCase: LogOneShotPlayedUseCase,
    private val logIntensityChangeUseCase: LogIntensityChangeUseCase,
    private val intensityDeduplicationTracker: IntensityDeduplicationTracker,
) {
    /**
     * The when is exhaustive over the command type, so each branch's value is the returned Result.
     */
    suspend operator fun invoke(command: PlayerCommand): Result<Unit, Error> {
        return when (command) {
            is PlayerCommand.SetPlaybackStateCommand -> {
                // Success is reported as soon as this call returns; nothing from the service is
                // inspected here.
                playerService.setPlaybackState(command.state)
                Result.Success(Unit)
            }

            is PlayerCommand.SetMixPresetCommand -> {
                // Only a Success triggers the preset log; an Error is handed back as is, with no
                // analytics call.
                when (val result = playerService.setMixPreset(command.mixPreset)) {
                    is Result.Error -> result
                    is Result.Success -> {
                        logMixPresetChangeUseCase(command.mixPreset)
                        result
                    }
                }
            }

            is PlayerCommand.SetMixValueCommand -> playerService.setMixValue(
                command.mixParameter,
                command.value
            )

            // Matched by value rather than with is, since this command is a single object with no
            // fields.
            PlayerCommand.ResetMixValuesCommand -> {
                when (val result = playerService.resetMixValues()) {
                    is Result.Error -> result
                    is Result.Success -> {
                        // The reset log takes no arguments and runs only after the service reports
                        // success.
                        logResetDefaultAudioSettingsUseCase()
                        result
                    }
                }
            }

            is PlayerCommand.SetPartyEqCommand -> {
                // The same success-then-log pattern, passing the enabled flag to the analytics
                // call.
                when (val result = playerService.setPartyEqState(command.enabled)) {
                    is Result.Error -> result
                    is Result.Success -> {
                        logPartyEqChangeUseCase(command.enabled)
                        result
                    }
                }
            }

            is PlayerCommand.SetPillarStateCommand -> {
                // Unlike the guarded branches, the pillar state is logged right after the service
                // call, with no success check.
                playerService.setPillarState(command.state)
                logScenePillarStateChangeUseCase(command.state)
                Result.Success(Unit)
            }

            is PlayerCommand.SetIntensityCommand -> {
                // Setting intensity does not log; intensity analytics come only from
                // CommitIntensitySnapCommand.
                playerService.setMusicIntensity(command.intensity)
                Result.Success(Unit)
            }

            is PlayerCommand.SetIntensityTouchStateCommand -> {
                // The touch flag is forwarded without logging and always answers with success.
                playerService.setIntensityTouchState(command.isTouching)
                Result.Success(Unit)
            }

            is PlayerCommand.CommitIntensitySnapCommand -> {
                // The tracker receives every snapped level, and only a non-null return from it is
                // passed to the intensity log. A null skips analytics, and the branch still
                // returns success.
                intensityDeduplicationTracker.onSnap(command.snappedLevel)
                    ?.let { logIntensityChangeUseCase(it) }
                Result.Success(Unit)
            }

            is PlayerCommand.SetVocalsStateCommand -> {
                // The vocals flag is forwarded with no analytics call.
                playerService.setVocalsState(command.enabled)
                Result.Success(Unit)
            }

            is PlayerCommand.SetAmbienceLevelCommand -> {
                // On success both the ambience id and its level are logged together.
                when (val result =
                    playerService.setAmbienceLevel(command.ambienceId, command.level)) {
                    is Result.Error -> result
                    is Result.Success -> {
                        logAmbienceLevelChangeUseCase(command.ambienceId, command.level)
                        result
                    }
                }
            }

            is PlayerCommand.SetAmbienceVariationCommand -> {
                // The variation change is forwarded without logging and always answers with
                // success.
                playerService.setAmbienceVariation(command.ambienceVariationId)
                Result.Success(Unit)
            }

            is PlayerCommand.TapOneShotCommand -> {
                // One-shot taps go to the sound engine service, not the player service, but follow
                // the same log-on-success rule.
                when (val result = soundEngineService.oneShotTap(command.oneShotId)) {
                    is Result.Error -> result
                    is Result.Success -> {
                        logOneShotPlayedUseCase(command.oneShotId)
                        result
                    }
                }
            }
        }
    }
}
