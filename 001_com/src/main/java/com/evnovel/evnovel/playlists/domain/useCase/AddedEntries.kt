package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.playlists.domain.AppendTarget
import com.evnovel.evnovel.playlists.domain.models.EntryId

/**
 * What [AddScenesToPlaylistUseCase] actually did: the ids of the appended entries (one per scene
 * still in the library) and where they landed.
 */
data class AddedEntries(
    val entryIds: List<EntryId>,
    val landedAt: AppendTarget,
)
