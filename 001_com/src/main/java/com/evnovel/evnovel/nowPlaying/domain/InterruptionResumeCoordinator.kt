package com.evnovel.evnovel.nowPlaying.domain

/**
 * Serializes modal interruption and route-loss lifecycles so a pause that this
 * coordinator created is always paired with a single resume/stop disposition.
 */
class InterruptionResumeCoordinator {
    var isInterrupted = false
        private set

    private var resumeAfterInterruption = false

    enum class Action {
        NONE, PAUSE, RESUME
    }

    fun onInterruptionBegan(
        isPlaying: Boolean,
        resumeCandidate: Boolean = true
    ): Action {
        return when {
            // Playing overrides an existing interruption and resets the disposition to
            // resumeCandidate.
            isPlaying -> {
                isInterrupted = true
                resumeAfterInterruption = resumeCandidate
                Action.PAUSE
            }

            // A paused attempted interval cannot later resume, and an already
            // interrupted player must not overwrite its original disposition.
            !isInterrupted -> {
                isInterrupted = true
                resumeAfterInterruption = false
                Action.NONE
            }

            else -> Action.NONE
        }
    }

    /**
     * Both flags always reset, so a repeated end returns NONE. Example: began(playing) →
     * ended(true) is RESUME, then ended(true) is NONE.
     */
    fun onInterruptionEnded(shouldResume: Boolean, canResume: Boolean = true): Action {
        isInterrupted = false
        val action = if (resumeAfterInterruption && shouldResume && canResume) {
            Action.RESUME
        } else {
            Action.NONE
        }
        resumeAfterInterruption = false
        return action
    }

    /** Clears the interrupted flag while keeping any pending resume disposition. */
    fun onSynthesizedInterruptionEnded() {
        isInterrupted = false
    }

    /** Ordinary playback proves that no modal interruption remains active. */
    fun onPlaybackActive() {
        isInterrupted = false
        resumeAfterInterruption = false
    }

    /** Headphones/Bluetooth loss pauses active playback but never schedules a resume. */
    fun onRouteLost(isPlaying: Boolean): Action {
        // Cancels a pending resume even when not playing, so a later interruption end cannot
        // restart audio.
        resumeAfterInterruption = false
        return if (isPlaying) Action.PAUSE else Action.NONE
    }
}
