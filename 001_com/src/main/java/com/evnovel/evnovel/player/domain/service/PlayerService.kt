/*
 * Holds the player's live state (playback, music intensity, pillar and victory progress, vocals,
 * and the selected scene with its ambience and one-shot effects) in MutableStateFlows that callers
 * read through observe methods and change through setters. selectScene loads a scene once through
 * ObserveInventorySceneByIdUseCase, checks it, folds it into SceneState, then keeps a coroutine
 * collecting the same flow so later changes update the state and a null emission unselects. Mix
 * settings are not held here; they are read and written through IMixValuesDataSource and combined
 * into MixValues on demand. Locale changes rebuild the mapped models from the last loaded
 * inventory scene.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.data.IMixValuesDataSource
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MixValues
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerAmbience
import com.evnovel.evnovel.player.domain.models.PlayerOneShot
import com.evnovel.evnovel.player.domain.models.PlayerScene
import com.evnovel.evnovel.player.domain.models.SceneState
import com.evnovel.evnovel.player.domain.models.VictoryProgress
import com.evnovel.evnovel.player.domain.models.toPlayerAmbience
import com.evnovel.evnovel.player.domain.models.toPlayerOneShot
import com.evnovel.evnovel.player.domain.models.toPlayerScene

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected coroutineScope owns every job this class launches: the locale listener, the scene
 * observer and the victory ticker all stop when that scope is cancelled.
 */
@Suppress("LongParameterList")
class PlayerService(
    private val observeInventorySceneByIdUseCase: ObserveInventorySceneByIdUseCase,
    private val mixValuesRepository: IMixValuesDataSource,
    internal val logger: ILogger,
    private val coroutineScope: CoroutineScope,
) : IPlayerService {
    /**
     * The listener starts as soon as the service is constructed; refreshLocalizedNames returns at
     * once until a scene has been loaded, so early locale changes are harmless.
     */
    init {
        coroutineScope.launch {
            AppLocale.effectiveLanguageTagFlow
                .drop(1) // Skip the initial emission, only respond to changes
                .collect { refreshLocalizedNames() }
        }
    }

    companion object {
        private const val TAG = "PlayerService"
        const val INTENSITY_START_VALUE = 50f
        /**
         * Victory progress advances in 200 ms steps, so a 1000 ms victory emits five Playing
         * updates after the initial Playing(0, 1000).
         */
        private const val VICTORY_TICK_INTERVAL_MS = 200L
    }

    /**
     * Playback starts in PLAY, and selectScene forces PLAY again whenever it moves from no
     * selected scene to a scene.
     */
    private val _playbackState = MutableStateFlow(PlaybackState.PLAY)

    private val _intensity = MutableStateFlow(INTENSITY_START_VALUE)

    /**
     * Only setIntensityTouchState writes this flow; nothing in this class reads it.
     */
    private val _intensityTouchState = MutableStateFlow(false)

    private val _pillarState = MutableStateFlow(MusicPillarState.OFF)
    /**
     * Internal rather than private, so other code in the module can write it directly without
     * passing the pillar check in onVictoryEntry.
     */
    internal val _victoryProgress = MutableStateFlow<VictoryProgress>(VictoryProgress.None)
    /**
     * At most one ticker runs at a time: each path that starts or ends victory cancels the
     * previous job first.
     */
    private var victoryTickJob: Job? = null

    private val _vocalsIsOn = MutableStateFlow(false)

    private val _sceneState = MutableStateFlow(SceneState.Empty)

    @Volatile
    private var observeSceneJob: Job? = null

    /**
     * Cleared before a new scene is loaded and set only after it succeeds, so a failed selection
     * leaves no ID marked as selected and retrying the same ID loads it again instead of hitting
     * the no-op check.
     */
    @Volatile
    private var currentlyObservedSceneId: String? = null

    /**
     * Raw scene kept so refreshLocalizedNames can map it again without reloading; unselectScene
     * clears it.
     */
    @Volatile
    private var lastInventoryScene: com.evnovel.evnovel.inventory.domain.models.InventoryScene? = null

    override fun observePlaybackStateFlow(): Flow<PlaybackState> = _playbackState

    override fun getPlaybackState() = _playbackState.value

    override fun observeIntensityFlow(): Flow<Float> = _intensity

    override fun observeIntensityTouchStateFlow(): Flow<Boolean> = _intensityTouchState

    override fun observeMusicPillarStateFlow(): Flow<MusicPillarState> = _pillarState

    override fun observeVictoryProgressFlow(): Flow<VictoryProgress> = _victoryProgress

    override fun observeVocalsIsOn(): Flow<Boolean> = _vocalsIsOn

    override fun observeSceneState(): Flow<SceneState> = _sceneState

    /**
     * distinctUntilChanged keeps collectors quiet when only ambience levels, one-shots or the
     * variation change in SceneState.
     */
    override fun observeSelectedSceneFlow(): Flow<PlayerScene?> = _sceneState
        .map { it.selectedScene }
        .distinctUntilChanged()

    override fun observeSelectedAmbienceVariationFlow() = _sceneState
        .map { it.currentAmbienceVariation }
        .distinctUntilChanged()

    /**
     * Keys come from ambienceDefinitions, so every defined ambience appears exactly once; one with
     * no entry in ambienceStates is reported as OFF.
     */
    override fun observeAmbienceStatesFlow(): Flow<Map<PlayerAmbience, AmbiencePlaybackLevel>> = _sceneState
        .map { state ->
            state.ambienceDefinitions.values.associateWith { ambience ->
                state.ambienceStates[ambience.id] ?: AmbiencePlaybackLevel.OFF
            }
        }
        .distinctUntilChanged()

    override fun observeOneShotEffectsFlow(): Flow<Set<PlayerOneShot>> = _sceneState
        .map { it.oneShots }
        .distinctUntilChanged()

    /**
     * The typed combine overloads take at most five flows, so the preset is joined in a second
     * combine; nothing is emitted until all six data source flows have emitted at least once.
     */
    override fun observeMixValuesFlow(): Flow<MixValues> {
        val levelsFlow = combine(
            mixValuesRepository.observeMasterVolume(),
            mixValuesRepository.observeMusicVolume(),
            mixValuesRepository.observeAmbienceVolume(),
            mixValuesRepository.observeOneShotsVolume(),
            mixValuesRepository.observePartyEqState(),
        ) { mv, mu, amb, os, party ->
            MixLevelsCombiner()(mv, mu, amb, os, party)
        }

        return levelsFlow.combine(
            mixValuesRepository.observeMixPreset(),
        ) { levels, preset ->
            MixValuesCombiner()(levels, preset)
        }
    }

    override fun setPlaybackState(state: PlaybackState) {
        _playbackState.value = state
    }

    /**
     * Setting the current state again returns early, so a repeated VICTORY does not reset a
     * running countdown back to Queued.
     */
    override fun setPillarState(state: MusicPillarState) {
        if (state == _pillarState.value) return
        victoryTickJob?.cancel()
        victoryTickJob = null
        _pillarState.value = state
        _victoryProgress.value = when (state) {
            // Victory has no known length yet, so it starts out queued until playback begins
            MusicPillarState.VICTORY -> VictoryProgress.Queued
            else -> VictoryProgress.None
        }
    }

    /**
     * Ignored unless the pillar is VICTORY. Example: at Playing(3000, 10000), onVictoryEntry(8000)
     * restarts the ticker from 3000 toward 8000, while onVictoryEntry(2000) clamps to
     * Playing(2000, 2000) and the loop never runs.
     */
    override fun onVictoryEntry(totalMs: Long) {
        if (_pillarState.value != MusicPillarState.VICTORY) return
        // Carry over the elapsed time of a victory that is already playing, capped at the new total
        val carriedElapsed = (_victoryProgress.value as? VictoryProgress.Playing)?.elapsedMs
            ?.coerceAtMost(totalMs) ?: 0L
        victoryTickJob?.cancel()
        _victoryProgress.value = VictoryProgress.Playing(carriedElapsed, totalMs)
        victoryTickJob = coroutineScope.launch {
            var elapsed = carriedElapsed
            // With totalMs of 0 the loop is skipped and progress stays at Playing(0, 0).
            while (elapsed < totalMs) {
                delay(VICTORY_TICK_INTERVAL_MS)
                // The last step is clamped: for a 1050 ms total, elapsed goes 200, 400 and so on
                // to 1000, then 1050 on the sixth tick, which ends the loop.
                elapsed = (elapsed + VICTORY_TICK_INTERVAL_MS).coerceAtMost(totalMs)
                _victoryProgress.value = VictoryProgress.Playing(elapsed, totalMs)
            }
        }
    }

    /**
     * Unlike setPillarState, this clears the progress without changing the pillar state.
     */
    override fun onVictoryExit() {
        victoryTickJob?.cancel()
        victoryTickJob = null
        _victoryProgress.value = VictoryProgress.None
    }

    override fun setMusicIntensity(intensity: Float) {
        _intensity.value = intensity
    }

    override fun setIntensityTouchState(isTouching: Boolean) {
        _intensityTouchState.value = isTouching
    }

    override fun setVocalsState(state: Boolean) {
        _vocalsIsOn.value = state
    }

    /**
     * The ID is stored as given, with no check that it belongs to the selected scene.
     */
    override fun setAmbienceVariation(id: AmbienceVariationId) {
        _sceneState.update { it.copy(currentAmbienceVariation = id) }
    }

    /**
     * Rebuilds SceneState from an inventory scene. Levels survive for ambience IDs still defined,
     * removed IDs are dropped, and new IDs start OFF. Example: states {a=HIGH, b=LOW} and a scene
     * defining a and c give {a=HIGH, c=OFF}.
     */
    internal fun updateSceneState(inventoryScene: InventoryScene) {
        lastInventoryScene = inventoryScene
        val currentState = _sceneState.value
        val newAmbienceDefinitions = inventoryScene.configuredAmbienceEffects
            .map { it.toPlayerAmbience() }
            .associateBy { it.id }

        val newAmbienceStates = newAmbienceDefinitions.keys.associateWith { id ->
            currentState.ambienceStates[id] ?: AmbiencePlaybackLevel.OFF
        }

        val newOneShots = inventoryScene.configuredOneShotEffects
            .map { it.toPlayerOneShot() }
            .toSet()

        val newScene = inventoryScene.toPlayerScene()

        // Picks the set event flagged default, else the first; since a non-empty list always
        // yields one, each call with set events replaces any variation chosen through
        // setAmbienceVariation.
        val defaultSetEvent = inventoryScene.setEvents.find { it.isDefault }
            ?: inventoryScene.setEvents.firstOrNull()
        // Null only when the scene has no set events, in which case the previous variation is kept
        // below.
        val newVariation = defaultSetEvent?.let { AmbienceVariationId(it.id) }

        _sceneState.value = SceneState(
            selectedScene = newScene,
            ambienceDefinitions = newAmbienceDefinitions,
            ambienceStates = newAmbienceStates,
            oneShots = newOneShots,
            currentAmbienceVariation = newVariation ?: currentState.currentAmbienceVariation,
        )
    }

    /**
     * Returns NOT_FOUND for an unknown scene and Local.UNKNOWN for one without set events; on
     * success the scene is in SceneState and an observer keeps it current.
     */
    override suspend fun selectScene(sceneId: String): Result<Unit, DataError> {
        // Idempotent no-op if this scene is already selected
        if (currentlyObservedSceneId == sceneId) {
            logger.d(TAG, "Scene $sceneId is already selected, ignoring")
            return Result.Success(Unit)
        }

        // Cancel previous observer before starting new one
        observeSceneJob?.cancel()
        observeSceneJob = null
        currentlyObservedSceneId = null

        // Validate scene exists and has required data
        val inventorySceneFlow = observeInventorySceneByIdUseCase(sceneId)
        // Only the current value is taken here; the same flow object is collected again below for
        // later updates.
        val inventoryScene = inventorySceneFlow.first()

        if (inventoryScene == null) {
            logger.e(TAG, "Scene with ID $sceneId not found")
            return Result.Error(DataError.Database.NOT_FOUND)
        }

        // Rejected here so a newly selected scene always gets a variation; updates that arrive
        // through the observer are not checked this way.
        if (inventoryScene.setEvents.isEmpty()) {
            logger.e(TAG, "No set events found for scene ${inventoryScene.id}")
            return Result.Error(DataError.Local.UNKNOWN)
        }

        // Initialize playback if no scene was previously selected
        if (_sceneState.value.selectedScene == null) {
            _playbackState.value = PlaybackState.PLAY
        }

        updateSceneState(inventoryScene)
        // Set only after updateSceneState, so the ID never names a scene whose state has not been
        // applied.
        currentlyObservedSceneId = sceneId

        // Start reactive observer, replacing any observer started by an overlapping selection
        observeSceneJob?.cancel()
        // A null emission clears the whole selection via unselectScene, which also cancels this
        // job.
        observeSceneJob = coroutineScope.launch {
            inventorySceneFlow.collect { updatedScene ->
                if (updatedScene == null) {
                    unselectScene()
                } else {
                    updateSceneState(updatedScene)
                }
            }
        }

        return Result.Success(Unit)
    }

    /**
     * Rebuilds the mapped scene, ambience and one-shot models from the stored inventory scene,
     * leaving ambience levels and the current variation as they were.
     */
    internal fun refreshLocalizedNames() {
        val inventoryScene = lastInventoryScene ?: return
        _sceneState.update { current ->
            current.copy(
                selectedScene = inventoryScene.toPlayerScene(),
                ambienceDefinitions = inventoryScene.configuredAmbienceEffects
                    .map { it.toPlayerAmbience() }
                    .associateBy { it.id },
                oneShots = inventoryScene.configuredOneShotEffects
                    .map { it.toPlayerOneShot() }
                    .toSet(),
            )
        }
    }

    /**
     * Switching the pillar to OFF also cancels any victory ticker and resets progress to None;
     * playback state, intensity and vocals are left unchanged.
     */
    override fun unselectScene() {
        observeSceneJob?.cancel()
        observeSceneJob = null
        currentlyObservedSceneId = null
        lastInventoryScene = null
        _sceneState.value = SceneState.Empty
        setPillarState(MusicPillarState.OFF)
    }

    /**
     * An ID outside the selected scene gives NOT_FOUND; a level equal to the stored one succeeds
     * without emitting a new SceneState.
     */
    override suspend fun setAmbienceLevel(id: AmbienceId, level: AmbiencePlaybackLevel): Result<Unit, DataError> {
        val currentState = _sceneState.value

        // Early return if ID doesn't exist in current scene
        if (!currentState.ambienceDefinitions.containsKey(id)) {
            return Result.Error(DataError.Database.NOT_FOUND)
        }

        // Avoid no-op updates - only update if level actually changed
        val oldLevel = currentState.ambienceStates[id] ?: AmbiencePlaybackLevel.OFF
        if (oldLevel != level) {
            _sceneState.update { it.copy(ambienceStates = it.ambienceStates + (id to level)) }
        }

        return Result.Success(Unit)
    }

    /**
     * Data source failures are logged and returned as Local.UNKNOWN instead of being thrown to the
     * caller.
     */
    override suspend fun setMixPreset(setting: MixPreset): Result<Unit, DataError> = try {
        mixValuesRepository.setMixPreset(setting)
        Result.Success(Unit)
    } catch (e: Exception) {
        logger.e(TAG, "Error setting mix preset", e)
        Result.Error(DataError.Local.UNKNOWN)
    }

    /**
     * Each parameter goes to its own setter; the value is passed on without any range check here.
     */
    override suspend fun setMixValue(setting: MixParameter, value: Float): Result<Unit, DataError> = try {
        when (setting) {
            MixParameter.MasterVolume -> mixValuesRepository.setMasterVolume(value)
            MixParameter.MusicVolume -> mixValuesRepository.setMusicVolume(value)
            MixParameter.AmbienceVolume -> mixValuesRepository.setAmbienceVolume(value)
            MixParameter.OneShotsVolume -> mixValuesRepository.setOneShotsVolume(value)
        }
        Result.Success(Unit)
    } catch (e: Exception) {
        logger.e(TAG, "Error setting mix value", e)
        Result.Error(DataError.Local.UNKNOWN)
    }

    override suspend fun resetMixValues(): Result<Unit, DataError> = try {
        // Reads a single snapshot of the preset before deciding how much to reset.
        val currentPreset = mixValuesRepository.observeMixPreset().first()

        if (currentPreset != MixPreset.DEFAULT) {
            // If not already in default preset, just reset master volume
            mixValuesRepository.setMasterVolume(MixParameter.MasterVolume.defaultValue)
        } else {
            // Full reset of all mix values
            mixValuesRepository.setMasterVolume(MixParameter.MasterVolume.defaultValue)
            mixValuesRepository.setMusicVolume(MixParameter.MusicVolume.defaultValue)
            mixValuesRepository.setAmbienceVolume(MixParameter.AmbienceVolume.defaultValue)
            mixValuesRepository.setOneShotsVolume(MixParameter.OneShotsVolume.defaultValue)
        }

        Result.Success(Unit)
    } catch (e: Exception) {
        logger.e(TAG, "Error resetting mix values", e)
        Result.Error(DataError.Local.UNKNOWN)
    }

    /**
     * Failures are handled as in the other mix setters: logged and returned as Local.UNKNOWN.
     */
    override suspend fun setPartyEqState(isOn: Boolean): Result<Unit, DataError> = try {
        mixValuesRepository.setPartyEqState(isOn)
        Result.Success(Unit)
    } catch (e: Exception) {
        logger.e(TAG, "Error setting Party EQ state", e)
        Result.Error(DataError.Local.UNKNOWN)
    }

    /**
     * Same five values that the first combine stage in observeMixValuesFlow receives, before the
     * preset is joined.
     */
    internal data class MixLevels(
        val masterVolume: Float,
        val musicVolume: Float,
        val ambienceVolume: Float,
        val oneShotsVolume: Float,
        val partyEqEnabled: Boolean,
    )
}
