/*
 * Holds the player screen's Compose state and turns user intents into domain commands. On creation
 * it starts four collectors in viewModelScope, and each one writes its own section of the shared
 * state. Intents either change the ui or general sections directly, or launch a player command. A
 * failed command is logged and reported as a one-off snackbar effect through a buffered channel. A
 * repair action is attached only when the sound engine reports FAIL, and it queues a library
 * repair whose result message goes out as another effect. The class also scrolls a grid to bring a
 * tutorial spotlight target into view.
 */
package com.evnovel.evnovel.player.presentation

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarAction
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.downloader.domain.useCase.QueueLibraryRepairUseCase
import com.evnovel.evnovel.downloader.presentation.libraryRepairQueueTitle
import com.evnovel.evnovel.downloader.presentation.libraryRepairResultMessage
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.PlayerCommand
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.useCase.AnchorIntensityBaselineUseCase
import com.evnovel.evnovel.player.domain.useCase.ExecutePlayerCommandUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlayerDataUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveVictoryProgressUseCase
import com.evnovel.evnovel.soundEngine.domain.SoundEngineError
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.math.abs
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.player_action_repair
import tortenix.composeapp.generated.resources.player_error_ambience_level_change
import tortenix.composeapp.generated.resources.player_error_intensity_change
import tortenix.composeapp.generated.resources.player_error_mix_setting_change
import tortenix.composeapp.generated.resources.player_error_party_eq_change
import tortenix.composeapp.generated.resources.player_error_pillar_state
import tortenix.composeapp.generated.resources.player_error_play_pause
import tortenix.composeapp.generated.resources.player_error_playback_ambience_variation
import tortenix.composeapp.generated.resources.player_error_playback_one_shot
import tortenix.composeapp.generated.resources.player_error_vocals_toggle
import tortenix.composeapp.generated.resources.tutorial_message_you_can_access_tutorial_from_profile

/**
 * Upper bound on the half-viewport steps taken while searching for a spotlight target, so the
 * search stops even if the target never shows; 20 steps cover up to ten viewport heights.
 */
private const val MAX_SPOTLIGHT_SEARCH_STEPS = 20

/**
 * anchorIntensityBaselineUseCase is internal rather than private because PlayerDataCollector calls
 * it when the scene changes.
 */
class PlayerViewModel(
    private val observePlayerDataUseCase: ObservePlayerDataUseCase,
    private val observeVictoryProgressUseCase: ObserveVictoryProgressUseCase,
    private val executePlayerCommandUseCase: ExecutePlayerCommandUseCase,
    internal val anchorIntensityBaselineUseCase: AnchorIntensityBaselineUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val queueLibraryRepairUseCase: QueueLibraryRepairUseCase,
    private val observeTutorialStateUseCase: ObserveTutorialStateUseCase,
    private val executeTutorialCommandUseCase: ExecuteTutorialCommandUseCase,
    private val spotlightService: ISpotlightService,
    private val logger: ILogger
) : ViewModel() {
    /**
     * BUFFERED capacity lets trySend succeed while nobody collects, up to the buffer size; past
     * that trySend fails and, since its result is ignored, that effect is not delivered.
     */
    private val _effects = Channel<PlayerEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each effect to one collector only, so several collectors would split the
     * effects between them rather than each seeing all.
     */
    val effects: Flow<PlayerEffect> = _effects.receiveAsFlow()
    /**
     * Snapshot-backed, so each whole-object assignment notifies Compose readers; the setter is
     * internal so the collectors in this package can replace it.
     */
    var state by mutableStateOf(PlayerState())
        internal set
    /**
     * PlayerDataCollector replaces this instance on a scene switch, and because it is observable
     * state the UI picks up the new instance.
     */
    var immersiveGridScrollState by mutableStateOf(LazyGridState())

    companion object {
        private const val TAG = "PlayerViewModel"
    }

    /**
     * The four flows are collected in separate coroutines, and each collector reads the current
     * state and writes back a copy with only its own part changed.
     */
    init {
        viewModelScope.launch {
            observePlayerDataUseCase().collect(PlayerDataCollector(this@PlayerViewModel))
        }

        viewModelScope.launch {
            observeVictoryProgressUseCase().collect(VictoryProgressCollector(this@PlayerViewModel))
        }

        viewModelScope.launch {
            getSubscriptionUserInfoFlowUseCase().collect(UserInfoCollector(this@PlayerViewModel))
        }

        viewModelScope.launch {
            observeTutorialStateUseCase().collect(TutorialStateCollector(this@PlayerViewModel))
        }
    }

    /**
     * The label is resolved when the error snackbar is built; pressing the action starts
     * repairLibrary in a new viewModelScope coroutine rather than running it inside the callback.
     */
    private suspend fun snackbarRepairAction(): SnackbarAction =
        SnackbarAction(getString(Res.string.player_action_repair)) {
            viewModelScope.launch {
                repairLibrary()
            }
        }

    /**
     * When libraryRepairResultMessage gives null for the queue result, nothing is shown; otherwise
     * the message is posted as a snackbar. Internal so RepairLibraryAction can call it.
     */
    internal suspend fun repairLibrary() {
        val result = queueLibraryRepairUseCase(libraryRepairQueueTitle())
        val message = libraryRepairResultMessage(result) ?: return
        _effects.trySend(PlayerEffect.ShowSnackbar(SnackbarEvent(message)))
    }
    /**
     * Moves the grid so the spotlight target's vertical center lands on visibleCenterY. Null
     * bounds mean the target was not found yet, so the grid is first scrolled forward until bounds
     * appear.
     */
    suspend fun scrollToSpotlightCenter(
        scrollState: LazyGridState,
        spotlightTag: String,
        visibleCenterY: Float,
    ) {
        var spotlightBounds = spotlightService.getSpotlightBounds(spotlightTag)

        // Scroll forward by half a viewport until the spotlight target has been laid out
        var attempts = 0
        // Stops on found bounds, at the end of the grid, or after MAX_SPOTLIGHT_SEARCH_STEPS; the
        // search only moves forward, so a target above the current position is not reached by this
        // loop.
        while (spotlightBounds == null && scrollState.canScrollForward && attempts < MAX_SPOTLIGHT_SEARCH_STEPS) {
            val scrollDistance = scrollState.layoutInfo.viewportSize.height / 2f

            scrollState.animateScrollBy(scrollDistance)

            spotlightBounds = spotlightService.getSpotlightBounds(spotlightTag)
            attempts++
        }

        // If the search gave up, the grid stays wherever the search left it.
        val bounds = spotlightBounds ?: return
        val spotlightCenterY = (bounds.top + bounds.bottom) / 2f
        // A positive difference means the target sits below the wanted line, so scrolling by it
        // moves content up; for example, a center of 900 with visibleCenterY 600 scrolls by 300.
        val diffByPx = spotlightCenterY - visibleCenterY

        // A difference of one pixel or less is treated as already centred and skipped.
        if (abs(diffByPx) > 1f) {
            scrollState.animateScrollBy(diffByPx)
        }
    }

    /**
     * Sound commands run in their own coroutines, and their results reach state only through the
     * player data flow; dialog flags and the selected tab are written to state right here.
     */
    fun handleIntent(intent: PlayerIntent) {
        when(intent) {
            is PlayerIntent.OnPlayPauseClick -> setPlaybackState(intent.newState)
            is PlayerIntent.OnMixPresetSelect -> setMixPreset(intent.mixPreset)
            is PlayerIntent.OnMixChange -> setMixValue(intent.mixParameter, intent.value)
            PlayerIntent.OnMixReset -> resetMix()
            is PlayerIntent.OnPartyEqSwitch -> setPartyEQ(intent.newState)
            is PlayerIntent.OnPillarStateChange -> setPillarState(intent.newState)
            is PlayerIntent.OnSliderValueChange -> setIntensity(intent.value)
            is PlayerIntent.OnVocalsToggleClick -> setVocalsState(intent.enabled)
            is PlayerIntent.OnAmbienceVariationClick -> setAmbienceVariation(intent.ambienceVariation.id)
            is PlayerIntent.OnAmbienceLevelChange -> setAmbienceLevel(intent.ambienceId, intent.newLevel)
            is PlayerIntent.OnPlayOneShotClick -> tapOneShot(intent.oneShotId)
            is PlayerIntent.OnSliderTouchStart -> setIntensityTouchState(true)
            is PlayerIntent.OnSliderTouchEnd -> setIntensityTouchState(false)
            is PlayerIntent.OnIntensitySnapFinish -> {
                // nearestDetentIndexFor is zero-based, so the +1 gives the same 1-based level that
                // PlayerDataCollector passes to the baseline anchor.
                val snappedLevel = nearestDetentIndexFor(
                    value = intent.snappedValue,
                    valueRange = IntensitySliderConfig.VALUE_RANGE,
                    numberOfDetents = IntensitySliderConfig.NUMBER_OF_DETENTS
                ) + 1

                setIntensity(intent.snappedValue)

                // The set above and this commit run in separate coroutines, so nothing here makes
                // the commit wait for the set command or skip it when that fails.
                viewModelScope.launch {
                    executePlayerCommandUseCase(
                        PlayerCommand.CommitIntensitySnapCommand(snappedLevel)
                    )
                }
            }

            PlayerIntent.OnSettingsClick -> {
                state = state.copy(
                    ui = state.ui.copy(showSettingsDialog = true)
                )
            }
            PlayerIntent.OnCloseSettingsClick -> {
                state = state.copy(
                    ui = state.ui.copy(showSettingsDialog = false)
                )
            }
            PlayerIntent.OnLockedContentClick -> {
                state = state.copy(
                    ui = state.ui.copy(showOpenWorldsAlertDialog = true)
                )
            }
            PlayerIntent.OnDismissOpenWorldsAlertDialog -> {
                state = state.copy(
                    ui = state.ui.copy(showOpenWorldsAlertDialog = false)
                )
            }
            // Going back is a one-off event rather than state, so it goes through the effects
            // channel.
            PlayerIntent.OnMinimizeImmersiveModeClick -> {
                _effects.trySend(PlayerEffect.NavigateBack)
            }
            is PlayerIntent.OnSelectedTabChange -> {
                // TutorialStateCollector also sends this intent to force tab 0 during the discover
                // step.
                state = state.copy(
                    general = with(state.general) {
                        copy(selectedTab = intent.newIndex)
                    }
                )
            }
            is PlayerIntent.OnNextTutorialStep -> executeTutorialCommandUseCase(TutorialCommand.MoveToNextTutorialStep)
            is PlayerIntent.OnSetTutorialExitDialog -> executeTutorialCommandUseCase(
                TutorialCommand.SetTutorialExitDialog(intent.showDialog)
            )
            is PlayerIntent.OnExitTutorial -> exitTutorial()
        }
    }
    
    /**
     * The command setters below share one pattern: launch the command and ignore success, because
     * new values arrive through the player data flow. On error, log it and send a short snackbar
     * that carries the repair action only for SoundEngineError.FAIL.
     */
    private fun setPlaybackState(newState: PlaybackState) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetPlaybackStateCommand(newState))) {
                is Result.Error -> {
                    logger.e(TAG, "Error changing playback state to $newState | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_play_pause),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    /**
     * Preset, single-value and reset failures all show the same mix-setting message.
     */
    private fun setMixPreset(newPreset: MixPreset) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetMixPresetCommand(newPreset))) {
                is Result.Error -> {
                    logger.e(TAG, "Error changing mix preset to $newPreset | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_mix_setting_change),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    private fun setMixValue(mixParameter: MixParameter, value: Float) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetMixValueCommand(mixParameter, value))) {
                is Result.Error -> {
                    logger.e(TAG, "Error changing mix parameter $mixParameter to $value | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_mix_setting_change),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    private fun resetMix() {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.ResetMixValuesCommand)) {
                is Result.Error -> {
                    logger.e(TAG, "Error resetting mix values | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_mix_setting_change),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    private fun setPartyEQ(newState: Boolean) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetPartyEqCommand(newState))) {
                is Result.Error -> {
                    logger.e(TAG, "Error changing party EQ state to $newState | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_party_eq_change),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    private fun setPillarState(newState: MusicPillarState) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetPillarStateCommand(newState))) {
                is Result.Error -> {
                    logger.e(TAG, "Error changing pillar state to $newState | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_pillar_state),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    /**
     * Called for slider moves and again for the snapped value, so several of these coroutines may
     * be in flight together; each one reports its own failure.
     */
    private fun setIntensity(newValue: Float) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetIntensityCommand(newValue))) {
                is Result.Error -> {
                    logger.e(TAG, "Error setting intensity to $newValue | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_intensity_change),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    /**
     * Touch start and end failures are only logged, with no snackbar, so a user is not warned of
     * them.
     */
    private fun setIntensityTouchState(isTouching: Boolean) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetIntensityTouchStateCommand(isTouching))) {
                is Result.Error -> logger.e(TAG, "Error setting intensity touch state to $isTouching | Error: ${result.error}")
                is Result.Success -> Unit
            }
        }
    }

    private fun setVocalsState(enabled: Boolean) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetVocalsStateCommand(enabled))) {
                is Result.Error -> {
                    logger.e(TAG, "Error setting vocals state to $enabled | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_vocals_toggle),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    private fun setAmbienceVariation(id: AmbienceVariationId) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetAmbienceVariationCommand(id))) {
                is Result.Error -> {
                    logger.e(TAG, "Error setting ambience variation to $id | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_playback_ambience_variation),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    private fun setAmbienceLevel(ambienceId: AmbienceId, newLevel: AmbiencePlaybackLevel) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.SetAmbienceLevelCommand(ambienceId, newLevel))) {
                is Result.Error -> {
                    logger.e(TAG, "Error setting ambience level for $ambienceId to $newLevel | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_ambience_level_change),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    private fun tapOneShot(oneShotId: OneShotId) {
        viewModelScope.launch {
            when (val result = executePlayerCommandUseCase(PlayerCommand.TapOneShotCommand(oneShotId))) {
                is Result.Error -> {
                    logger.e(TAG, "Error playing one-shot with ID: $oneShotId | Error: ${result.error}")

                    _effects.trySend(
                        PlayerEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.player_error_playback_one_shot),
                                action = if (result.error == SoundEngineError.FAIL) snackbarRepairAction() else null,
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }
                is Result.Success -> Unit
            }
        }
    }

    /**
     * The reminder snackbar is sent after ExitTutorial returns, whatever it did; it has no action
     * and uses SnackbarEvent's default duration.
     */
    private fun exitTutorial() {
        viewModelScope.launch {
            executeTutorialCommandUseCase(TutorialCommand.ExitTutorial)

            _effects.trySend(
                PlayerEffect.ShowSnackbar(
                    SnackbarEvent(
                        message = getString(Res.string.tutorial_message_you_can_access_tutorial_from_profile)
                    )
                )
            )
        }
    }
}
