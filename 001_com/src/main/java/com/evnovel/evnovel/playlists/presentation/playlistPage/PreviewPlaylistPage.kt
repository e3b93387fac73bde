/*
 * Fixed sample states for previewing the playlist page: an empty playlist, a populated one and one
 * with a long name. A helper also builds details from chosen counts. All timestamps are parsed
 * from fixed instants, so previews render the same way every time.
 */
package com.evnovel.evnovel.playlists.presentation.playlistPage

import com.evnovel.evnovel.playlists.presentation.models.PlaylistPageDetails

import kotlin.time.Instant

internal object PreviewPlaylistPage {
    private val created = Instant.parse("2026-11-02T19:30:00Z")
    private val edited = Instant.parse("2026-11-09T21:05:00Z")

    /**
     * Zero counts and equal created and modified times describe a playlist that was never edited.
     */
    val empty = PlaylistPageUiState(
        name = "Tonight’s One-Shot",
        details = PlaylistPageDetails(
            sceneCount = 0,
            chapterCount = 0,
            snapshotCount = 0,
            createdAt = created,
            lastModifiedAt = created,
        ),
    )

    val populated = PlaylistPageUiState(
        name = "Curse of Strahd",
        details = PlaylistPageDetails(
            sceneCount = 22,
            chapterCount = 4,
            snapshotCount = 4,
            createdAt = created,
            lastModifiedAt = edited,
        ),
    )

    /**
     * Copies the empty state, so only the name differs from it.
     */
    val longName = empty.copy(
        name = "The Long Road to the Sunken Citadel of Ash, Part Two: The Ambush",
    )
}

/** Preview details with the given counts, created and modified at fixed times. */
internal fun samplePlaylistDetails(sceneCount: Int, chapterCount: Int, snapshotCount: Int) = PlaylistPageDetails(
    sceneCount = sceneCount,
    chapterCount = chapterCount,
    snapshotCount = snapshotCount,
    createdAt = Instant.parse("2026-11-02T19:30:00Z"),
    lastModifiedAt = Instant.parse("2026-11-09T21:05:00Z"),
)
