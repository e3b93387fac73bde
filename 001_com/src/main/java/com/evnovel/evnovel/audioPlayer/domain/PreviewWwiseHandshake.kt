package com.evnovel.evnovel.audioPlayer.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.evnovel.evnovel.player.domain.models.PlaybackState

/**
 * The preview ↔ Wwise collision rule as a pure state machine: tracks whether a preview
 * started while silencing Wwise owes a resume, with no Android dependency (unit-testable).
 *
 * - [onPreviewStarting]: tells whether Wwise must be silenced (one-shot or looping preview)
 *   and records the resume debt; the debt is tied to *the silencing that actually happened*.
 * - [onWwiseStateChanged]: detects a Wwise PLAY during a preview with an active scene.
 *   Clears the debt.
 * - [onPreviewEnded]: decides whether to resume Wwise at the end of a preview, according to
 *   the cause ([PreviewTerminationPolicy]).
 */
@StabilityInferred(parameters = 0)
class PreviewWwiseHandshake {
    /**
     * Armed only by onPreviewStarting when it requests a pause and the scene is not audible;
     * cleared by a terminal end, a lost scene or a Wwise PLAY.
     */
    var hasResumeDebt: Boolean = false
        private set

    /**
     * Starts a preview: decides whether to pause Wwise and records the resume debt.
     * - If a resume is owed by an earlier cause (superseded preview) and a scene
     *   is active and Wwise is in PAUSE: do not pause again (keep the silence), keep the debt.
     * - Otherwise: pause Wwise if it is playing with an active scene (caller enqueues the PAUSE).
     * - `hasResumeDebt` is only armed if Wwise was actually paused; a preview without
     *   an active scene never arms a debt that will never be resolved.
     *
     * @param sceneAudible `true` if the scene stays audible during the preview (e.g. continuous
     *  audio channels are active and the preview is only ducked). In that case there is nothing
     *  to resume → no debt. **The hiding contract: ducking is not the same as silence.**
     * @return `true` if the caller must enqueue the Wwise PAUSE.
     */
    fun onPreviewStarting(
        hasScene: Boolean,
        wwiseState: PlaybackState,
        sceneAudible: Boolean,
    ): Boolean {
        // An owed resume is carried while a scene is active and Wwise is still paused:
        // keep the silence and the debt instead of pausing again.
        val carriedDebt = hasResumeDebt && hasScene && wwiseState == PlaybackState.PAUSE
        if (carriedDebt) {
            return false
        }
        // Reached also when a debt exists but Wwise is not PAUSE or no scene is active; the
        // assignment below then overwrites that stale debt.
        val shouldPause = hasScene &&
            wwiseState == PlaybackState.PLAY
        // The debt is only armed when the pause actually silences the scene.
        hasResumeDebt = shouldPause && !sceneAudible
        return shouldPause
    }

    /**
     * Returns true only for PLAY with a scene, meaning an external resume. Losing the scene drops
     * the debt silently. Any other state keeps it.
     */
    fun onWwiseStateChanged(hasScene: Boolean, wwiseState: PlaybackState): Boolean =
        when {
            !hasScene -> {
                hasResumeDebt = false; false
            }

            wwiseState == PlaybackState.PLAY -> {
                hasResumeDebt = false; true
            }

            else -> false
        }

    /**
     * @return `true` if the caller must enqueue the resume (PLAY Wwise).
     */
    fun onPreviewEnded(cause: PreviewTerminationCause): Boolean {
        // Read before the debt is cleared below, so a terminal end still sees the owed resume.
        val shouldResume = hasResumeDebt && PreviewTerminationPolicy.shouldResumeWwise(cause)
        // On supersede, leave the debt: the next start carries it forward (carried-debt branch).
        // Terminal ends clear it.
        if (cause != PreviewTerminationCause.SUPERSEDED) hasResumeDebt = false
        return shouldResume
    }
}
