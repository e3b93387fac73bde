package com.evnovel.evnovel.playlists.presentation.playlistPage

import com.evnovel.evnovel.playlists.presentation.models.PlaylistPageDetails

import kotlin.time.Instant

private object PreviewPlaylistPage {
    private val created = Instant.parse("2026-11-02T19:30:00Z")
    private val edited = Instant.parse("2026-11-09T21:05:00Z")

    /**
     * All counts are zero and edited equals created.
     */
    val empty = PlaylistPageUiState(
        name = "Tonight’s One-Shot",
        details = PlaylistPageDetails(
            songCount = 0,
            structureCount = 0,
            scheduledPauseCount = 0,
            created = created,
            edited = created,
        ),
    )

    val populated = PlaylistPageUiState(
        name = "Curse of Strahd",
        details = PlaylistPageDetails(
            songCount = 22,
            structureCount = 4,
            scheduledPauseCount = 4,
            created = created,
            edited = edited,
        ),
    )

    /**
     * Same details as empty, so only the name differs between these two states.
     */
    val longName = empty.copy(
        name = "The Long Road to the Sunken Citadel of Ash, Part Two: The Ambush",
    )
}
