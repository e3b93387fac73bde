package com.evnovel.evnovel.audioPlayer.domain

/** Distingue l'arrêt manuel utilisateur d'un arrêt imposé par les contrôles système. */
enum class PreviewStopSource(
    val terminationCause: PreviewTerminationCause,
) {
    /**
     * USER ends in IDLE and SYSTEM_CONTROLS in COMPLETED, via
     * PreviewTerminationPolicy.terminalState.
     */
    USER(PreviewTerminationCause.USER_STOPPED),
    SYSTEM_CONTROLS(PreviewTerminationCause.SYSTEM_STOPPED),
}
