/*
 * Maps each preview termination cause to whether Wwise resumes and to the preview's final
 * PlaybackState; both `when` blocks have no else branch, so a new cause will not compile until
 * each block handles it.
 */
package com.evnovel.evnovel.audioPlayer.domain

/** Point unique de décision de la reprise cross-engine. */
internal object PreviewTerminationPolicy {
    fun shouldResumeWwise(cause: PreviewTerminationCause): Boolean = when (cause) {
        PreviewTerminationCause.USER_STOPPED,
        PreviewTerminationCause.SYSTEM_STOPPED,
        PreviewTerminationCause.FADE_COMPLETED,
        PreviewTerminationCause.PLAYED_TO_END,
        PreviewTerminationCause.FAILED,
        PreviewTerminationCause.INTERRUPTED,
        PreviewTerminationCause.ROUTE_LOST,
        PreviewTerminationCause.FOCUS_LOST_TRANSIENTLY,
        -> true

        // Only these two causes leave Wwise paused.
        PreviewTerminationCause.SUPERSEDED,
        PreviewTerminationCause.FOCUS_LOST_PERMANENTLY,
        -> false
    }

    fun terminalState(cause: PreviewTerminationCause): PlaybackState = when (cause) {
        PreviewTerminationCause.SUPERSEDED,
        PreviewTerminationCause.USER_STOPPED,
        PreviewTerminationCause.FADE_COMPLETED,
        -> PlaybackState.IDLE

        // These causes end in COMPLETED, which PreviewTransitionPolicy treats as clearing the
        // current preview scene id, while IDLE keeps it.
        PreviewTerminationCause.SYSTEM_STOPPED,
        PreviewTerminationCause.PLAYED_TO_END,
        PreviewTerminationCause.FAILED,
        PreviewTerminationCause.INTERRUPTED,
        PreviewTerminationCause.ROUTE_LOST,
        PreviewTerminationCause.FOCUS_LOST_TRANSIENTLY,
        PreviewTerminationCause.FOCUS_LOST_PERMANENTLY,
        -> PlaybackState.COMPLETED
    }
}
