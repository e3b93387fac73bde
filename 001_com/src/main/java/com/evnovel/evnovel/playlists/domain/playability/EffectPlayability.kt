package com.evnovel.evnovel.playlists.domain.playability

/**
 * Whether a single one-shot or ambience can still play.
 */
enum class EffectPlayability {
    /** The effect no longer exists. */
    NO_LONGER_AVAILABLE,

    /** The effect requires Open Worlds. */
    NEEDS_OPEN_WORLDS,

    /** The effect has to be downloaded first. */
    NEEDS_DOWNLOAD,

    /** Playable. */
    AVAILABLE,
}
