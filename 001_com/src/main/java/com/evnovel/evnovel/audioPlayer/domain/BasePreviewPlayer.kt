package com.evnovel.evnovel.audioPlayer.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shared preview lifecycle. Subclasses supply the output backend, and runOpen ensures each run
 * publishes its terminal state only once.
 */
abstract class BasePreviewPlayer<Output : Any>(
    scope: CoroutineScope,
    private val previewWwiseService: PreviewWwiseService,
) : IAudioPlayer {

    private val publisher = PreviewPlaybackPublisher()
    private val fade = PreviewFadeDriver(scope)

    final override val playbackState: Flow<PlaybackState> = publisher.playbackState
    final override val activePreview: Flow<ActivePreview?> = publisher.activePreview
    final override val previewLoadFailures: Flow<PreviewPlaybackError> = publisher.loadFailures
    final override val currentActivePreview: ActivePreview?
        get() = publisher.currentActivePreview

    /** The live output, or null once the output is released. */
    protected abstract fun currentOutput(): Output?

    /** Returns a setter for [output]'s volume, called with the multiplier on each fade step. */
    protected abstract fun volumeRamp(output: Output): (Float) -> Unit

    /** Release the current output for [cause]; afterwards [currentOutput] should return null. */
    protected abstract fun releaseOutput(cause: PreviewTerminationCause)

    /** Build + start the output for [url], reporting its progress through the lifecycle helpers below. */
    protected abstract suspend fun startPlayback(url: String, token: PreviewWwiseService.Token)

    /** Per-backend hook called when a fade-out begins. Default: no-op. */
    protected open fun onFadeStarting() {}

    /**
     * Runs a lifecycle transition. Subclasses may override this to serialize transitions; the default
     * simply runs [block].
     */
    protected open fun transition(block: () -> Unit) = block()

    override suspend fun playPreview(sceneId: String, url: String) {
        // End the prior preview first, then open a new run for the incoming scene.
        transition {
            // The prior run is ended before begin() so its terminal state and Wwise settlement
            // belong to the old scene, not the new one.
            endPreview(PreviewTerminationCause.SUPERSEDED)
            publisher.begin(sceneId)
            runOpen = true
        }
        // Called outside transition. Wwise gets stopPreviewWithFadeOut as its callback, so it can
        // fade this preview out with the default duration.
        val token = previewWwiseService.onPreviewStarting { stopPreviewWithFadeOut() }
        transition {
            currentToken = token
            // If a stop landed between the two transitions, runOpen is already false and PLAYING
            // is not published.
            reportPlaying()
        }
        startPlayback(url, token)
    }

    final override fun stopPreview(source: PreviewStopSource) = endPreview(source.terminationCause)

    final override fun stopPreviewWithFadeOut(fadeOutDurationMs: Long) {
        transition {
            val output = currentOutput()
            if (output == null) {
                // No output to fade → plain immediate stop.
                endPreview(PreviewTerminationCause.USER_STOPPED)
                return@transition
            }
            // Wwise is settled before the first fade step; the run itself ends when the fade completes.
            if (runOpen && publisher.current == PlaybackState.PLAYING) {
                publisher.update(PlaybackState.FADING_OUT)
                onFadeStarting()
                currentToken?.let { settleDebt(it, PreviewTerminationCause.USER_STOPPED) }
                fade.start(
                    durationMs = fadeOutDurationMs,
                    applyVolume = volumeRamp(output),
                    onComplete = {
                        transition {
                            // Only end if the run we faded is still live (superseded/stopped meanwhile → no-op).
                            if (currentOutput() === output) endPreview(PreviewTerminationCause.FADE_COMPLETED)
                        }
                    },
                )
            }
        }
    }

    /**
     * The single terminal reduction: release the output first, then cancel any fade, publish the terminal
     * state and settle Wwise for [cause].
     */
    protected fun endPreview(cause: PreviewTerminationCause) = transition {
        releaseOutput(cause)
        endRun(cause)
    }

    /** Cancel any fade and settle Wwise for [cause], WITHOUT touching the output. */
    protected fun endRun(cause: PreviewTerminationCause) = transition {
        fade.cancel()
        publishEnd(cause)
        currentToken?.let { settleDebt(it, cause) }
    }

    /** Playback is audible: enter PLAYING. No-op if a stop already retired this run. */
    protected fun reportPlaying() = transition {
        if (runOpen) publisher.update(PlaybackState.PLAYING)
    }

    /** A start failure the user can act on: surface [error] and close the run as FAILED. */
    protected fun failPreview(error: PreviewPlaybackError) = transition {
        // Must run before endPreview: once the run is closed, runOpen is false and
        // reportLoadFailure drops the error.
        reportLoadFailure(error)
        endPreview(PreviewTerminationCause.FAILED)
    }

    /** Report a user-actionable [error] for the current run, ONLY if it hasn't already been retired (a
     *  superseded/stopped run must not surface a failure). */
    protected fun reportLoadFailure(error: PreviewPlaybackError) = transition {
        if (runOpen) publisher.reportLoadFailure(error)
    }

    /** Publish the terminal state for [cause]. No-op if a run is not open (late callback, or a fade that
     *  the user already stopped/superseded). */
    protected fun publishEnd(cause: PreviewTerminationCause) = transition {
        // Clearing runOpen before publishing makes the first end win. Later causes for the same
        // run publish nothing.
        if (!runOpen) return@transition
        runOpen = false
        publisher.update(PreviewTerminationPolicy.terminalState(cause))
    }

    protected fun settleDebt(token: PreviewWwiseService.Token, cause: PreviewTerminationCause) {
        previewWwiseService.onPreviewEnded(token, cause)
    }

    // Mutated only inside [transition].
    @Volatile protected var currentToken: PreviewWwiseService.Token? = null
        /**
         * Only this class assigns the token; subclasses may read it.
         */
        private set

    // True while a preview run is open, i.e. its terminal state hasn't been published yet. Prevents any
    // stray/late callback from double-publishing or stomping an already-ended run.
    @Volatile private var runOpen = false
}
