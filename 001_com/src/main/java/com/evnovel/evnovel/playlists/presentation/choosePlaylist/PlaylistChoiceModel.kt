package com.evnovel.evnovel.playlists.presentation.choosePlaylist

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/**
 * One playlist offered as a choice, with its counts, availability and art.
 */
@Immutable
data class PlaylistChoiceModel(
    val id: PlaylistId,
    val name: String,
    val entryCount: Int,
    val sceneOccurrences: Int,
    val availability: PlaylistChoiceAvailability = PlaylistChoiceAvailability.AVAILABLE,
    /**
     * Art thumbnails for the row; empty when there is none.
     */
    val artUrls: List<String> = emptyList(),
)
