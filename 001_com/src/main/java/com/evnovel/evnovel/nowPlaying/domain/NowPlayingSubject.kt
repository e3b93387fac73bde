package com.evnovel.evnovel.nowPlaying.domain

/**
 * User-facing playback capabilities that should expose the Now Playing surfaces.
 */
sealed interface NowPlayingSubject {
    /**
     * generation is part of data-class equality, so a new preview of the same scene compares
     * unequal.
     */
    val sceneId: String

    data class Scene(override val sceneId: String) : NowPlayingSubject

    data class Preview(override val sceneId: String, val generation: Int) : NowPlayingSubject
}
