/*
 * Connects the app's observed player state to the sound engine. Once the engine is initialized, it
 * collects engine readiness together with player data, compares each new PlayerData with the
 * previous one and posts only the events and RTPC values that differ. When the scene changes, it
 * first loads the inventory scene and its sound banks through BankManager; entering a scene
 * applies the whole state instead of the differences. Separate coroutines watch music user cues to
 * drive Victory entry and exit and to post Cozy events. These coroutines share
 * masterMusicPlayingID and pendingVictoryDurationMs, and errors are reported through a buffered
 * channel exposed as a flow.
 */
package com.evnovel.evnovel.soundEngine.domain.service

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.catalog.domain.useCase.GetVictoryDurationUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.useCase.GetInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.GetInventorySoundBanksUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerAmbience
import com.evnovel.evnovel.player.domain.models.PlayerData
import com.evnovel.evnovel.player.domain.models.VictoryProgress
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlayerDataUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveVictoryProgressUseCase
import com.evnovel.evnovel.player.domain.useCase.OnVictoryEntryUseCase
import com.evnovel.evnovel.player.domain.useCase.OnVictoryExitUseCase
import com.evnovel.evnovel.player.domain.useCase.SetPillarStateUseCase
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import com.evnovel.evnovel.soundEngine.domain.InitializationState
import com.evnovel.evnovel.soundEngine.domain.MusicCallbackData
import com.evnovel.evnovel.soundEngine.domain.MusicSyncType
import com.evnovel.evnovel.soundEngine.domain.cozy.CozyConfig
import com.evnovel.evnovel.soundEngine.domain.SoundEngineError
import com.evnovel.evnovel.soundEngine.domain.cozy.CozyIntensityBand
import com.evnovel.evnovel.soundEngine.domain.cozy.CozyRandomizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Work starts as soon as the object is built: the init block launches its coroutines into
 * coroutineScope, so every dependency must be usable before construction returns.
 */
class SoundEngineService internal constructor(
    private val soundEngine: ISoundEngine,
    private val bankManager: BankManager,
    private val observePlayerDataUseCase: ObservePlayerDataUseCase,
    private val getInventoryScenesUseCase: GetInventoryScenesUseCase,
    private val getInventorySoundBanksUseCase: GetInventorySoundBanksUseCase,
    private val observePillarStateUseCase: ObservePillarStateUseCase,
    private val observeVictoryProgressUseCase: ObserveVictoryProgressUseCase,
    private val setPillarStateUseCase: SetPillarStateUseCase,
    private val onVictoryEntryUseCase: OnVictoryEntryUseCase,
    private val onVictoryExitUseCase: OnVictoryExitUseCase,
    private val getVictoryDurationUseCase: GetVictoryDurationUseCase,
    private val logger: ILogger,
    private val coroutineScope: CoroutineScope,
    /**
     * Picks the Cozy events to post; a fresh instance by default.
     */
    private val cozyRandomizer: CozyRandomizer = CozyRandomizer(),
) : ISoundEngineService {
    companion object {
        const val TAG = "SoundEngineService"

        /**
         * User cue that ends a Victory segment; while Victory is playing it
         * returns the pillar to Explore.
         */
        const val RETURN_TO_EXPLORE_CUE_NAME = "TO_EXP"

        /**
         * Prefix of a Victory segment's entry cue: `VIC_<segmentId>`.
         */
        const val VICTORY_SEGMENT_ID_CUE_PREFIX = "VIC_"
    }

    /**
     * trySend is used everywhere and its result is not checked, so an error sent while the buffer
     * is full is dropped. receiveAsFlow gives each error to only one collector, even when several
     * collect errors.
     */
    private val _errors = Channel<SoundEngineServiceError>(Channel.BUFFERED)
    override val errors: Flow<SoundEngineServiceError> = _errors.receiveAsFlow()

    // Passthrough of the engine's music callbacks.
    override val musicCallbacks: Flow<MusicCallbackData> = soundEngine.musicCallbacks

    /**
     * All four jobs are cancelled by close(). cozyCallbackJob is assigned only after
     * initialization succeeds, so it can still be null when close() runs.
     */
    private var observeJob: Job? = null
    private var debugCollectorJob: Job? = null
    private var victoryCallbackJob: Job? = null
    private var cozyCallbackJob: Job? = null

    // Serializes applying player data to the engine.
    private val playerDataMutex = Mutex()

    /**
     * Used only by runInitialization, so initialize() and ensureInitialized() take turns rather
     * than running at the same time.
     */
    private val initMutex = Mutex()

    // When BuildKonfig.MUSIC_CALLBACK_DEBUG is on, the ID of the most recently
    // started music playing process; null otherwise, or before music starts.
    private var debugMusicPlayingID: Int? = null

    // The ID of the Master_MX_Play process currently live, or null when
    // nothing is playing. A pillar switch keeps the existing process.
    @Volatile
    private var masterMusicPlayingID: Int? = null

    // Duration looked up for the last `VIC_` cue; cleared when leaving
    // Victory or when music is stopped.
    @Volatile
    private var pendingVictoryDurationMs: Long? = null

    /**
     * Three independent coroutines start here: engine setup plus state driving, optional debug
     * logging, and Victory cue handling. The Victory coroutine starts even when initialization
     * fails.
     */
    init {
        observeJob =
            coroutineScope.launch {
                // Reuses whatever state the engine is already in: it initializes only from
                // NotReady and returns a stored Error without retrying.
                val result = ensureInitialized()
                // After a failure, neither Cozy coordination nor the player-data observer starts,
                // so player changes are not applied for the life of this instance.
                if (result is Result.Error) {
                    logger.e(TAG, "Sound engine initialization failed: ${result.error}")
                    _errors.trySend(SoundEngineServiceError.InitializationFailed)
                }

                // startCozyCoordination only launches a coroutine and returns.
                // observeAndDriveEngine then suspends for as long as observeJob lives, so nothing
                // placed after it in this block would run.
                if (result is Result.Success) {
                    startCozyCoordination()
                    observeAndDriveEngine()
                }
            }

        // This is checked once at construction. postMusicPlay reads the same flag again to add the
        // beat callback that produces the entries logged here.
        if (BuildKonfig.MUSIC_CALLBACK_DEBUG) {
            logger.d(TAG, "Music callback debug logging ENABLED")
            debugCollectorJob =
                coroutineScope.launch {
                    musicCallbacks.collect { data ->
                        logger.d(
                            "SoundEngineService.MusicCallbacks",
                            "${data.musicSyncType} playingId=${data.playingID} cue='${data.userCueName}' pos=${data.currentPositionMs}ms",
                        )
                    }
                }
        }

        // The inner launch is a child of this job, so cancelling victoryCallbackJob also stops the
        // progress watcher.
        victoryCallbackJob =
            coroutineScope.launch {
                // Starts the Victory entry for a duration stored before the pillar switched to
                // Victory, which queues its progress.
                launch {
                    // Emits once each time progress moves into Queued, not on every Queued
                    // emission. For example, Idle→Queued→Queued→Playing→Queued gives two triggers.
                    observeVictoryProgressUseCase()
                        .map { it is VictoryProgress.Queued }
                        .distinctUntilChanged()
                        .filter { it }
                        .collect {
                            // The stored duration is cleared before the entry starts, so a later
                            // move into Queued does nothing unless a new VIC_ cue has stored a
                            // fresh duration.
                            pendingVictoryDurationMs?.let { durationMs ->
                                pendingVictoryDurationMs = null
                                onVictoryEntryUseCase(durationMs)
                            }
                        }
                }
                // Only user cues whose playing ID matches the master music process reach the
                // Victory handler. After forgetMusicPlayingIDs resets the ID to null, cues from an
                // earlier process no longer match.
                musicCallbacks.collect { data ->
                    if (data.musicSyncType == MusicSyncType.USER_CUE) {
                        if (data.playingID == masterMusicPlayingID) {
                            handleVictoryUserCue(data.userCueName)
                        }
                    }
                }
            }
    }

    /**
     * Handles the Victory pillar's user cues:
     *  - [RETURN_TO_EXPLORE_CUE_NAME]: returns to Explore if Victory is
     *    currently playing.
     *  - `VIC_<segmentId>`: looks up the segment's duration, stores it in
     *    [pendingVictoryDurationMs] and starts the Victory entry if Victory
     *    is currently playing.
     */
    private suspend fun handleVictoryUserCue(cueName: String?) {
        // A user cue without a name carries nothing to dispatch on, so it is ignored.
        if (cueName == null) return

        // TO_EXP is acted on only while Victory progress is Playing. In any other progress state
        // the cue is dropped.
        if (cueName == RETURN_TO_EXPLORE_CUE_NAME) {
            if (!isVictoryPlayingProgress()) return
            triggerVictoryReturnToExplore()
            return
        }

        // The rest of the cue name is the segment ID. For example, "VIC_boss2" looks up the
        // duration for "boss2".
        if (cueName.startsWith(VICTORY_SEGMENT_ID_CUE_PREFIX)) {
            val segmentId = cueName.removePrefix(VICTORY_SEGMENT_ID_CUE_PREFIX)
            val durationMs =
                when (val result = getVictoryDurationUseCase(segmentId)) {
                    is Result.Success -> result.data
                    is Result.Error -> {
                        logger.w(TAG, "Failed to look up victory duration for $segmentId: ${result.error}")
                        null
                    }
                }
            // When the lookup fails, nothing is stored and no entry starts.
            if (durationMs == null) return
            // The duration is stored before the progress check. If Victory is only queued, the
            // Queued watcher in init picks it up later. If Victory is already Playing, the entry
            // starts now, and the stored value stays until a non-Victory pillar or stopping the
            // music clears it.
            pendingVictoryDurationMs = durationMs
            if (isVictoryPlayingProgress()) {
                onVictoryEntryUseCase(durationMs)
            }
            return
        }

        // Any other user cue is ignored.
    }

    /**
     * Reads a single snapshot of progress. An empty flow gives null, which counts as not playing.
     */
    private suspend fun isVictoryPlayingProgress(): Boolean {
        val progress = observeVictoryProgressUseCase().firstOrNull()
        return progress is VictoryProgress.Playing
    }

    /**
     * The pending duration is cleared first, so a Queued transition caused by these calls cannot
     * restart a Victory entry with a stale duration.
     */
    private fun triggerVictoryReturnToExplore() {
        pendingVictoryDurationMs = null
        setPillarStateUseCase(MusicPillarState.EXPLORE)
        onVictoryExitUseCase()
    }

    // Posts Cozy events when the intensity band changes or a repeat cue arrives.
    private fun startCozyCoordination() {
        // Runs only after initialization succeeds, and runs alongside observeAndDriveEngine.
        cozyCallbackJob =
            coroutineScope.launch {
                // Emissions without a selected scene are filtered out before distinctUntilChanged.
                // Leaving a scene and re-entering in the same band therefore fires nothing. Moving
                // intensity within one band also fires nothing; only crossing into another band
                // posts events.
                val bandTriggers =
                    observePlayerDataUseCase()
                        .filter { data -> data.selectedScene != null }
                        .map { data -> cozyRandomizer.bandFor(data.musicIntensity) }
                        .distinctUntilChanged()
                        .map { band -> CozyTrigger.BandChanged(band) }

                // This flow is not tied to masterMusicPlayingID, unlike the Victory cue handling.
                val repeatTriggers =
                    musicCallbacks
                        .filter {
                            // Any Cozy repeat cue counts, whatever its playing ID.
                            it.musicSyncType == MusicSyncType.USER_CUE && it.userCueName == CozyConfig.COZY_REPEAT_CUE_NAME
                        }.map { CozyTrigger.RepeatCue }

                // Both trigger sources are handled one at a time by this single collector, so
                // randomizer calls from band changes and repeat cues never overlap.
                merge(bandTriggers, repeatTriggers)
                    .collect { trigger ->
                        val events =
                            when (trigger) {
                                is CozyTrigger.BandChanged -> cozyRandomizer.onBand(trigger.band)
                                CozyTrigger.RepeatCue -> cozyRandomizer.onRepeatCue()
                            }
                        // A null result from the randomizer posts nothing. Only the events it
                        // reports as changed are posted.
                        postCozyEvents(events?.changedEvents.orEmpty())
                    }
            }
    }

    /**
     * Each event is posted on its own. A failure is logged and the remaining events are still
     * posted. Nothing is returned, so callers cannot see failures.
     */
    private fun postCozyEvents(events: List<String>) {
        events.forEach { eventName ->
            when (val result = soundEngine.postEvent(eventName)) {
                is Result.Error -> logger.w(TAG, "Error posting Cozy event $eventName. Code: ${result.error}")
                is Result.Success -> {}
            }
        }
    }

    /**
     * Only the collecting coroutines are stopped. The engine, the banks and the errors channel are
     * left as they are; terminate() is the separate step that resets the banks.
     */
    override fun close() {
        observeJob?.cancel()
        debugCollectorJob?.cancel()
        victoryCallbackJob?.cancel()
        cozyCallbackJob?.cancel()
    }

    /**
     * The one-shot is found by ID in the latest player data snapshot. With no data, or no matching
     * ID, it returns DataError.Local.UNKNOWN without posting anything. Otherwise the engine's post
     * result is returned as-is, after logging any error.
     */
    override suspend fun oneShotTap(oneShotId: OneShotId): Result<Unit, Error> {
        // Looks up the one-shot's tap event in the current player data and posts it.
        val data = observePlayerDataUseCase().firstOrNull()
        val oneShot = data?.oneShots?.firstOrNull { it.id == oneShotId }

        return if (oneShot != null) {
            val postResult = soundEngine.postEvent(oneShot.tapEvent)
            if (postResult is Result.Error) {
                logger.w(
                    TAG,
                    "Error posting one-shot tap event for ${oneShot.id}. Code: ${postResult.error}",
                )
            }
            postResult
        } else {
            logger.w(TAG, "One-shot definition not found for id: $oneShotId")
            Result.Error(DataError.Local.UNKNOWN)
        }
    }

    /**
     * Calls the engine's initialize whatever its current state, unlike ensureInitialized, but only
     * one call runs at a time under initMutex.
     */
    override suspend fun initialize(): Result<Unit, SoundEngineError> = runInitialization { soundEngine.initialize() }

    /**
     * The state read and any initialize call happen inside the same lock, so a waiting caller sees
     * Ready or Error once an earlier call has finished.
     */
    override suspend fun ensureInitialized(): Result<Unit, SoundEngineError> =
        runInitialization {
            when (val state = soundEngine.initializationState.first()) {
                InitializationState.NotReady -> {
                    logger.d(TAG, "Sound engine not ready, initializing")
                    soundEngine.initialize()
                }

                InitializationState.Ready -> {
                    Result.Success(Unit)
                }

                is InitializationState.Error -> {
                    Result.Error(state.error)
                }
            }
        }

    /**
     * Shared between [initialize] and [ensureInitialized]: both only ever do a
     * read-check-act on `initializationState` (plus the engine call that
     * follows), so without this mutex two concurrent callers could both see
     * `NotReady` and both call `soundEngine.initialize()`.
     */
    private suspend fun runInitialization(block: suspend () -> Result<Unit, SoundEngineError>): Result<Unit, SoundEngineError> =
        withContext(coroutineScope.coroutineContext.minusKey(Job)) {
            // The surrounding withContext takes the service scope's context without its Job, so
            // the block runs with that scope's context elements while cancellation still follows
            // the caller. Mutex is not reentrant, so the block must not call initialize or
            // ensureInitialized again or it will wait on itself.
            initMutex.withLock {
                block()
            }
        }

    /**
     * Only bank teardown happens here. The collectors keep running until close() is called.
     */
    override suspend fun terminate() {
        bankManager.terminateAndReset()
    }

    /**
     * On success, the result carries the engine's playing ID; callers pass it to
     * cancelEventCallbacks later. Errors are logged and then returned unchanged.
     */
    override fun postEventWithCallbacks(
        eventName: String,
        callbackFlags: Int,
    ): Result<Int, Error> {
        val result = soundEngine.postEventWithCallbacks(eventName, callbackFlags)
        if (result is Result.Error) {
            logger.w("SoundEngineService", "Error posting event with callbacks '$eventName'. Code: ${result.error}")
        }
        return result
    }

    override fun cancelEventCallbacks(playingID: Int) {
        soundEngine.cancelEventCallbacks(playingID)
    }

    /**
     * Collects the bank IDs a scene needs: the scene's own banks plus, for each configured
     * ambience and one-shot, the IDs listed under this scene's ID and under "default". For
     * example, scene "s1" with an ambience mapping {"s1": ["a"], "default": ["a", "b"]} adds a and
     * b, and the set removes duplicates across effects.
     */
    private fun gatherRequiredBankIds(scene: InventoryScene): Set<String> {
        val ids = mutableSetOf<String>()
        ids.addAll(scene.soundBanksIds)

        scene.configuredAmbienceEffects.forEach { ambience ->
            val bankIds = ambience.soundbankIdsBySceneId[scene.id].orEmpty()
            val defaultIds = ambience.soundbankIdsBySceneId["default"].orEmpty()
            ids.addAll((bankIds + defaultIds).distinct())
        }

        scene.configuredOneShotEffects.forEach { oneShot ->
            val bankIds = oneShot.soundbankIdsBySceneId[scene.id].orEmpty()
            val defaultIds = oneShot.soundbankIdsBySceneId["default"].orEmpty()
            ids.addAll((bankIds + defaultIds).distinct())
        }

        return ids
    }

    /**
     * Only the sets of effect IDs are compared. Changes in order, levels or other fields do not
     * count. For example, ambiences {a, b} becoming {b, a} is no change, while {a} becoming {a, c}
     * is a change.
     */
    private fun hasEffectConfigurationChanged(
        old: PlayerData,
        newData: PlayerData,
    ): Boolean {
        val oldAmbienceIds = old.ambienceStates.keys.map { it.id }.toSet()
        val newAmbienceIds = newData.ambienceStates.keys.map { it.id }.toSet()

        val oldOneShotIds = old.oneShots.map { it.id }.toSet()
        val newOneShotIds = newData.oneShots.map { it.id }.toSet()

        return oldAmbienceIds != newAmbienceIds || oldOneShotIds != newOneShotIds
    }

    /**
     * The first Ready emission only records previous and applies nothing, because deltas need a
     * base. NotReady and Error emissions leave previous alone, so the next Ready compares against
     * the last data seen while Ready.
     */
    private suspend fun observeAndDriveEngine() {
        // Flag starts false so the first collect of this session can still
        // produce exactly one error publish — only repeats are suppressed.
        var previous: PlayerData? = null
        var hasReportedEngineError = false

        // combine emits again when either source changes. distinctUntilChanged drops pairs equal
        // to the one before, so a repeated identical PlayerData does not run a delta.
        combine(
            soundEngine.initializationState,
            observePlayerDataUseCase(),
            ::Pair,
        ).distinctUntilChanged()
            .collect { (engineState, newData) ->
                when (engineState) {
                    is InitializationState.Error -> {
                        // Only the first Error in a run is reported. The flag is reset when the
                        // engine becomes Ready again.
                        if (!hasReportedEngineError) {
                            _errors.trySend(SoundEngineServiceError.EngineInErrorState)
                            hasReportedEngineError = true
                        }
                    }

                    InitializationState.NotReady -> {
                        // Do nothing, we're just waiting for the engine to initialize
                    }

                    InitializationState.Ready -> {
                        // Resetting here lets a later Error, after a recovery, be reported again.
                        hasReportedEngineError = false
                        // Deltas run inside playerDataMutex, so the bank loading and event posting
                        // of one delta finish before the next delta starts.
                        playerDataMutex.withLock {
                            previous?.let { applyDeltaState(it, newData) }
                        }
                        // This is updated even when the delta stopped early after a failed scene
                        // or bank lookup, so changes skipped that way are not retried on the next
                        // emission.
                        previous = newData
                    }
                }
            }
    }

    /**
     * Posts every setting without comparing. Individual results are ignored, so one failure does
     * not stop the rest.
     */
    private fun applyFullState(data: PlayerData) {
        setMixPreset(data.mixValues.mixPreset)
        setMixValue(MixParameter.MasterVolume, data.mixValues.masterVolume)
        setMixValue(MixParameter.MusicVolume, data.mixValues.musicVolume)
        setMixValue(MixParameter.AmbienceVolume, data.mixValues.ambienceVolume)
        setMixValue(MixParameter.OneShotsVolume, data.mixValues.oneShotsVolume)
        setPartyEq(data.mixValues.partyEqEnabled)
        setPlaybackState(data.playbackState)
        // A null current state counts as inactive, so any pillar other than OFF also posts
        // Master_MX_Play.
        setPillarState(null, data.pillarState)
        setIntensity(data.musicIntensity)
        setIntensityTouchState(data.isTouchingIntensity)
        setVocalsIsOn(data.isVocalsOn)
        setAmbienceVariation(data.currentAmbienceVariation)
        // The old level is null here, so each non-OFF ambience gets its level event and then its
        // start event, and OFF ambiences post nothing.
        data.ambienceStates.forEach { (ambience, level) ->
            setAmbienceLevel(ambience, null, level)
        }
    }

    /** @return whether the caller should go on applying the remaining state changes */
    private suspend fun handleSceneChangeAndLoadBanks(
        old: PlayerData,
        data: PlayerData,
    ): Boolean {
        // Entering means going from no scene to a scene. Switching between two scenes is not
        // entering, so it gets a delta rather than a full apply.
        val isEnteringScene = old.selectedScene == null && data.selectedScene != null
        // This is true when entering, leaving, or switching scenes.
        val activeSceneChanged = old.selectedScene?.id != data.selectedScene?.id
        // This can be true only when the same non-null scene stays selected and its effect ID sets
        // differ.
        val effectsConfigChanged =
            old.selectedScene?.id == data.selectedScene?.id &&
                data.selectedScene != null &&
                hasEffectConfigurationChanged(old, data)

        // Returns true with no bank work when nothing bank-related changed, or when the scene was
        // left, so leaving moves straight on to the delta.
        if ((!activeSceneChanged && !effectsConfigChanged) || data.selectedScene == null) {
            return true
        }

        // Asks for just the selected scene's ID and then matches by ID in the result, so an empty
        // or unrelated result counts as not found.
        val inventoryScene =
            when (val result = getInventoryScenesUseCase(listOf(data.selectedScene.id))) {
                is Result.Success -> result.data.firstOrNull { it.id == data.selectedScene.id }
                is Result.Error -> {
                    logger.w(TAG, "Failed to fetch scene for bank loading: ${result.error}")
                    null
                }
            }
        // Returning false makes applyDeltaState skip every other change in this emission.
        if (inventoryScene == null) {
            logger.w(TAG, "Could not find inventory scene ${data.selectedScene.id}")
            return false
        }

        val requiredBankIds = gatherRequiredBankIds(inventoryScene)
        val soundBanks =
            when (val result = getInventorySoundBanksUseCase(requiredBankIds.toList())) {
                is Result.Success -> result.data
                is Result.Error -> {
                    logger.w(TAG, "Failed to fetch sound banks from database: ${result.error}")
                    return false
                }
            }
        // Init and Common are added to every scene's bank names, whatever its inventory lists, and
        // the set keeps each name once.
        val requiredBankNames = soundBanks.map { it.name }.toMutableSet()
        requiredBankNames.add("Init")
        requiredBankNames.add("Common")

        // The flag tells the bank manager whether the scene itself changed or only its effect
        // configuration did.
        val bankResult = bankManager.manageBanksForScene(requiredBankNames, activeSceneChanged)
        // Failures reach both the log and the errors flow. The delta is then abandoned for this
        // emission.
        if (bankResult is Result.Error) {
            logger.w("SoundEngineService", "Failed to manage banks for scene ${data.selectedScene.id}: ${bankResult.error}")
            _errors.trySend(SoundEngineServiceError.BankManagementFailed)
            return false
        }

        // Entering a Scene applies the whole player state at once
        if (isEnteringScene) {
            applyFullState(data)
            return false
        }
        return true
    }

    /**
     * Runs the scene and bank step first, then posts one engine call for each field that differs
     * between old and data. Leaving a paused scene is handled apart from the rest.
     */
    private suspend fun applyDeltaState(
        old: PlayerData,
        data: PlayerData,
    ) {
        val shouldContinue = handleSceneChangeAndLoadBanks(old, data)
        if (!shouldContinue) {
            return
        }

        // This is true only when leaving a scene whose old playback state was PAUSE.
        val endingPausedScene =
            old.selectedScene != null &&
                data.selectedScene == null &&
                old.playbackState == PlaybackState.PAUSE

        // This stops everything at once, so the playback, pillar and ambience steps below are
        // skipped for this transition.
        if (endingPausedScene) {
            stopPausedSceneSilently()
        }

        if (old.mixValues.mixPreset != data.mixValues.mixPreset) {
            setMixPreset(data.mixValues.mixPreset)
        }
        if (old.mixValues.masterVolume != data.mixValues.masterVolume) {
            setMixValue(MixParameter.MasterVolume, data.mixValues.masterVolume)
        }
        if (old.mixValues.musicVolume != data.mixValues.musicVolume) {
            setMixValue(MixParameter.MusicVolume, data.mixValues.musicVolume)
        }
        if (old.mixValues.ambienceVolume != data.mixValues.ambienceVolume) {
            setMixValue(MixParameter.AmbienceVolume, data.mixValues.ambienceVolume)
        }
        if (old.mixValues.oneShotsVolume != data.mixValues.oneShotsVolume) {
            setMixValue(MixParameter.OneShotsVolume, data.mixValues.oneShotsVolume)
        }
        if (old.mixValues.partyEqEnabled != data.mixValues.partyEqEnabled) {
            setPartyEq(data.mixValues.partyEqEnabled)
        }
        // When a paused scene is ended, stopPausedSceneSilently has already posted the resume
        // event, so it is not posted again.
        if (old.playbackState != data.playbackState && !endingPausedScene) {
            setPlaybackState(data.playbackState)
        }
        // The old pillar is passed so setPillarState can tell whether music is already running and
        // skip another Master_MX_Play.
        if (old.pillarState != data.pillarState && !endingPausedScene) {
            setPillarState(old.pillarState, data.pillarState)
        }
        if (old.musicIntensity != data.musicIntensity) {
            setIntensity(data.musicIntensity)
        }
        if (old.isTouchingIntensity != data.isTouchingIntensity) {
            setIntensityTouchState(data.isTouchingIntensity)
        }
        if (old.isVocalsOn != data.isVocalsOn) {
            setVocalsIsOn(data.isVocalsOn)
        }
        if (old.currentAmbienceVariation != data.currentAmbienceVariation) {
            setAmbienceVariation(data.currentAmbienceVariation)
        }
        // Leaving the Scene stops its ambiences.
        if (data.selectedScene == null && old.selectedScene != null && !endingPausedScene) {
            stopAmbiences(old.ambienceStates.keys)
        }
        if (old.ambienceStates != data.ambienceStates && !endingPausedScene) {
            // An ambience that is new to the map has a null old level, so setAmbienceLevel treats
            // it as not yet running and posts its start event after the level.
            for ((ambience, level) in data.ambienceStates) {
                val oldLevel = old.ambienceStates[ambience]
                if (oldLevel != level) {
                    setAmbienceLevel(ambience, oldLevel, level)
                }
            }

            (old.ambienceStates.keys - data.ambienceStates.keys).forEach { ambience ->
                setAmbienceLevel(ambience, old.ambienceStates[ambience], AmbiencePlaybackLevel.OFF)
            }
        }
    }

    /**
     * Each preset maps to one fixed event name, and the engine result is returned after any error
     * is logged.
     */
    private fun setMixPreset(setting: MixPreset): Result<Unit, Error> {
        val eventName =
            when (setting) {
                MixPreset.DEFAULT -> "Mix_Preset_Default"
                MixPreset.MUSIC_BOOSTED -> "Mix_Preset_MusicBoosted"
                MixPreset.AMBIENCE_BOOSTED -> "Mix_Preset_AmbienceBoosted"
            }
        val result = soundEngine.postEvent(eventName)
        if (result is Result.Error) {
            logger.w("SoundEngineService", "Error setting mix preset $setting. Code: ${result.error}")
        }
        return result
    }

    /**
     * The RTPC is named after the enum constant. For example, MixParameter.MasterVolume sets the
     * RTPC "MasterVolume" to the given float.
     */
    private fun setMixValue(
        setting: MixParameter,
        value: Float,
    ): Result<Unit, Error> {
        val result = soundEngine.setRTPC(setting.name, value)
        if (result is Result.Error) {
            logger.e("SoundEngineService", "Error setting mix value ${setting.name}. Code: ${result.error}")
        }
        return result
    }

    /**
     * Party EQ is switched by posting one of two events rather than by setting an RTPC.
     */
    private fun setPartyEq(isOn: Boolean): Result<Unit, Error> {
        val state = if (isOn) "PartyEQ_On" else "PartyEQ_Off"
        val result = soundEngine.postEvent(state)

        if (result is Result.Error) {
            logger.w("SoundEngineService", "Error setting Party EQ state. Code: ${result.error}")
        }
        return result
    }

    /**
     * PLAY posts a resume, not a start. Music itself is started by postMusicPlay when the pillar
     * leaves OFF.
     */
    private fun setPlaybackState(state: PlaybackState): Result<Unit, Error> {
        val eventName =
            when (state) {
                PlaybackState.PLAY -> "Master_MX_Resume"
                PlaybackState.PAUSE -> "Master_MX_Pause"
            }
        val eventDescription =
            when (state) {
                PlaybackState.PLAY -> "resume"
                PlaybackState.PAUSE -> "pause"
            }
        val result = soundEngine.postEvent(eventName)

        if (result is Result.Error) {
            logger.w("SoundEngineService", "Error posting $eventDescription event. Code: ${result.error}")
            return Result.Error(result.error)
        }

        return Result.Success(Unit)
    }

    /**
     * The IDs are forgotten before the stop is posted, so cues arriving from the process while it
     * stops no longer match masterMusicPlayingID.
     */
    private fun stopMusic(): Result<Unit, Error> {
        forgetMusicPlayingIDs()
        val result = soundEngine.postEvent("Master_MX_Stop")
        if (result is Result.Error) {
            logger.w("SoundEngineService", "Error posting stop event. Code: ${result.error}")
        }
        return result
    }

    // Drops the callback registration on the current master music process (if
    // any) and forgets the playing IDs.
    private fun forgetMusicPlayingIDs() {
        masterMusicPlayingID?.let {
            soundEngine.cancelEventCallbacks(it)
            masterMusicPlayingID = null
        }
        debugMusicPlayingID = null
    }

    /**
     * Also clears the pending Victory duration, so a later Queued transition cannot start an entry
     * after the scene has gone.
     */
    private fun stopPausedSceneSilently() {
        forgetMusicPlayingIDs()
        pendingVictoryDurationMs = null

        // When stopAll fails, the resume event is not posted and the method returns early.
        when (val result = soundEngine.stopAll()) {
            is Result.Error -> {
                logger.w("SoundEngineService", "Error stopping all sounds for a paused Scene. Code: ${result.error}")
                return
            }

            is Result.Success -> {}
        }

        // Reuse the existing playback-state application logic to reset the flag silently
        setPlaybackState(PlaybackState.PLAY)
    }

    /**
     * The base callback mask is a fixed value. Debug builds add the beat flag, whose callbacks the
     * debug collector logs.
     */
    private fun postMusicPlay(): Result<Unit, Error> {
        var flags = 11264
        if (BuildKonfig.MUSIC_CALLBACK_DEBUG) {
            // Extra callback flag for debug logging
            flags = flags or MusicSyncType.BEAT.flag
        }

        val result = soundEngine.postEventWithCallbacks("Master_MX_Play", flags)
        return when (result) {
            is Result.Error -> {
                logger.w("SoundEngineService", "Error posting MASTER_MX_PLAY with callbacks. Code: ${result.error}")
                Result.Error(result.error)
            }

            is Result.Success -> {
                // Storing this ID lets the Victory collector accept user cues from this process
                // only. A new successful play replaces the old ID without cancelling its
                // callbacks.
                masterMusicPlayingID = result.data
                if (BuildKonfig.MUSIC_CALLBACK_DEBUG) {
                    debugMusicPlayingID = result.data
                }
                Result.Success(Unit)
            }
        }
    }

    /**
     * The pillar event is posted first. Master_MX_Play follows only when music was not already
     * running, meaning the current state is null or OFF. For example, OFF→COMBAT posts
     * Pillar_Combat and then plays, while EXPLORE→COMBAT posts only Pillar_Combat. OFF stops the
     * music instead.
     */
    private fun setPillarState(
        currentState: MusicPillarState?,
        newState: MusicPillarState,
    ): Result<Unit, Error> {
        val isActive = currentState != null && currentState != MusicPillarState.OFF
        // Any pillar other than Victory discards a stored Victory duration, so it cannot be used
        // after leaving Victory.
        if (newState != MusicPillarState.VICTORY) {
            pendingVictoryDurationMs = null
        }
        when (newState) {
            // Stopping also forgets the master playing ID, so Victory cues are ignored until music
            // is played again.
            MusicPillarState.OFF -> {
                val stopResult = stopMusic()
                if (stopResult is Result.Error) {
                    return Result.Error(stopResult.error)
                }
            }

            MusicPillarState.EXPLORE -> {
                val pillarResult = soundEngine.postEvent("Pillar_Explore")
                if (pillarResult is Result.Error) {
                    logger.w("SoundEngineService", "Error posting explore event. Code: ${pillarResult.error}")
                    return Result.Error(pillarResult.error)
                }
                if (!isActive) {
                    val playResult = postMusicPlay()
                    if (playResult is Result.Error) {
                        logger.w("SoundEngineService", "Error posting explore event. Code: ${playResult.error}")
                        return Result.Error(playResult.error)
                    }
                }
            }

            MusicPillarState.COMBAT -> {
                val pillarResult = soundEngine.postEvent("Pillar_Combat")
                if (pillarResult is Result.Error) {
                    logger.w("SoundEngineService", "Error posting combat event. Code: ${pillarResult.error}")
                    return Result.Error(pillarResult.error)
                }
                if (!isActive) {
                    val playResult = postMusicPlay()
                    if (playResult is Result.Error) {
                        logger.w("SoundEngineService", "Error posting combat event. Code: ${playResult.error}")
                        return Result.Error(playResult.error)
                    }
                }
            }

            MusicPillarState.VICTORY -> {
                val pillarResult = soundEngine.postEvent("Pillar_Victory")
                if (pillarResult is Result.Error) {
                    logger.w("SoundEngineService", "Error posting victory event. Code: ${pillarResult.error}")
                    return Result.Error(pillarResult.error)
                }
                if (!isActive) {
                    val playResult = postMusicPlay()
                    if (playResult is Result.Error) {
                        logger.w("SoundEngineService", "Error posting victory event. Code: ${playResult.error}")
                        return Result.Error(playResult.error)
                    }
                }
            }
        }

        return Result.Success(Unit)
    }

    /**
     * Intensity is passed straight to the Music_Intensity RTPC without clamping; the Cozy band is
     * worked out from the same value separately.
     */
    private fun setIntensity(intensity: Float): Result<Unit, Error> {
        val result = soundEngine.setRTPC("Music_Intensity", intensity)
        if (result is Result.Error) {
            logger.e("SoundEngineService", "Error setting music intensity. Code: ${result.error}")
        }
        return result
    }

    /**
     * Touching posts Thumb_Down and releasing posts Thumb_Up. The post result is returned.
     */
    private fun setIntensityTouchState(isTouching: Boolean): Result<Unit, Error> {
        val eventName = if (isTouching) "Thumb_Down" else "Thumb_Up"
        return soundEngine.postEvent(eventName).also { result ->
            if (result is Result.Error) {
                logger.w("SoundEngineService", "Error setting intensity touch state. Code: ${result.error}")
                Result.Error(result.error)
            }
        }
    }

    /**
     * Posts Vocals_On or Vocals_Off and returns the engine result after logging any error.
     */
    private fun setVocalsIsOn(isOn: Boolean): Result<Unit, Error> {
        if (isOn) {
            return soundEngine.postEvent("Vocals_On").also { result ->
                if (result is Result.Error) {
                    logger.w("SoundEngineService", "Error setting vocals on state. Code: ${result.error}")
                    Result.Error(result.error)
                }
            }
        } else {
            return soundEngine.postEvent("Vocals_Off").also { result ->
                if (result is Result.Error) {
                    logger.w("SoundEngineService", "Error setting vocals off state. Code: ${result.error}")
                    Result.Error(result.error)
                }
            }
        }
    }

    /**
     * A null variation posts nothing and counts as success.
     */
    private fun setAmbienceVariation(id: AmbienceVariationId?): Result<Unit, Error> {
        id ?: return Result.Success(Unit)

        // The variation id is posted as the event name
        val result = soundEngine.postEvent(id.toString())
        if (result is Result.Error) {
            logger.w("SoundEngineService", "Error setting ambience variation ${id.toString()}. Code: ${result.error}")
            return result
        }
        return Result.Success(Unit)
    }

    /**
     * Each stop is attempted, and the method returns Success even when some stops failed.
     */
    private fun stopAmbiences(ambiencesToStop: Iterable<PlayerAmbience>): Result<Unit, Error> {
        ambiencesToStop.forEach { ambience ->
            val result = soundEngine.postEvent(ambience.stopEvent)
            if (result is Result.Error) {
                logger.w("SoundEngineService", "Error stopping ambience ${ambience.id}. Code: ${result.error}")
                // If one Ambience cannot be stopped, we continue with the others
                // instead of forcefully quitting.
            }
        }
        return Result.Success(Unit)
    }

    /**
     * OFF posts a stop only if the ambience was running, so it does nothing when the old level was
     * null or already OFF. Any other level posts its set-level event and then, if the ambience was
     * not running, its start event. setLevel must contain every non-OFF level passed in, because
     * getValue throws for a missing key.
     */
    private fun setAmbienceLevel(
        ambience: PlayerAmbience,
        oldLevel: AmbiencePlaybackLevel?,
        level: AmbiencePlaybackLevel,
    ): Result<Unit, Error> {
        val wasActive = oldLevel != null && oldLevel != AmbiencePlaybackLevel.OFF
        if (level == AmbiencePlaybackLevel.OFF) {
            if (wasActive) {
                val stopResult = soundEngine.postEvent(ambience.stopEvent)
                if (stopResult is Result.Error) {
                    logger.w("SoundEngineService", "Error stopping ambience ${ambience.id}. Code: ${stopResult.error}")
                    return Result.Error(stopResult.error)
                }
            }
        } else {
            // The level event is posted before the start event, and a failure here returns before
            // the start is attempted.
            val setResult = soundEngine.postEvent(ambience.setLevel.getValue(level))
            if (setResult is Result.Error) {
                logger.w(
                    "SoundEngineService",
                    "Error setting ambience ${ambience.id} to level $level. Code: ${setResult.error}",
                )
                return Result.Error(setResult.error)
            }
            if (!wasActive) {
                val startResult = soundEngine.postEvent(ambience.startEvent)
                if (startResult is Result.Error) {
                    logger.w("SoundEngineService", "Error starting ambience ${ambience.id}. Code: ${startResult.error}")
                    return Result.Error(startResult.error)
                }
            }
        }

        return Result.Success(Unit)
    }

    /**
     * Both Cozy sources are turned into one sealed type so the single collector can handle them
     * with an exhaustive when.
     */
    private sealed interface CozyTrigger {
        data class BandChanged(
            val band: CozyIntensityBand,
        ) : CozyTrigger

        data object RepeatCue : CozyTrigger
    }
}
