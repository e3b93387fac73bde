package com.evnovel.evnovel.audioPlayer.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.useCase.ObserveIsContinuousAudioActiveUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlaybackStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.SetPlaybackStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Service for the preview ↔ Wwise collision handshake.
 *
 * - [onPreviewStarting]: if Wwise is already playing, pauses it (enqueued
 *   through [SetPlaybackStateUseCase]) and starts a watcher on the
 *   playback/selected-scene state.
 * - Any Wwise PLAY during the preview stops the watcher and invokes the
 *   `onWwiseResumedExternally` callback.
 * - [onPreviewEnded]: at the end it resumes Wwise through
 *   [SetPlaybackStateUseCase] only if the handshake owes a resume for the termination cause.
 *
 * Each [onPreviewStarting] call reserves a new [Token]; a delayed terminal
 * callback from a preview already superseded by another does not stop the new watcher or
 * resume Wwise for the old session.
 */
@StabilityInferred(parameters = 0)
class PreviewWwiseService(
    private val scope: CoroutineScope,
    private val observePlaybackStateUseCase: ObservePlaybackStateUseCase,
    private val setPlaybackStateUseCase: SetPlaybackStateUseCase,
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    observeIsContinuousAudioActiveUseCase: ObserveIsContinuousAudioActiveUseCase,
    private val handshake: PreviewWwiseHandshake = PreviewWwiseHandshake(),
) {
    /**
     * A preview's identifier in the Wwise ownership handshake. Inject into
     * the playback lifecycle (autoplay/end callbacks) so that [onPreviewEnded] ignores
     * stale callbacks from an already-superseded session.
     */
    class Token internal constructor(internal val generation: Int)

    private var watchJob: Job? = null
    private var generation: Int = 0

    // Activity flag of the continuous audio channels (ambience/music), kept in sync by a
    // collector so it can be read without suspending. When continuous audio is active the
    // scene stays audible and the handshake does not arm a debt: there is nothing to resume
    // (the hiding contract — see PreviewWwiseHandshake.onPreviewStarting).
    private var continuousAudioActive: Boolean = false

    /**
     * Runs for the whole life of scope. Until its first value arrives, continuousAudioActive stays
     * false, so a start then treats the scene as silenced and can arm a debt.
     */
    init {
        scope.launch {
            observeIsContinuousAudioActiveUseCase().collect { continuousAudioActive = it }
        }
    }

    /**
     * Marks a new preview's start for the Wwise ownership handshake. If
     * Wwise was PLAYING pauses it. Starts a watcher that invokes
     * [onWwiseResumedExternally] when Wwise plays again during the preview.
     *
     * @return a [Token] that must be passed to [onPreviewEnded] to
     *   ignore stale callbacks from this preview once it is superseded by another.
     */
    suspend fun onPreviewStarting(
        onWwiseResumedExternally: () -> Unit,
    ): Token {
        // Any previous generation's watch is discarded: an old preview that has not finished
        // cleaning up must not be able to interfere with the new one.
        stopWatching()
        // Bumped before the suspending reads below, so an onPreviewEnded carrying an older token
        // is already ignored while this start is still in progress.
        generation += 1
        val token = Token(generation)

        // An empty scene flow counts as no scene. The state read below throws
        // NoSuchElementException if its flow completes without a value.
        val hasScene = observeSelectedSceneUseCase().firstOrNull() != null
        val wwiseState = observePlaybackStateUseCase().first()
        if (
            handshake.onPreviewStarting(
                hasScene,
                wwiseState,
                sceneAudible = continuousAudioActive,
            )
        ) {
            setPlaybackStateUseCase(PlaybackState.PAUSE)
        }

        watchJob =
            scope.launch {
                // Emits only once both flows have produced a value, then on every change of
                // either. If the first combined state is still PLAY, it counts as an external
                // resume.
                combine(
                    observeSelectedSceneUseCase(),
                    observePlaybackStateUseCase(),
                ) { scene, state -> (scene != null) to state }
                    .collect { (hasSceneNow, wwiseStateNow) ->
                        if (handshake.onWwiseStateChanged(hasSceneNow, wwiseStateNow)) {
                            // Local cleanup first, callback after, so no further code
                            // from this watcher re-enters the handshake.
                            stopWatching()
                            // stopWatching cancels this very coroutine, but cancellation is
                            // cooperative and the callback does not suspend, so it still runs
                            // once.
                            onWwiseResumedExternally()
                        }
                    }
            }
        return token
    }

    /**
     * Ends the preview by resuming Wwise only if the handshake owes a resume and the
     * termination cause allows it. Ignored if [token] is not the active
     * generation: a superseded preview does not re-enter the handshake.
     */
    fun onPreviewEnded(
        token: Token,
        cause: PreviewTerminationCause,
    ) {
        // Checked before stopWatching so a stale callback cannot cancel the newer preview's
        // watcher.
        if (token.generation != generation) return
        stopWatching()
        if (handshake.onPreviewEnded(cause)) {
            setPlaybackStateUseCase(PlaybackState.PLAY)
        }
    }

    /**
     * Idempotent: the job is nulled after cancel, so repeated calls do nothing.
     */
    private fun stopWatching() {
        watchJob?.cancel()
        watchJob = null
    }
}
