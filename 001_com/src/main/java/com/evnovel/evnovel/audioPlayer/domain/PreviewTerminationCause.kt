package com.evnovel.evnovel.audioPlayer.domain

/** Décrit pourquoi le cycle de vie d'un preview vient de se terminer. */
enum class PreviewTerminationCause {
    /**
     * Both when expressions in PreviewTerminationPolicy have no else, so every new value must be
     * placed in each.
     */
    USER_STOPPED,
    SUPERSEDED,
    SYSTEM_STOPPED,
    FADE_COMPLETED,
    PLAYED_TO_END,
    FAILED,
    INTERRUPTED,
    ROUTE_LOST,
    FOCUS_LOST_TRANSIENTLY,
    FOCUS_LOST_PERMANENTLY,
}
