/*
 * Wraps the native bridge behind ISoundEngine and keeps two pieces of state beside it: the set of
 * banks loaded since the last start, and one polling coroutine. initialize starts the poll loop,
 * which drains bridge callbacks and republishes the ones it can map on musicCallbacks. terminate
 * cancels the loop, empties the bank set and resets the state flow. stopAll chains terminate,
 * initialize and loadBank, relying on the set that loadBank and unloadBank maintain. The lifecycle
 * and bank methods share the instance lock, so a restart does not interleave with a load or
 * unload.
 */
package com.evnovel.evnovel.soundEngine.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.CommonEvents
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import com.evnovel.evnovel.soundEngine.domain.InitializationState
import com.evnovel.evnovel.soundEngine.domain.MusicCallbackData
import com.evnovel.evnovel.soundEngine.domain.MusicSyncType
import com.evnovel.evnovel.soundEngine.domain.ProtectedBanks
import com.evnovel.evnovel.soundEngine.domain.SoundEngineError
import com.evnovel.wwise.MusicCallbackFlags
import com.evnovel.wwise.RawMusicCallbackData
import com.evnovel.wwise.WwiseEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The desktop engine: every call goes to [WwiseEngine], whose AKRESULT status codes become
 * [SoundEngineError]s. Music callbacks are polled from the bridge while the engine is Ready.
 */
class WwiseSoundEngine(
    private val basePath: String,
    private val coroutineScope: CoroutineScope,
    private val logger: ILogger,
) : ISoundEngine {
    companion object {
        private const val TAG = "WwiseSoundEngine"
        /**
         * The one status toResult treats as success; every other code becomes an error.
         */
        private const val AK_SUCCESS = 1
        /**
         * postEvent and postEventWithCallbacks treat this returned playing ID as failure.
         */
        private const val AK_INVALID_PLAYING_ID = 0
        /**
         * Pause between drains of the bridge, so a callback can wait up to one interval before it
         * is emitted.
         */
        private const val POLL_INTERVAL_MS = 20L

        /** AKRESULT codes in the order of [SoundEngineError]'s entries. */
        private val AK_CODES = intArrayOf(
            0, 2, 3, 4, 5, 7, 8, 9, 14, 15, 16, 17, 20, 21, 22, 23, 31, 35, 36, 37, 38, 39, 40, 41, 43, 44, 45,
            46, 52, 53, 54, 56, 57, 63, 64, 66, 67, 69, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
            85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109,
        )

        /**
         * Looks the code up by position: its index in AK_CODES picks the SoundEngineError entry at
         * the same index. A code not in the list, such as 6, gives index -1, getOrNull returns
         * null and the result is FAIL.
         */
        private fun errorOf(code: Int): SoundEngineError =
            SoundEngineError.entries.getOrNull(AK_CODES.indexOf(code)) ?: SoundEngineError.FAIL
    }

    private val _initializationState = MutableStateFlow<InitializationState>(InitializationState.NotReady)
    override val initializationState: Flow<InitializationState> = _initializationState.asStateFlow()

    /**
     * No replay, so callbacks emitted while nothing collects are lost. With a slow collector up to
     * 64 wait in the buffer, after which emit suspends and the poll loop pauses.
     */
    private val _musicCallbacks = MutableSharedFlow<MusicCallbackData>(extraBufferCapacity = 64)
    override val musicCallbacks: Flow<MusicCallbackData> = _musicCallbacks.asSharedFlow()

    /** Banks loaded since initialization, in load order, so [stopAll] can bring them back. */
    private val loadedBanks = LinkedHashSet<String>()
    /**
     * Null until a successful initialize starts the loop, and again after terminate.
     */
    private var pollJob: Job? = null

    private fun Int.toResult(): Result<Unit, SoundEngineError> =
        if (this == AK_SUCCESS) Result.Success(Unit) else Result.Error(errorOf(this))

    @Synchronized
    override fun initialize(): Result<Unit, SoundEngineError> {
        val result = WwiseEngine.initialize(basePath).toResult()
        // A failed start records its error in the state flow, so observers see why the engine is
        // not Ready.
        _initializationState.value = when (result) {
            is Result.Success -> InitializationState.Ready
            is Result.Error -> InitializationState.Error(result.error)
        }
        // The isActive check keeps a repeated successful initialize from starting a second poll
        // loop.
        if (result is Result.Success && pollJob?.isActive != true) {
            pollJob = coroutineScope.launch {
                while (isActive) {
                    // Raw callbacks whose sync type has no mapping come back null and are skipped.
                    WwiseEngine.pollMusicCallbacks().forEach { raw -> raw.toMusicCallbackData()?.let { _musicCallbacks.emit(it) } }
                    delay(POLL_INTERVAL_MS)
                }
            }
        }
        return result
    }

    /**
     * Only a successful load is recorded; loading a name again keeps its first position in the
     * set, and so its place in the reload order.
     */
    @Synchronized
    override fun loadBank(bankFileName: String): Result<Unit, SoundEngineError> =
        WwiseEngine.loadBank(bankFileName).toResult().also { if (it is Result.Success) loadedBanks.add(bankFileName) }

    @Synchronized
    override fun unloadBank(bankFileName: String): Result<Unit, SoundEngineError> =
        WwiseEngine.unloadBank(bankFileName).toResult().also { if (it is Result.Success) loadedBanks.remove(bankFileName) }

    /**
     * The bridge returns a playing ID rather than a status, so the invalid ID is the only error
     * and it is always reported as FAIL.
     */
    override fun postEvent(eventName: String): Result<Unit, SoundEngineError> =
        if (WwiseEngine.postEvent(eventName) == AK_INVALID_PLAYING_ID) Result.Error(SoundEngineError.FAIL) else Result.Success(Unit)

    override fun setRTPC(rtpcName: String, value: Float): Result<Unit, SoundEngineError> =
        WwiseEngine.setRTPC(rtpcName, value).toResult()

    // The bridge has no suspend call: the desktop engine keeps rendering.
    override fun suspendRendering(): Result<Unit, SoundEngineError> = Result.Success(Unit)

    override fun wakeupFromSuspend(): Result<Unit, SoundEngineError> = Result.Success(Unit)

    /**
     * Cancels the poll loop before shutting the bridge down, then empties the bank set, so a later
     * stopAll restores only banks loaded after the next start.
     */
    @Synchronized
    override fun terminate() {
        pollJob?.cancel()
        pollJob = null
        WwiseEngine.terminate()
        loadedBanks.clear()
        _initializationState.value = InitializationState.NotReady
    }

    /**
     * Returns the bridge's playing ID so the caller can later pass it to cancelEventCallbacks.
     */
    override fun postEventWithCallbacks(eventName: String, callbackFlags: Int): Result<Int, SoundEngineError> {
        val playingID = WwiseEngine.postEventWithCallbacks(eventName, callbackFlags)
        return if (playingID == AK_INVALID_PLAYING_ID) Result.Error(SoundEngineError.FAIL) else Result.Success(playingID)
    }

    override fun cancelEventCallbacks(playingID: Int) = WwiseEngine.cancelEventCallbacks(playingID)

    /**
     * The bridge has no stop-all call, so the engine is restarted and the banks it held are loaded
     * again in their order (with the Initialize event after Common, as on the first load).
     */
    @Synchronized
    override fun stopAll(): Result<Unit, SoundEngineError> {
        // Copied first because terminate clears loadedBanks; reloading through loadBank fills the
        // set again in the same order.
        val banks = loadedBanks.toList()
        terminate()
        val initResult = initialize()
        // If the restart fails no bank is reloaded and the state flow stays at Error.
        if (initResult is Result.Error) return initResult
        for (bank in banks) {
            val result = loadBank(bank)
            // A failed bank ends the loop, so the banks after it stay unloaded while the ones
            // before it remain loaded.
            if (result is Result.Error) {
                logger.w(TAG, "Failed to reload bank $bank after stopping all sounds: ${result.error}")
                return result
            }
            // The result of this event is not checked, so its failure does not fail stopAll.
            if (bank == ProtectedBanks.COMMON_SOUNDBANK_NAME) postEvent(CommonEvents.INITIALIZE)
        }
        return Result.Success(Unit)
    }

    /**
     * Maps the bridge's sync flag to a MusicSyncType, returning null for any other flag. An empty
     * cue name becomes null, so callers need only test for null.
     */
    private fun RawMusicCallbackData.toMusicCallbackData(): MusicCallbackData? {
        val type = when (musicSyncType) {
            MusicCallbackFlags.MUSIC_SYNC_BEAT -> MusicSyncType.BEAT
            MusicCallbackFlags.MUSIC_SYNC_BAR -> MusicSyncType.BAR
            MusicCallbackFlags.MUSIC_SYNC_ENTRY -> MusicSyncType.ENTRY
            MusicCallbackFlags.MUSIC_SYNC_EXIT -> MusicSyncType.EXIT
            MusicCallbackFlags.MUSIC_SYNC_GRID -> MusicSyncType.GRID
            MusicCallbackFlags.MUSIC_SYNC_USER_CUE -> MusicSyncType.USER_CUE
            MusicCallbackFlags.MUSIC_SYNC_POINT -> MusicSyncType.POINT
            else -> return null
        }
        return MusicCallbackData(
            playingID = playingID,
            musicSyncType = type,
            userCueName = userCueName.ifEmpty { null },
            currentPositionMs = currentPositionMs,
            activeDurationMs = activeDurationMs,
            beatDurationSec = beatDurationSec,
            barDurationSec = barDurationSec,
        )
    }
}
